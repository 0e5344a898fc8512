package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.UpdateContractSupplierModifyApplyReqBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateContractSupplierModifyApplyRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface UpdateContractSupplierModifyApplyService {
    UpdateContractSupplierModifyApplyRspBO updateContractSupplierModifyApply(UpdateContractSupplierModifyApplyReqBO reqBO);
}
