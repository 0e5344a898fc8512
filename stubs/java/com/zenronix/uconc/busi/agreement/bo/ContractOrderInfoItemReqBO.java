package com.zenronix.uconc.busi.agreement.bo;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for the contract core centre's (uconc) API bean, with the members this service calls. */
@Data
public class ContractOrderInfoItemReqBO {
    private String contractCode;
    private String contractName;
    private Integer contractType;
    private String orderName;
    private Long saleOrderId;
    private String saleOrderCode;
    private Long purchaseOrderId;
    private String purchaseOrderCode;
    private String materialCode;
    private String materialName;
    private String figureNo;
    private String materialsQuality;
    private String brand;
    private String requireDateText;
    private BigDecimal buyCount;
    private Long orderPrice;
    private Long orderAmount;
}
