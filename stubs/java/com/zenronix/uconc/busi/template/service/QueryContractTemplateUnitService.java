/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateAndUnitReqBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateAndUnitRspBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateUnitReqBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateUnitRspBO;

public interface QueryContractTemplateUnitService {
    RspPage<QueryContractTemplateUnitRspBO> queryContractTemplateUnit(QueryContractTemplateUnitReqBO reqBO);

    QueryContractTemplateAndUnitRspBO queryContractTemplateConfigList(QueryContractTemplateAndUnitReqBO reqBO);
}
