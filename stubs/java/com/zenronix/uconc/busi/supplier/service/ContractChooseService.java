package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.ContractChooseReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractChooseRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface ContractChooseService {
    ContractChooseRspBO contractChoose(ContractChooseReqBO reqBO);
}
