package com.zenronix.uconc.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
public class QuerySupplierCategoryNameRspBO extends RspPage<ContractSupplierSaleRspBO> {
}
