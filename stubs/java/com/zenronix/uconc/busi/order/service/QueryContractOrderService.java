package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface QueryContractOrderService {
    QueryContractOrderInfoRspBO queryContratOrderByContractId(QueryContractOrderInfoReqBO reqBO);
}
