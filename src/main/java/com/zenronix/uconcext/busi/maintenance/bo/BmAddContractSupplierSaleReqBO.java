/*
 * Adds one category to a contract found by contractId. categoryId is a Long here, but the stored
 * row returns it as a String.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;

/** 新增供应商销售品类请求 */
@Data
public class BmAddContractSupplierSaleReqBO {
    private Long contractId;
    private Long categoryId;
    private String categoryName;
    private Integer isServiceFee;
    private Integer serviceFeeNode;
}
