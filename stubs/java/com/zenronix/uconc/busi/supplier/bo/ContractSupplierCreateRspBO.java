package com.zenronix.uconc.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractSupplierCreateRspBO extends RspBaseBO {
    private Long contractId;
    private String contractCode;
}
