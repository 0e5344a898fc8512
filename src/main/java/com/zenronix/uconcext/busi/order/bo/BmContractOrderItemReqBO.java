/*
 * One ordered item. Quantity, unit price and line total are all BigDecimal, and the total is sent
 * as given, not computed in this class. arrivalTime is a String.
 */
package com.zenronix.uconcext.busi.order.bo;

import java.math.BigDecimal;

import lombok.Data;

/** 订单合同明细（订单商品） */
@Data
public class BmContractOrderItemReqBO {
    private Long skuId;
    private String skuMaterialId;
    private String skuMaterialName;
    private String figure;
    private String texture;
    private String skuBrandName;
    private String arrivalTime;
    private BigDecimal purchaseCount;
    private BigDecimal salePriceMoney;
    private BigDecimal totalSaleMoney;
}
