/*
 * Declares one lookup of document details, keyed by a contract id or a change-request id according
 * to keyType.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmCheckDocReqBO;
import com.zenronix.uconcext.busi.order.bo.BmCheckDocRspBO;

/** 按合同id或变更申请id查询合同文档信息 */
public interface BmCheckDocService {
    BmCheckDocRspBO checkDocUrl(BmCheckDocReqBO reqBO);
}
