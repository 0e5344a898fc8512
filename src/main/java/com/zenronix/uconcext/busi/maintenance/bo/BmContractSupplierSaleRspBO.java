/*
 * One stored sales-category row, with the ids of the contract and update request it is tied to.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;

/** 供应商销售品类行（categoryId 为文本） */
@Data
public class BmContractSupplierSaleRspBO {
    private Long id;
    private Long contractId;
    private Long updateApplyId;
    /**
     * Text form of the Long categoryId used when a category is added.
     */
    private String categoryId;
    private String categoryName;
    private Integer isServiceFee;
    private Integer serviceFeeNode;
}
