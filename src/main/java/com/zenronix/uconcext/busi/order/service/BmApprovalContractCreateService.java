/*
 * Declares one operation that applies an approval or a rejection to a batch of contracts and
 * reports their ids.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmApprovalContractCreateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmApprovalContractCreateRspBO;

/** 合同审批结果接收 */
public interface BmApprovalContractCreateService {
    BmApprovalContractCreateRspBO approvalContractCreate(BmApprovalContractCreateReqBO reqBO);
}
