/*
 * Declares the full order-contract update. Its method name and types are exactly the same as those
 * of the URL-update service.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateRspBO;

/** 订单合同修改 */
public interface BmContractOrderUpdateService {
    BmContractOrderUpdateRspBO contractOrderUpdate(BmContractOrderUpdateReqBO reqBO);
}
