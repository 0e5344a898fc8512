/*
 * Returns the contract ids as Longs. The change-request ids that were sent in are not echoed back.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;

/** 变更申请审批应答 */
@Data
public class BmApprovalContractUpdateRspBO extends RspBaseBO {
    private List<Long> contractIdList;
}
