/*
 * Response to a term add or update: RspBaseBO status plus the term id.
 */
package com.zenronix.uconcext.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 新增/修改合同条款出参 */
@Data
public class BmAddContractTermsRspBO extends RspBaseBO {
    private Long contractTermId;
}
