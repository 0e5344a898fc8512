/*
 * Response of a term delete: RspBaseBO status plus a single term id.
 */
package com.zenronix.uconcext.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 删除合同条款出参 */
@Data
public class BmContractTermsDetailRspBO extends RspBaseBO {
    private Long contractTermId;
}
