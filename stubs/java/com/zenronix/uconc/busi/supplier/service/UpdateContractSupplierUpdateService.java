package com.zenronix.uconc.busi.supplier.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateContractSupplierReqBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface UpdateContractSupplierUpdateService {
    RspBaseBO updateContractSupplier(UpdateContractSupplierReqBO reqBO);
}
