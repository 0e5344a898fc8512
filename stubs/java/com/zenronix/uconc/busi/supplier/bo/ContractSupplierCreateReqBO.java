package com.zenronix.uconc.busi.supplier.bo;

import com.zenronix.uconc.busi.order.bo.ContractAccessoryReqBO;
import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractSupplierCreateReqBO extends ContractSupplierInfoBO {
    private List<ContractAccessoryReqBO> contractAccessoryList;
    private ContractSupplierSaleReqBO contractSupplierSaleReqBO;
    private ContractSupplierLadderReqBO contractSupplierLadderReqBO;
    private List<ContractPayTypeReqBO> contractPayTypeList;
}
