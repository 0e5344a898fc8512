/*
 * One payment term, with payRatio as text. The order and supplier requests carry lists of these.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 付款方式 */
@Data
public class BmContractPayTypeReqBO {
    private Integer payType;
    private Integer payDays;
    private String payNode;
    private String payRatio;
}
