/*
 * Contract for deleting terms given as string ids; it answers with a status-bearing response that
 * holds one term id.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmContractTermsDetailRspBO;
import com.zenronix.uconcext.busi.template.bo.BmDelContractTermsReqBO;

/** 删除合同条款 */
public interface BmDelContractTermsService {
    BmContractTermsDetailRspBO delTerms(BmDelContractTermsReqBO bmReqBO);
}
