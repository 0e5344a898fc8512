/*
 * The bounds are Longs and the rate is a String. This class does no range checks.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 阶梯扣率模式：一个阶梯区间 */
@Data
public class BmContractSupplierLadderListReqBO {
    private Long lowerAmount;
    private Long upperAmount;
    private String rate;
    private Integer isServiceFee;
}
