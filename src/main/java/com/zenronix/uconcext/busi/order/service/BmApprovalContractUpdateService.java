/*
 * Declares one operation that applies a decision to the listed change requests and returns the
 * affected contract ids as Longs.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmApprovalContractUpdateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmApprovalContractUpdateRspBO;

/** 变更申请审批结果接收 */
public interface BmApprovalContractUpdateService {
    BmApprovalContractUpdateRspBO bmApprovalContractUpdate(BmApprovalContractUpdateReqBO reqBO);
}
