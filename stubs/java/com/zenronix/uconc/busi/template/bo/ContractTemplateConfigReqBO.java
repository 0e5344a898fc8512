/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 合同模板查询条件 */
@Data
public class ContractTemplateConfigReqBO {
    private Long contractTemplateId;
    private List<Integer> templateTypes;
    private List<Long> useOrgIdList;
    private Integer pageNo;
    private Integer pageSize;
}
