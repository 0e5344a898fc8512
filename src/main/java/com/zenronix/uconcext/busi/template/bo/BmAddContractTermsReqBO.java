/*
 * Request to add or change one contract term; operation takes 1 or 2 as defined in BmConstant, and
 * contractTermId identifies the term.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 新增/修改合同条款入参; operation 见 BmConstant.TERMS_OPERATION_* */
@Data
public class BmAddContractTermsReqBO {
    private Integer operation;
    private Long contractTermId;
    private String termCode;
    private String termName;
    private String termText;
}
