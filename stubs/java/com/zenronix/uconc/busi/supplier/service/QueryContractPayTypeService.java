package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.QueryContractPayTypeReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractPayTypeRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface QueryContractPayTypeService {
    QueryContractPayTypeRspBO queryContractPayType(QueryContractPayTypeReqBO reqBO);
}
