package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.ContractSupplierUpdateReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierUpdateRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface ContractSupplierUpdateService {
    ContractSupplierUpdateRspBO contractSupplierUpdate(ContractSupplierUpdateReqBO reqBO);
}
