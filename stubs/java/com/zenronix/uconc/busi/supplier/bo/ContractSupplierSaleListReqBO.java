package com.zenronix.uconc.busi.supplier.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractSupplierSaleListReqBO {
    private Long categoryId;
    private String categoryName;
    private String rate;
}
