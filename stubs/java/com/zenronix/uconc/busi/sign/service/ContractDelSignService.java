package com.zenronix.uconc.busi.sign.service;

import com.zenronix.uconc.busi.sign.bo.ContractDelSignReqBO;
import com.zenronix.uconc.busi.sign.bo.ContractDelSignRspBO;

/** Stand-in for the contract core centre's (uconc) service interface, with the methods this service calls. */
public interface ContractDelSignService {
    ContractDelSignRspBO delSign(ContractDelSignReqBO reqBO);
}
