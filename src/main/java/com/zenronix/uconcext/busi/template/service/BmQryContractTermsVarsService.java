/*
 * Contract for looking up term variables by the code, name and type fields of the request.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmContractTermVarsReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTermVarsRspBO;

/** 查询合同条款变量 */
public interface BmQryContractTermsVarsService {
    BmContractTermVarsRspBO queryTermsVars(BmContractTermVarsReqBO bmReqBO);
}
