/*
 * Request for creating an order contract, carrying lists of pay terms, attachments and items. The
 * update request extends it, and the URL-update service takes that same request, so every field
 * here is accepted there too. Amounts mix types: contractAmount is a Long, while rate and the item
 * money fields are BigDecimal.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/** 订单合同新增请求 */
@Data
public class BmContractOrderCreateReqBO {
    private String contractName;
    private String contractCode;
    /**
     * contractCodeRule and contractCodeVar match the two pieces returned by contract-number
     * generation.
     */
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
    private Long userId;
    private String name;
    /**
     * quaPay is a String here, but a BigDecimal in the document-variable response.
     */
    private String quaPay;
    private List<BmContractPayTypeReqBO> bmContractPayTypeList;
    /**
     * Name-and-URL pairs only, with no row ids.
     */
    private List<BmContractAccessoryReqBO> contractAccessoryList;
    private List<BmContractOrderItemReqBO> contractOrderItemList;
}
