/*
 * Contract for changing an existing modify application; the response gives back contractId,
 * updateApplyId and contractCode together with RspBaseBO status fields.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmUpdateContractSupplierModifyApplyReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmUpdateContractSupplierModifyApplyRspBO;

/** 入驻服务合同变更申请修改 */
public interface BmUpdateContractSupplierModifyApplyService {
    BmUpdateContractSupplierModifyApplyRspBO updateContractSupplierModifyApply(BmUpdateContractSupplierModifyApplyReqBO bmUpdateContractSupplierModifyApplyReqBO);
}
