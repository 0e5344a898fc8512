/*
 * Returns the contract id as a Long, unlike the String id in the create result.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** 订单合同修改应答 */
@Data
public class BmContractOrderUpdateRspBO extends RspBaseBO {
    private Long contractId;
    private String contractCode;
}
