/*
 * Values substituted into a contract-term template. The class comment ties field names to ${...}
 * placeholders, so renaming a field changes which placeholder it fills. Amounts are BigDecimal in
 * yuan, each paired with a String field named with a Big suffix, and dates are already formatted
 * as text.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.math.BigDecimal;

import lombok.Data;

/** 合同文档变量：声明的字段即条款文本里的 ${变量}（日期为文本，金额为元） */
@Data
public class ContractInfoDocRspBO extends RspBaseBO {
    private Long contractId;
    private Long updateApplyId;
    private String contractCode;
    private String contractName;
    private Integer contractClass;
    private String contractClassName;
    private Integer contractStatus;
    private Integer supplierType;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    private Long enterPurchaserId;
    private String enterPurchaserName;
    /**
     * Yuan, unlike the Long fen amounts of the agreement request. For example, 123450 fen becomes
     * 1234.50 here.
     */
    private BigDecimal contractAmount;
    private String contractAmountBig;
    private BigDecimal quaAmount;
    private String quaAmountBig;
    private BigDecimal quaPay;
    /**
     * The template shows text, so names are carried here rather than codes.
     */
    private String rateName;
    private Integer guaranteePeriod;
    private String payTypeName;
    private String payRatio;
    /**
     * Text, not a Date, so the template receives the date already formatted.
     */
    private String signDate;
    private String docCreateTime;
    private Long contractTemplateId;
    private String contractTemplateName;
    private String contractTemplateUrl;
    private Long contractTermId;
    private String termName;
    private String contractTermText;
    private String contractDocUrl;
    private String contractPdfUrl;
    private String distributionGoodsType;
    private String saleOrderCode;
    private String purchaseOrderCode;
    private String createUserName;
    private String orgName;
}
