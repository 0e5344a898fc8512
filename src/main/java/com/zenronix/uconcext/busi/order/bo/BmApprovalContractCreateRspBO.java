/*
 * Returns the processed contract ids as Longs, while the request sent them as Strings.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;

/** 合同审批应答 */
@Data
public class BmApprovalContractCreateRspBO extends RspBaseBO {
    private List<Long> contractIdList;
}
