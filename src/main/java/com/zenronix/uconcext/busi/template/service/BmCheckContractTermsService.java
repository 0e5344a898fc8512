/*
 * Contract for the term code and name existence check; the answer is a bare flag object with no
 * response status.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmCheckContractTermsReqBO;
import com.zenronix.uconcext.busi.template.bo.BmCheckContractTermsRspBO;

/** 校验合同条款编码/名称是否存在 */
public interface BmCheckContractTermsService {
    BmCheckContractTermsRspBO check(BmCheckContractTermsReqBO bmReqBO);
}
