/*
 * Request holding the Long id of the one template to fetch.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 按id查询合同模板入参 */
@Data
public class BmContractTemplateByIdReqBO {
    private Long contractTemplateId;
}
