/*
 * One unit entry in an add-units request, identified only by its org id.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 一个适用单位 */
@Data
public class BmContractTemplateUnitReqBO {
    private Long orgId;
}
