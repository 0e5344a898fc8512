package com.zenronix.order.extend.bo.saleorder;

import lombok.Data;

/** Stand-in for the order centre's (peb) sale-order bean, with the members this service calls. */
@Data
public class PebExtDealContractRspBO {
    private String respCode;
    private String respDesc;
}
