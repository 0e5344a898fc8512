/*
 * Looks up a contract's stored details for a caller, choosing the source by key type: type 1
 * queries the contract centre by contract id, and every other non-null type queries the
 * modify-apply service by update-apply id. The chosen centre response is copied by property name
 * onto BmCheckDocRspBO, with its key id turned into a string id. A missing key id or type returns
 * code 8888 at once, with no remote call.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoRspBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderModifyApplyReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderModifyApplyRspBO;
import com.zenronix.uconc.busi.order.service.QueryContractOrderModifyApplyService;
import com.zenronix.uconc.busi.order.service.QueryContractOrderService;
import com.zenronix.uconcext.busi.order.bo.BmCheckDocReqBO;
import com.zenronix.uconcext.busi.order.bo.BmCheckDocRspBO;
import com.zenronix.uconcext.busi.order.service.BmCheckDocService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 按合同id或变更申请id查询合同文档信息
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmCheckDocService.class)
public class BmCheckDocServiceImpl implements BmCheckDocService {
    private static final Logger log = LoggerFactory.getLogger(BmCheckDocServiceImpl.class);

    /**
     * Both consumer fields are remote HSF proxies set by the framework; checkDocUrl calls exactly
     * one of them per request, never both.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractOrderService queryContractOrderService;

    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractOrderModifyApplyService queryContractOrderModifyApplyService;

    @Override
    public BmCheckDocRspBO checkDocUrl (BmCheckDocReqBO reqBO){
        Long keyId = reqBO.getKeyId();
        Integer type = reqBO.getKeyType();

        BmCheckDocRspBO rspBO = new BmCheckDocRspBO();

        // Either value missing returns immediately with code 8888 and no id, before any remote
        // call is made.
        if (type == null || keyId == null ){
            rspBO.setCode("8888");
            rspBO.setMessage("请告知要修改的是哪个数据！");
            return rspBO;
        }else if (1 == type){
            QueryContractOrderInfoReqBO orderReqBO= new QueryContractOrderInfoReqBO();
            orderReqBO.setContractId(keyId);

            QueryContractOrderInfoRspBO orderRspBO = queryContractOrderService.queryContratOrderByContractId(orderReqBO);

            // The response is dereferenced here, so a null response from the centre throws
            // NullPointerException before anything is copied.
            log.error("queryContratOrderByContractId____________________orderRspBO="+orderRspBO.getContractDocUrl());

            // The Long id becomes the string id; a null contractId in the response throws
            // NullPointerException, and the copy then fills the other same-named, type-compatible
            // properties.
            rspBO.setId(orderRspBO.getContractId().toString());
            BeanUtils.copyProperties(orderRspBO, rspBO);

        }else {
            QueryContractOrderModifyApplyReqBO applyReqBO = new QueryContractOrderModifyApplyReqBO();
            applyReqBO.setUpdateApplyId(keyId);
            QueryContractOrderModifyApplyRspBO orderRspBO = queryContractOrderModifyApplyService.queryContratOrderByUpdateApplyId(applyReqBO);

            log.error("queryContractModifyInfoByUpdateApplyId_______________updateService="+orderRspBO.getContractDocUrl());

            rspBO.setId(orderRspBO.getUpdateApplyId().toString());
            BeanUtils.copyProperties(orderRspBO, rspBO);
        }

        log.error("返回------"+rspBO);

        return rspBO;
    }
}
