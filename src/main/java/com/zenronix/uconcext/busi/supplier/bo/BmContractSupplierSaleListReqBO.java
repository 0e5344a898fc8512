/*
 * One category with its rate as text. categoryId is a Long here.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 扣率模式：一个销售品类 */
@Data
public class BmContractSupplierSaleListReqBO {
    private Long categoryId;
    private String categoryName;
    private String rate;
}
