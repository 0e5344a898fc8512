/*
 * Declares one operation that removes a signature, with the target chosen by contractInfoType.
 */
package com.zenronix.uconcext.busi.sign.service;

import com.zenronix.uconcext.busi.sign.bo.BmContractDelSignReqBO;
import com.zenronix.uconcext.busi.sign.bo.BmContractDelSignRspBO;

public interface BmContractDelSignService {
    BmContractDelSignRspBO delSign(BmContractDelSignReqBO reqBO);
}
