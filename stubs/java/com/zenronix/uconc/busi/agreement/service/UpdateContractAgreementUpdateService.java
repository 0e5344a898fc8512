package com.zenronix.uconc.busi.agreement.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.agreement.bo.UpdateContractAgreementReqBO;

/** Stand-in for the contract core centre's (uconc) service interface, with the methods this service calls. */
public interface UpdateContractAgreementUpdateService {
    RspBaseBO updateContractAgreement(UpdateContractAgreementReqBO reqBO);
}
