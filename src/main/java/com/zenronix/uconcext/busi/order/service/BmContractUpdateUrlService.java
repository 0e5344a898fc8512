/*
 * Same method name and types as the order update service, so implementations can be told apart
 * only by their interface.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateRspBO;

/** 合同文档地址与签署状态修改 */
public interface BmContractUpdateUrlService {
    BmContractOrderUpdateRspBO contractOrderUpdate(BmContractOrderUpdateReqBO reqBO);
}
