package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.ApprovalContractCreateReqBO;
import com.zenronix.uconc.busi.order.bo.ApprovalContractCreateRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface ApprovalContractCreateService {
    ApprovalContractCreateRspBO approvalContractCreate(ApprovalContractCreateReqBO reqBO);
}
