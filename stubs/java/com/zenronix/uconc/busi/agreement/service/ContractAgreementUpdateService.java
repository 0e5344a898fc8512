package com.zenronix.uconc.busi.agreement.service;

import com.zenronix.uconc.busi.agreement.bo.ContractAgreementUpdateReqBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAgreementUpdateRspBO;

/** Stand-in for the contract core centre's (uconc) service interface, with the methods this service calls. */
public interface ContractAgreementUpdateService {
    ContractAgreementUpdateRspBO contractAgreementUpdate(ContractAgreementUpdateReqBO reqBO);
}
