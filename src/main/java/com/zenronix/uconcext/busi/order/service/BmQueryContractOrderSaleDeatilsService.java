/*
 * Declares one lookup that turns a Long contract id into the full order-contract detail, including
 * attachments and pay terms.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmQryContractOrderDetailsReqBO;
import com.zenronix.uconcext.busi.order.bo.BmQryContractOrderDetailsRspBO;

/** 订单合同详情查询 */
public interface BmQueryContractOrderSaleDeatilsService {
    BmQryContractOrderDetailsRspBO queryContratOrderSaleDetailsByContractId(BmQryContractOrderDetailsReqBO reqBO);
}
