/*
 * Contract for creating a settled-service contract: one method that takes the create request BO
 * and answers with the create response BO.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierCreateReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierCreateRspBO;

/** 入驻服务合同新增 */
public interface BmContractSupplierCreateService {
    BmContractSupplierCreateRspBO bmContractSupplierCreate(BmContractSupplierCreateReqBO bmContractSupplierCreateReqBO);
}
