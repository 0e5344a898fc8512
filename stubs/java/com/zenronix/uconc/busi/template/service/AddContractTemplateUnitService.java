/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.zenronix.uconc.busi.template.bo.AddContractTemplateUnitReqBO;
import com.zenronix.uconc.busi.template.bo.AddContractTemplateUnitRspBO;

public interface AddContractTemplateUnitService {
    AddContractTemplateUnitRspBO addContractTemplateUnit(AddContractTemplateUnitReqBO reqBO);
}
