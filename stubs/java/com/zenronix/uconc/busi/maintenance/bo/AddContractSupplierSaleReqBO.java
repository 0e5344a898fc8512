package com.zenronix.uconc.busi.maintenance.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) maintenance bean, with the members this service calls. */
@Data
public class AddContractSupplierSaleReqBO {
    private Long contractId;
    private Long categoryId;
    private String categoryName;
    private Integer isServiceFee;
    private Integer serviceFeeNode;
}
