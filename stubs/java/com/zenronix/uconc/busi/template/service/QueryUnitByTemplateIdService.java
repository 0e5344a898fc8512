/** Stand-in for the contract core centre's (uconc) template API, with the methods this service calls. */
package com.zenronix.uconc.busi.template.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconc.busi.template.bo.QueryUnitByTemplateIdBO;
import com.zenronix.uconc.busi.template.bo.QueryUnitByTemplateIdReqBO;

public interface QueryUnitByTemplateIdService {
    RspPage<QueryUnitByTemplateIdBO> qryUnitByTemplateIdPage(QueryUnitByTemplateIdReqBO reqBO);
}
