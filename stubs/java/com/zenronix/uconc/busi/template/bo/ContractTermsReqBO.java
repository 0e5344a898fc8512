/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 合同条款入参 */
@Data
public class ContractTermsReqBO {
    private Long contractTermId;
    private List<Long> contractTermIds;
    private String termCode;
    private String termName;
    private String termText;
}
