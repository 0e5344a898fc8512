package com.zenronix.uconc.busi.maintenance.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;

/** Stand-in for the contract core centre's (uconc) maintenance API, with the members this service calls. */
public interface QryContractSupplierListSaleService {
    RspPage<ContractSupplierSaleRspBO> selecContractSupplierList(ContractSupplierSaleReqBO reqBO);
}
