package com.zenronix.uconc.busi.agreement.service;

import com.zenronix.uconc.busi.agreement.bo.ContractAgreementCreateReqBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAgreementCreateRspBO;

/** Stand-in for the contract core centre's (uconc) service interface, with the methods this service calls. */
public interface ContractAgreementCreateService {
    ContractAgreementCreateRspBO agreementCreate(ContractAgreementCreateReqBO reqBO);
}
