package com.zenronix.uconc.busi.maintenance.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.maintenance.bo.AddContractSupplierSaleReqBO;

/** Stand-in for the contract core centre's (uconc) maintenance API, with the members this service calls. */
public interface AddContractSupplierSaleService {
    RspBaseBO addContractSupplierSale(AddContractSupplierSaleReqBO reqBO);
}
