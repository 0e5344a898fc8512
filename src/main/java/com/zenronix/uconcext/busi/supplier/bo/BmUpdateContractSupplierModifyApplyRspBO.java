/*
 * Response to a modify-application update: RspBaseBO status fields plus the contract id, the
 * application id and the contract code.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** 入驻服务合同变更申请修改出参 */
@Data
public class BmUpdateContractSupplierModifyApplyRspBO extends RspBaseBO {
    private Long contractId;
    private Long updateApplyId;
    private String contractCode;
}
