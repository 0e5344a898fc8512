package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface ContractUpdateUrlService {
    ContractOrderUpdateRspBO contractOrderUpdate(ContractOrderUpdateReqBO reqBO);
}
