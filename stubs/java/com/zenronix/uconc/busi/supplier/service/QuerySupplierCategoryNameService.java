package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.QuerySupplierCategoryNameReqBO;
import com.zenronix.uconc.busi.supplier.bo.QuerySupplierCategoryNameRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface QuerySupplierCategoryNameService {
    QuerySupplierCategoryNameRspBO querySupplierCategoryNameService(QuerySupplierCategoryNameReqBO reqBO);
}
