package com.zenronix.uconc.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.agreement.bo.ContractOrderInfoItemReqBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class QueryContractOrderInfoRspBO extends RspBaseBO {
    private Long contractId;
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
    private Long quaAmount;
    private Long quaPay;
    private String contractDocUrl;
    private String contractPdfUrl;
    private Date docCreateTime;
    private String singFlag;
    private String isProfessionalOrgExt;
    private Long createUserId;
    private String createUserName;
    private Date createTime;
    private Date updateTime;
    private List<ContractOrderInfoItemReqBO> contractOrderItemList;
}
