/*
 * Unlike the remote order centre, this sets isContracted on the in-memory saleOrders seed rows,
 * for this run only.
 */
package com.zenronix.order.extend.ability.saleorder;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.bo.saleorder.PebExtDealContractReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtDealContractRspBO;
import com.zenronix.standin.Store;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** Stand-in for the order centre (peb): the sale orders of seed table saleOrders, marked contracted on request. */
@Service
public class SaleOrderCentreStandIn implements PebExtDealContractStatusAbilityService {
    @Resource
    private Store store;

    @Override
    public PebExtDealContractRspBO dealContractStatus(PebExtDealContractReqBO reqBO) {
        List<JSONObject> orders = Store.where(store.seed("saleOrders"), "orderId", reqBO.getOrderId());
        PebExtDealContractRspBO rsp = new PebExtDealContractRspBO();
        if (orders.isEmpty()) {
            rsp.setRespCode("8888");
            rsp.setRespDesc("订单不存在");
            return rsp;
        }
        orders.forEach(order -> order.put("isContracted", reqBO.getIsContracted()));
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }
}
