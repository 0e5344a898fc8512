/*
 * Declares one check that takes a term id and answers with the Integer flag isUsed. The method
 * name starts with a capital letter.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.BmCheckContractItemUsedReqBO;
import com.zenronix.uconcext.busi.order.bo.BmCheckContractItemUsedRspBO;

/** 校验合同条款是否被合同引用 */
public interface BmCheckContractItemUsedService {
    BmCheckContractItemUsedRspBO CheckContractItemUsed(BmCheckContractItemUsedReqBO reqBO);
}
