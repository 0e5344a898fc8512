/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import lombok.Data;

/** 适用单位分页条件 */
@Data
public class QueryContractTemplateUnitReqBO {
    private Long contractTemplateId;
    private Long orgId;
    private Integer pageNo;
    private Integer pageSize;
}
