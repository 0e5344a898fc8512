package com.zenronix.uconc.busi.order.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class QryContractOrderInfoRspBO {
    private Long contractId;
    private String contractCode;
    private String contractName;
    private Integer contractType;
    private Integer contractStatus;
    private Long enterPurchaserId;
    private String enterPurchaserName;
    private Long supplierId;
    private String supplierName;
    private String distributionGoodsType;
}
