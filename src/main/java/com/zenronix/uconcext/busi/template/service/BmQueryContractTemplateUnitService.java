/*
 * Contract for two unit-related reads that go in opposite directions. bmQueryContractTemplateUnit
 * pages through a template's units and returns RspPage rows with the org's name, code and
 * certificate code. bmQueryContractTemplateAndUnit starts from a unit row id or an org id and
 * returns the matching template configs in a plain list, without paging.
 */
package com.zenronix.uconcext.busi.template.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateAndUnitReqBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateAndUnitRspBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateUnitReqBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateUnitRspBO;

/** 合同模板适用单位查询 */
public interface BmQueryContractTemplateUnitService {
    RspPage<BmQueryContractTemplateUnitRspBO> bmQueryContractTemplateUnit(BmQueryContractTemplateUnitReqBO bmQueryContractTemplateUnitReqBO);

    BmQueryContractTemplateAndUnitRspBO bmQueryContractTemplateAndUnit(BmQueryContractTemplateAndUnitReqBO bmQueryContractTemplateAndUnitReqBO);
}
