package com.zenronix.uconc.busi.supplier.bo;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
public class ContractSupplierUpdateReqBO extends ContractSupplierCreateReqBO {
}
