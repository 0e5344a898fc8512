package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.ContractOrderCreateReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderCreateRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface ContractOrderCreateService {
    ContractOrderCreateRspBO contractOrderCreate(ContractOrderCreateReqBO reqBO);
}
