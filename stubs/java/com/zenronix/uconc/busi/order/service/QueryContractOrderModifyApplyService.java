package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.QueryContractOrderModifyApplyReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderModifyApplyRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface QueryContractOrderModifyApplyService {
    QueryContractOrderModifyApplyRspBO queryContratOrderByUpdateApplyId(QueryContractOrderModifyApplyReqBO reqBO);
}
