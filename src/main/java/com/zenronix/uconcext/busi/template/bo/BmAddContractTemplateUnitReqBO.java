/*
 * Request to attach units to one template: the template id plus a list of entries, each holding
 * one orgId.
 */
package com.zenronix.uconcext.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 添加模板适用单位入参 */
@Data
public class BmAddContractTemplateUnitReqBO {
    private Long contractTemplateId;
    private List<BmContractTemplateUnitReqBO> contractTemplateUnitReqBOS;
}
