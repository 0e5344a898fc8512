package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.CheckContractItemUsedReqBO;
import com.zenronix.uconc.busi.order.bo.CheckContractItemUsedRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface CheckContractItemUsedService {
    CheckContractItemUsedRspBO CheckContractItemUsed(CheckContractItemUsedReqBO reqBO);
}
