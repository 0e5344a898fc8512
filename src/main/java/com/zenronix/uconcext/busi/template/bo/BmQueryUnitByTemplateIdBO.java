/*
 * One unit attached to a template, with the same fields as BmQueryContractTemplateUnitRspBO except
 * that orgId is a Long; BmContractTemplateBO lists these.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 模板的适用单位 */
@Data
public class BmQueryUnitByTemplateIdBO {
    private Long id;
    private Long contractTemplateId;
    private Long orgId;
    private String orgName;
    private String orgCode;
    private String orgCertificateCode;
}
