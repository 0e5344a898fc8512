/*
 * Template-availability query that carries a unit row id and an org id.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 单位(适用单位行id)或机构可用的模板 入参 */
@Data
public class BmQueryContractTemplateAndUnitReqBO {
    private Long unitId;
    private Long orgId;
}
