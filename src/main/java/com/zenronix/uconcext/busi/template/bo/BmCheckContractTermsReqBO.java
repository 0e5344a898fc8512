/*
 * Query that pairs a term code with a term name for the existence check.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 条款编码/名称是否已存在 入参 */
@Data
public class BmCheckContractTermsReqBO {
    private String termCode;
    private String termName;
}
