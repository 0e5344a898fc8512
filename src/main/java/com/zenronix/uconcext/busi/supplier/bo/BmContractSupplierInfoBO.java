/*
 * Shared base of the supplier-contract requests and the change-request detail. A field added here
 * appears in the create, update, change-request and detail types alike.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import java.util.Date;

import lombok.Data;

/** 入驻服务合同的合同字段（各请求与变更申请详情共用） */
@Data
public class BmContractSupplierInfoBO {
    private Long contractId;
    private Long supplierId;
    private Long purchaserId;
    private Long enterPurchaserId;
    /**
     * signContractId is the same id that the signing-application lookup takes to prefill a
     * contract.
     */
    private Long signContractId;
    private Long contractTemplateId;
    private Long contractTermId;
    private Long orgId;
    private String contractCode;
    private String contractName;
    private String supplierName;
    private String purchaserName;
    private String enterPurchaserName;
    private String signApplicationCode;
    private String distributionGoodsType;
    private String supplierSource;
    private String contractTermText;
    private String orgName;
    private String remark;
    private Integer contractType;
    private Integer contractStatus;
    private Integer supplierType;
    /**
     * The flag and mode fields are Integers, and the change-request detail adds text labels for
     * them.
     */
    private Integer serviceFeeType;
    private Integer isStaffWelfare;
    private Integer isServiceFee;
    private Integer serviceFeeNode;
    private Date signDate;
    /**
     * The effective date is kept separate from signDate.
     */
    private Date contractEffectiveDate;
}
