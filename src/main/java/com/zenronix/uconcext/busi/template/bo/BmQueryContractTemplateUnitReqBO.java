/*
 * Paged query for the units of one template, with an org id and a page number and size.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 模板适用单位分页查询入参 */
@Data
public class BmQueryContractTemplateUnitReqBO {
    private Long contractTemplateId;
    private Long orgId;
    private Integer pageNo;
    private Integer pageSize;
}
