/*
 * Returns the new contract id as a String. The update result uses a Long.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** 订单合同新增应答 */
@Data
public class BmContractOrderCreateRspBO extends RspBaseBO {
    private String contractId;
    private String contractCode;
}
