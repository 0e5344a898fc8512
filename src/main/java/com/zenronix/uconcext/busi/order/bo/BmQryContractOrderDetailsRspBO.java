/*
 * Detail view of an order contract that mixes raw codes with display text. Most ids and several
 * numeric values are Strings, yet enterPurchaserId, orgId, contractTemplateId and contractAmount
 * stay Long, so callers cannot assume one type for each kind of value. Attachments and pay terms
 * come back as stored rows that have their own ids.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconcext.busi.accessory.bo.BmQueryContractAccessoryRspBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeRspBO;

import java.util.Date;
import java.util.List;

import lombok.Data;

/** 订单合同详情（id、金额为文本） */
@Data
public class BmQryContractOrderDetailsRspBO extends RspBaseBO {
    private String contractId;
    private String contractCode;
    private String contractName;
    private Integer contractType;
    /**
     * Text label next to the integer contractType. supplierType has the same pairing.
     */
    private String contractTypeStr;
    private Integer contractStatus;
    private Integer supplierType;
    private String supplierTypeStr;
    private String supplierId;
    private String supplierName;
    private String purchaserId;
    private String purchaserName;
    private Long enterPurchaserId;
    private String enterPurchaserName;
    private Long contractAmount;
    /**
     * quaAmount and rate are text here, though rate is a BigDecimal in the create request.
     */
    private String quaAmount;
    private String rate;
    private String guaranteePeriod;
    private Integer payType;
    private String payRatio;
    private Long contractTemplateId;
    private String templateName;
    /**
     * The term id is text, while contractTemplateId stays a Long.
     */
    private String contractTermId;
    private String contractTermName;
    private String contractTermText;
    private String contractDocUrl;
    private String contractPdfUrl;
    private Date signDate;
    private String distributionGoodsType;
    private String orderId;
    private String saleOrderId;
    private String saleOrderCode;
    private String purchaseOrderId;
    private String purchaseOrderCode;
    private String createUserId;
    private String createUserName;
    private Long orgId;
    private String orgName;
    private Date createTime;
    /**
     * The same rule and var pieces that the create request accepts.
     */
    private String contractCodeRule;
    private String contractCodeVar;
    private List<BmQueryContractAccessoryRspBO> contractAccessoryList;
    private List<BmContractPayTypeRspBO> bmContractPayTypeList;
}
