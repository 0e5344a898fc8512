/*
 * One template-unit row for paged results, carrying the org's name, code and certificate code next
 * to the ids.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 模板适用单位(orgId 为文本) */
@Data
public class BmQueryContractTemplateUnitRspBO {
    private Long id;
    private Long contractTemplateId;
    private String orgId;
    private String orgName;
    private String orgCode;
    private String orgCertificateCode;
}
