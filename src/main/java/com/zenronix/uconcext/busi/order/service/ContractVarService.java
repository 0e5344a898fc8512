/*
 * Declares one operation that gathers the template variable values for a contract or a change
 * request.
 */
package com.zenronix.uconcext.busi.order.service;

import com.zenronix.uconcext.busi.order.bo.ContractInfoDocReqBO;
import com.zenronix.uconcext.busi.order.bo.ContractInfoDocRspBO;

/** 合同模板变量替换 */
public interface ContractVarService {
    ContractInfoDocRspBO replaceVarForContractTerm(ContractInfoDocReqBO reqBO);
}
