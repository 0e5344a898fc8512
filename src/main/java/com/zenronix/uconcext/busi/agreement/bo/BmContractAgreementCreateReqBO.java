/*
 * Request fields for creating a framework-agreement contract. The update request and both
 * modification-request types extend this class, so any field added here appears in all of them.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** 框架协议合同新增请求（金额单位：分） */
@Data
public class BmContractAgreementCreateReqBO {
    private Long agreementId;
    private String contractName;
    private String contractCode;
    private Integer contractType;
    private Integer contractStatus;
    private Integer supplierType;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    private Long enterPurchaserId;
    private String enterPurchaserName;
    /**
     * The amount is in fen, so 1234.50 yuan is sent as 123450.
     */
    private Long contractAmount;
    /**
     * quaAmount is also a Long in fen.
     */
    private Long quaAmount;
    private Integer payType;
    private String payRatio;
    private Long contractTemplateId;
    private Long contractTermId;
    private String contractTermText;
    private Date signDate;
    private Long userId;
    private String name;
    private Long orgId;
    private String orgName;
    /**
     * Attachments use the plain name-and-URL type from the order package.
     */
    private List<BmContractAccessoryReqBO> contractAccessoryList;
}
