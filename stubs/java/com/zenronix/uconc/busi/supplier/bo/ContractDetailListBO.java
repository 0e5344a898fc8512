package com.zenronix.uconc.busi.supplier.bo;

import java.util.Date;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractDetailListBO {
    private Long contractId;
    private Long supplierId;
    private Long enterPurchaserId;
    private String contractCode;
    private String contractName;
    private String supplierName;
    private String enterPurchaserName;
    private String distributionGoodsType;
    private String supplierSource;
    private Integer contractType;
    private Integer contractStatus;
    private Date signDate;
    private Date contractEffectiveDate;
}
