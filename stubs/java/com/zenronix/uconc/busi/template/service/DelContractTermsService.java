/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;

public interface DelContractTermsService {
    RspBaseBO delete(ContractTermsReqBO reqBO);
}
