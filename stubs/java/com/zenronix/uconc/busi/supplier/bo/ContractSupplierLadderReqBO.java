package com.zenronix.uconc.busi.supplier.bo;

import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractSupplierLadderReqBO {
    private Integer isServiceFee;
    private List<ContractSupplierLadderListReqBO> contractSupplierLadderListReqBOList;
}
