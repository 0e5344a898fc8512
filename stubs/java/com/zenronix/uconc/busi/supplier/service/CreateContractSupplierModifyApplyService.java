package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.CreateContractSupplierModifyApplyReqBO;
import com.zenronix.uconc.busi.supplier.bo.CreateContractSupplierModifyApplyRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface CreateContractSupplierModifyApplyService {
    CreateContractSupplierModifyApplyRspBO createSupplierModifyApply(CreateContractSupplierModifyApplyReqBO reqBO);
}
