package com.zenronix.uconc.busi.agreement.service;

import com.zenronix.uconc.busi.agreement.bo.CreateContractAgreementModifyApplyReqBO;
import com.zenronix.uconc.busi.agreement.bo.CreateContractAgreementModifyApplyRspBO;

/** Stand-in for the contract core centre's (uconc) service interface, with the methods this service calls. */
public interface CreateContractAgreementModifyApplyService {
    CreateContractAgreementModifyApplyRspBO createAgreementModifyApply(CreateContractAgreementModifyApplyReqBO reqBO);
}
