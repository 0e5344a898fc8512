package com.zenronix.uconc.busi.supplier.service;

import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierModifyApplyReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierModifyApplyRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface QueryContractSupplierModifyApplyService {
    QueryContractSupplierModifyApplyRspBO queryContratSupplierByUpdateApplyId(QueryContractSupplierModifyApplyReqBO reqBO);
}
