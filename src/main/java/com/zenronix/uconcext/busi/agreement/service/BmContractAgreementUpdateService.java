/*
 * Declares one operation that updates an agreement contract named by a String id and answers with
 * that id as a Long.
 */
package com.zenronix.uconcext.busi.agreement.service;

import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementUpdateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementUpdateRspBO;

public interface BmContractAgreementUpdateService {
    BmContractAgreementUpdateRspBO contractAgreementUpdate(BmContractAgreementUpdateReqBO reqBO);
}
