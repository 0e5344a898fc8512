/*
 * Declares one operation that edits an existing modification request, found by updateApplyId, and
 * answers with the same fields as the create-apply result.
 */
package com.zenronix.uconcext.busi.agreement.service;

import com.zenronix.uconcext.busi.agreement.bo.BmUpdateContractAgreementModifyApplyReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmUpdateContractAgreementModifyApplyRspBO;

public interface BmUpdateContractAgreementModifyApplyService {
    BmUpdateContractAgreementModifyApplyRspBO updateContractAgreementModifyApply(BmUpdateContractAgreementModifyApplyReqBO reqBO);
}
