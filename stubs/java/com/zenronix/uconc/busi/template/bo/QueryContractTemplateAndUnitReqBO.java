/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import lombok.Data;

/** 单位(适用单位行id)或机构可用的模板 条件 */
@Data
public class QueryContractTemplateAndUnitReqBO {
    private Long unitId;
    private Long orgId;
}
