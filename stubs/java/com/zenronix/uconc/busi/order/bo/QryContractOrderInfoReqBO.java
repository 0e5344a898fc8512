package com.zenronix.uconc.busi.order.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class QryContractOrderInfoReqBO {
    private Long enterPurchaserId;
    private Long supplierId;
    private Integer contractType;
    private Integer contractStatus;
    private Integer pageNo;
    private Integer pageSize;
}
