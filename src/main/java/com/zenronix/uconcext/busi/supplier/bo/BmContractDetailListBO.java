/*
 * One row of the picker page. contractId and enterPurchaserId are text while supplierId stays a
 * Long, and code fields come paired with display names, such as distributionGoodsType with
 * distributionGoodsTypeName.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import java.util.Date;

import lombok.Data;

/** 合同选择列表的一行 */
@Data
public class BmContractDetailListBO {
    private String contractId;
    private String enterPurchaserId;
    private String contractCode;
    private String contractName;
    private String supplierName;
    private String enterPurchaserName;
    private String distributionGoodsType;
    private String distributionGoodsTypeName;
    private String supplierSource;
    private String supplierSourceName;
    private Long supplierId;
    private Integer contractType;
    private Integer contractStatus;
    private Date signDate;
    /**
     * The effective date is kept separate from signDate.
     */
    private Date contractEffectiveDate;
}
