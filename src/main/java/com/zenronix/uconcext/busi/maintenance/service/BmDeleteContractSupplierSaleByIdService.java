/*
 * Declares deletion of one sales-category row by its id. The request is the maintenance-package
 * type, not the supplier-package one.
 */
package com.zenronix.uconcext.busi.maintenance.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleReqBO;

/** 删除供应商销售品类 */
public interface BmDeleteContractSupplierSaleByIdService {
    RspBaseBO deleteContractSupplier(BmContractSupplierSaleReqBO bmContractSupplierSaleReqBO);
}
