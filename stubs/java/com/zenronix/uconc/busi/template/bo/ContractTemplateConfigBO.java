/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 合同模板 */
@Data
public class ContractTemplateConfigBO {
    private Long contractTemplateId;
    private String templateName;
    private String templateCode;
    /** 1专业机构 2甲方 3供应商 */
    private Integer templateType;
    private String templateUrl;
    private List<Long> useOrgIds;
}
