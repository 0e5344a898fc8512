/*
 * Availability answer listing BmContractTemplateConfigBO records; it has no status fields.
 */
package com.zenronix.uconcext.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 单位或机构可用的模板 出参 */
@Data
public class BmQueryContractTemplateAndUnitRspBO {
    private List<BmContractTemplateConfigBO> bmContractTemplateConfigBOS;
}
