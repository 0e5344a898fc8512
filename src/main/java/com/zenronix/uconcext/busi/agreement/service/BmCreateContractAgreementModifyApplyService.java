/*
 * Declares one operation that opens a modification request for an agreement contract, taking
 * original and changed attachment lists, and returns the new request id.
 */
package com.zenronix.uconcext.busi.agreement.service;

import com.zenronix.uconcext.busi.agreement.bo.BmCreateContractAgreementModifyApplyReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmCreateContractAgreementModifyApplyRspBO;

public interface BmCreateContractAgreementModifyApplyService {
    BmCreateContractAgreementModifyApplyRspBO createContractAgreementModifyApply(BmCreateContractAgreementModifyApplyReqBO reqBO);
}
