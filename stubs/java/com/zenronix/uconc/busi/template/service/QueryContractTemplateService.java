/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigRspBO;

public interface QueryContractTemplateService {
    ContractTemplateConfigRspBO selectPage(ContractTemplateConfigReqBO reqBO);

    /** null when no template has that id */
    ContractTemplateConfigBO selectByContractTemplateId(ContractTemplateConfigReqBO reqBO);
}
