/*
 * Contract for the full template list; it takes the same paged request and returns the same page
 * type as BmQryContractTemplateService.queryTemplateList.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmContractTemplateReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateRspBO;

/** 按单位查询全部合同模板 */
public interface BmQryContractTemplateAllService {
    BmContractTemplateRspBO queryTemplateListAll(BmContractTemplateReqBO bmReqBO);
}
