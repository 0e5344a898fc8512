/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.zenronix.uconc.busi.template.bo.ContractTermsDetailRspBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;

public interface AddContractTermsService {
    /** answers the new term with its contractTermId */
    ContractTermsDetailRspBO add(ContractTermsReqBO reqBO);
}
