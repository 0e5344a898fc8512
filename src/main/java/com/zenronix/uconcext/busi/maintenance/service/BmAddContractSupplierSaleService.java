/*
 * Declares one operation that attaches a sales category to a contract and answers with a response
 * that adds no fields to its base type.
 */
package com.zenronix.uconcext.busi.maintenance.service;

import com.zenronix.uconcext.busi.maintenance.bo.BmAddContractSupplierSaleReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmAddContractSupplierSaleRspBO;

/** 新增供应商销售品类 */
public interface BmAddContractSupplierSaleService {
    BmAddContractSupplierSaleRspBO bmAddContractSupplierSale(BmAddContractSupplierSaleReqBO bmAddContractSupplierSaleReqBO);
}
