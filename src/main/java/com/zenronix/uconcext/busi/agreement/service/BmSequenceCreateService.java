/*
 * Declares one operation that produces a code rule and a sequence value for the given type and
 * organisation ids.
 */
package com.zenronix.uconcext.busi.agreement.service;

import com.zenronix.uconcext.busi.agreement.bo.BmSequenceCreateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmSequenceCreateRspBO;

public interface BmSequenceCreateService {
    BmSequenceCreateRspBO sequenceCreate(BmSequenceCreateReqBO reqBO);
}
