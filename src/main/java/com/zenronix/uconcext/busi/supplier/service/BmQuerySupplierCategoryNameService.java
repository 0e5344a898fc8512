/*
 * Contract for the paged category query: the request brings contractId, categoryName, pageNo and
 * pageSize, and the answer is an RspPage of BmContractSupplierSaleRspBO.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmQuerySupplierCategoryNameReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerySupplierCategoryNameRspBO;

/** 合同销售品类分页查询 */
public interface BmQuerySupplierCategoryNameService {
    BmQuerySupplierCategoryNameRspBO querySupplierCategoryName(BmQuerySupplierCategoryNameReqBO bmReqBO);
}
