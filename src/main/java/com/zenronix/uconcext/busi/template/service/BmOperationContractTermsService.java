/*
 * Contract for the single add-or-update term entry point; the request's operation field tells add
 * from update.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmAddContractTermsReqBO;
import com.zenronix.uconcext.busi.template.bo.BmAddContractTermsRspBO;

/** 新增或修改合同条款 */
public interface BmOperationContractTermsService {
    BmAddContractTermsRspBO operationTerms(BmAddContractTermsReqBO bmReqBO);
}
