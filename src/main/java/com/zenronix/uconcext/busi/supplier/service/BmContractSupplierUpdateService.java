/*
 * Contract for changing a settled-service contract: one method that takes the update request BO
 * and answers with the update response BO.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierUpdateReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierUpdateRspBO;

/** 入驻服务合同修改 */
public interface BmContractSupplierUpdateService {
    BmContractSupplierUpdateRspBO bmContractSupplierUpdate(BmContractSupplierUpdateReqBO bmContractSupplierUpdateReqBO);
}
