/*
 * Template lookup request that carries the id as a String.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 按id(文本)查询模板入参 */
@Data
public class BmQryPageOfficeUrlByIdReqBO {
    private String contractTemplateId;
}
