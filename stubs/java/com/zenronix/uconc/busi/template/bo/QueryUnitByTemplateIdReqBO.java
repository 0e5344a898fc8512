/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import lombok.Data;

/** 按模板查适用单位 */
@Data
public class QueryUnitByTemplateIdReqBO {
    private Long contractTemplateId;
    private Integer pageNo;
    private Integer pageSize;
}
