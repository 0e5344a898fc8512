package com.zenronix.uconc.busi.maintenance.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) maintenance bean, with the members this service calls. */
@Data
public class ContractSupplierSaleRspBO {
    private Long id;
    private Long contractId;
    private Long updateApplyId;
    private String categoryId;
    private String categoryName;
    private Integer isServiceFee;
    private Integer serviceFeeNode;
}
