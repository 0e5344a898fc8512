/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.zenronix.uconc.busi.template.bo.ContractTermsDetailRspBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;

public interface QueryContractTermsService {
    /** number of terms holding the code or the name */
    int select(ContractTermsReqBO reqBO);

    /** number of other terms (not contractTermId) holding the code or the name */
    int updateCheck(ContractTermsReqBO reqBO);

    ContractTermsDetailRspBO queryTermsByID(ContractTermsReqBO reqBO);
}
