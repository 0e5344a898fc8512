/*
 * Contract for opening a modify application on a contract;
 * BmUpdateContractSupplierModifyApplyReqBO extends this method's request type, so the update call
 * accepts the same fields plus updateApplyId.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmCreateContractSupplierModifyApplyReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmCreateContractSupplierModifyApplyRspBO;

/** 入驻服务合同变更申请新增 */
public interface BmCreateContractSupplierModifyApplyService {
    BmCreateContractSupplierModifyApplyRspBO createContractSupplierModifyApply(BmCreateContractSupplierModifyApplyReqBO bmCreateContractSupplierModifyApplyReqBO);
}
