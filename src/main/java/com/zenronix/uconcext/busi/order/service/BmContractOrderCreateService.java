/*
 * Declares one operation that creates an order contract from the full request and returns its id
 * and code.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmContractOrderCreateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderCreateRspBO;

/** 订单合同新增 */
public interface BmContractOrderCreateService {
    BmContractOrderCreateRspBO contractOrderCreate(BmContractOrderCreateReqBO reqBO);
}
