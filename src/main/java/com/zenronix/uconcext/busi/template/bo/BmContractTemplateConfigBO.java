/*
 * Template record used as a base class by BmContractTemplateBO and the by-id response, and listed
 * in the availability answer: ids, name, code, type, URL and org ids.
 */
package com.zenronix.uconcext.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 合同模板 */
@Data
public class BmContractTemplateConfigBO {
    private Long contractTemplateId;
    private String templateName;
    private String templateCode;
    /** 1专业机构 2甲方 3供应商 */
    private Integer templateType;
    private String templateUrl;
    private List<Long> useOrgIds;
}
