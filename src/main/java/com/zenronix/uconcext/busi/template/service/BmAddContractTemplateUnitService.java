/*
 * Contract for attaching units to a template: one method that takes the template id and unit list
 * and answers with RspBaseBO status only.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmAddContractTemplateUnitReqBO;
import com.zenronix.uconcext.busi.template.bo.BmAddContractTemplateUnitRspBO;

/** 添加合同模板适用单位 */
public interface BmAddContractTemplateUnitService {
    BmAddContractTemplateUnitRspBO bmAddContractTemplateUnit(BmAddContractTemplateUnitReqBO bmAddContractTemplateUnitReqBO);
}
