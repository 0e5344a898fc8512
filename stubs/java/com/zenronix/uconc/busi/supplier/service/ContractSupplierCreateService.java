package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.ContractSupplierCreateReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierCreateRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface ContractSupplierCreateService {
    ContractSupplierCreateRspBO contractSupplierCreate(ContractSupplierCreateReqBO reqBO);
}
