/*
 * Forwards a contract effective-date update to the remote UpdateByContractEffectDateService. When
 * that call succeeds, each contract it returns is saved and then published as JSON to two message
 * topics. Spring BeanUtils copies the caller's request into the remote request type and copies the
 * remote response back, matching properties by name. The commodity and agreement notices each have
 * their own injected producer and their own configured topic and tag.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.uconc.busi.supplier.bo.ContractInfoRspBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateByContractEffectDateReqBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateByContractEffectDateRspBO;
import com.zenronix.uconc.busi.supplier.service.UpdateByContractEffectDateService;
import com.zenronix.uconcext.busi.supplier.bo.BmUpdateByContractEffectDateReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmUpdateByContractEffectDateRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmUpdateByContractEffectDateService;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmUpdateByContractEffectDateService.class)
@Slf4j
public class BmUpdateByContractEffectDateServiceImpl implements BmUpdateByContractEffectDateService {

    /**
     * This one remote service does two jobs: it returns the contracts affected by the
     * effective-date change, and it saves each contract through updateByPrimaryKeySelective.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private UpdateByContractEffectDateService updateByContractEffectDateService;

    @Value("${CONTRACT_COMMODITY_NOTIFY_TOPIC}")
    private String contractCommodityNotifyTopic;

    @Value("${CONTRACT_COMMODITY_NOTIFY_TAG}")
    private String contractCommodityNotifyTag;
    @Resource(name = "updateByContractEffectDateProvider")
    private ProxyMessageProducer updateByContractEffectDateProvider;

    @Value("${CONTRACT_SYNC_AGR_STATUS_TOPIC}")
    private String contractSyncAgrStatusTopic;
    @Value("${CONTRACT_SYNC_AGR_STATUS_TAG}")
    private String contractSyncAgrStatusTag;
    @Resource(name = "contractSyncAgrStatusServiceProvider")
    private ProxyMessageProducer contractSyncAgrStatusServiceProvider;

    @Override
    public BmUpdateByContractEffectDateRspBO updateByContractEffectDate(BmUpdateByContractEffectDateReqBO bmUpdateByContractEffectDateReqBO) {
        UpdateByContractEffectDateReqBO updateByContractEffectDateReqBO = new UpdateByContractEffectDateReqBO();
        BeanUtils.copyProperties(bmUpdateByContractEffectDateReqBO,updateByContractEffectDateReqBO);
        BmUpdateByContractEffectDateRspBO bmRspBO = new BmUpdateByContractEffectDateRspBO();
        UpdateByContractEffectDateRspBO rspBO = updateByContractEffectDateService.updateByContractEffectDate(updateByContractEffectDateReqBO);
        // Contracts are processed only when the remote code is "0000" and the returned list is
        // non-empty. Any other code skips every save and message, but the remote response is still
        // copied back to the caller.
        if ("0000".equals(rspBO.getCode()) && rspBO.getContractInfoRspBOS() !=null && rspBO.getContractInfoRspBOS().size() > 0){
            // For each contract, the save runs before both messages, so listeners receive data
            // that has already been written. An exception on one contract stops the loop, and the
            // contracts before it stay saved and sent.
            for(ContractInfoRspBO contractInfoRspBO:rspBO.getContractInfoRspBOS()){
                //修改合同信息
                updateByContractEffectDateService.updateByPrimaryKeySelective(contractInfoRspBO);
                // 发送商品
                sendCommodity(contractInfoRspBO);
                // 发送协议
                sendAgreement(contractInfoRspBO);
            }
        }
        // This copy runs after the loop, so the caller gets the remote code and message whether or
        // not any contracts were processed.
        BeanUtils.copyProperties(rspBO,bmRspBO);
        return bmRspBO;
    }

    /**
     * 发送商品
     * @param contractInfoRspBO
     */
    private void sendCommodity(ContractInfoRspBO contractInfoRspBO){
        // Serializes the whole contract with fastjson and sends it on the commodity topic and tag.
        updateByContractEffectDateProvider.send(contractCommodityNotifyTopic, contractCommodityNotifyTag, JSON.toJSONString(contractInfoRspBO));
    }

    /**
     * 发送协议
     * @param contractInfoRspBO
     */
    private void sendAgreement(ContractInfoRspBO contractInfoRspBO){
        // Sends the same JSON payload as sendCommodity, but through the agreement-status producer
        // with its own topic and tag.
        contractSyncAgrStatusServiceProvider.send(contractSyncAgrStatusTopic, contractSyncAgrStatusTag, JSON.toJSONString(contractInfoRspBO));
    }
}
