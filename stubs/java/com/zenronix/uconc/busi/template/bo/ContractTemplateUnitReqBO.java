/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import lombok.Data;

/** 一个适用单位 */
@Data
public class ContractTemplateUnitReqBO {
    private Long orgId;
    private String orgName;
    private String orgCode;
    private String orgCertificateCode;
}
