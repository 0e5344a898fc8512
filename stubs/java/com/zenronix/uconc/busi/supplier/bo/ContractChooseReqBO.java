package com.zenronix.uconc.busi.supplier.bo;

import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractChooseReqBO {
    private Long supplierId;
    private Long enterPurchaserId;
    private String contractCode;
    private String contractName;
    private String distributionGoodsType;
    private String supplierSource;
    private Integer contractType;
    private Integer contractStatus;
    private Integer pageNo;
    private Integer pageSize;
    private List<String> distributionGoodsTypeList;
}
