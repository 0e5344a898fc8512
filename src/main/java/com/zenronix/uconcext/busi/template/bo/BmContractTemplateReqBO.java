/*
 * Paged template-list filter holding the caller's org and company ids, org type and org path, a
 * template type, and the page number and size.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 合同模板列表查询入参 */
@Data
public class BmContractTemplateReqBO {
    private Long orgId;
    private Long companyId;
    /** 机构类型, "03" 供应商 */
    private String orgTypeIn;
    /** 挂靠组织路径 X-X-X */
    private String orgPath;
    private Integer templateType;
    private Integer pageNo;
    private Integer pageSize;
}
