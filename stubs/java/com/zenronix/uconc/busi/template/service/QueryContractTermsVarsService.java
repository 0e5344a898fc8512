/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.zenronix.uconc.busi.template.bo.ContractTermVarsReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTermVarsRspBO;

public interface QueryContractTermsVarsService {
    ContractTermVarsRspBO query(ContractTermVarsReqBO reqBO);
}
