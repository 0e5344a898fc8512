package com.zenronix.order.extend.bo.saleorder;

import lombok.Data;

/** Stand-in for the order centre's (peb) sale-order bean, with the members this service calls. */
@Data
public class PebExtDealContractReqBO {
    private Long orderId;
    private Integer isContracted;
}
