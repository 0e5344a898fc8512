package com.zenronix.uconc.busi.agreement.service;

import com.zenronix.uconc.busi.agreement.bo.UpdateContractAgreementModifyApplyReqBO;
import com.zenronix.uconc.busi.agreement.bo.UpdateContractAgreementModifyApplyRspBO;

/** Stand-in for the contract core centre's (uconc) service interface, with the methods this service calls. */
public interface UpdateContractAgreementModifyApplyService {
    UpdateContractAgreementModifyApplyRspBO updateContractAgreementModifyApply(UpdateContractAgreementModifyApplyReqBO reqBO);
}
