/*
 * Declares one operation that creates an agreement contract and answers with its id as a String,
 * together with its code.
 */
package com.zenronix.uconcext.busi.agreement.service;

import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementCreateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementCreateRspBO;

public interface BmContractAgreementCreateService {
    BmContractAgreementCreateRspBO contractAgreementCreate(BmContractAgreementCreateReqBO reqBO);
}
