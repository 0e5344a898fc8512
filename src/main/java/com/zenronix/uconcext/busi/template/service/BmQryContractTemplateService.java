/*
 * Contract for two template reads. queryTemplateList takes the paged filter and returns
 * BmContractTemplateBO rows that include their units. selectByContractTemplateId fetches one
 * template by Long id and returns the bare template fields, with no unit list and no status
 * fields.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmContractTemplateByIdReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateByIdRspBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateRspBO;

/** 合同模板查询 */
public interface BmQryContractTemplateService {
    BmContractTemplateRspBO queryTemplateList(BmContractTemplateReqBO bmReqBO);

    BmContractTemplateByIdRspBO selectByContractTemplateId(BmContractTemplateByIdReqBO reqBO);
}
