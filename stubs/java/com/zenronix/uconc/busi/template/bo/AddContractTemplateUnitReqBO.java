/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 添加模板适用单位 */
@Data
public class AddContractTemplateUnitReqBO {
    private Long contractTemplateId;
    private List<ContractTemplateUnitReqBO> contractTemplateUnitReqBOS;
}
