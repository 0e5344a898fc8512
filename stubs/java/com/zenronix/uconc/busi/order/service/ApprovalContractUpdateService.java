package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.ApprovalContractUpdateReqBO;
import com.zenronix.uconc.busi.order.bo.ApprovalContractUpdateRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface ApprovalContractUpdateService {
    ApprovalContractUpdateRspBO approvalContractUpdate(ApprovalContractUpdateReqBO reqBO);
}
