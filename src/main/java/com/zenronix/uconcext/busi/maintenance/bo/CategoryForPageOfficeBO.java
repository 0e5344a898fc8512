/*
 * Both values are text. Unlike the sales rows, no numeric category id is carried.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;

/** 目录（品类）名称与编码 */
@Data
public class CategoryForPageOfficeBO {
    private String catalogName;
    private String catalogCode;
}
