package com.zenronix.uconc.busi.order.bo;

import com.zenronix.uconc.busi.agreement.bo.ContractOrderInfoItemReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeReqBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class ContractOrderCreateReqBO {
    private String contractName;
    private String contractCode;
    private String contractCodeRule;
    private String contractCodeVar;
    private Integer contractType;
    private Integer contractStatus;
    private Integer supplierType;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    private Long enterPurchaserId;
    private String enterPurchaserName;
    private Long contractAmount;
    private BigDecimal rate;
    private Integer guaranteePeriod;
    private Integer payType;
    private String payRatio;
    private Long contractTemplateId;
    private Long contractTermId;
    private String contractTermText;
    private Date signDate;
    private String distributionGoodsType;
    private Long orderId;
    private Long saleOrderId;
    private String saleOrderCode;
    private Long purchaseOrderId;
    private String purchaseOrderCode;
    private Long orgId;
    private String orgName;
    private Long createUserId;
    private String createUserName;
    private Long quaAmount;
    private List<ContractPayTypeReqBO> contractPayTypeList;
    private List<ContractAccessoryReqBO> contractAccessoryList;
    private List<ContractOrderInfoItemReqBO> contractOrderItemList;
}
