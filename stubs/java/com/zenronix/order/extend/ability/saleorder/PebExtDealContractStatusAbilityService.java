package com.zenronix.order.extend.ability.saleorder;

import com.zenronix.order.extend.bo.saleorder.PebExtDealContractReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtDealContractRspBO;

/** Stand-in for the order centre's (peb) sale-order API, with the members this service calls. */
public interface PebExtDealContractStatusAbilityService {
    PebExtDealContractRspBO dealContractStatus(PebExtDealContractReqBO reqBO);
}
