/*
 * Takes an approval decision on newly created contracts, turns the string contract IDs into
 * numbers and forwards the decision to the core contract approval service, returning that
 * service's result. Follow-up work runs only when the core call returns code "0000". In that case,
 * when the audit result is 0 and the contract type is 3, it pushes status 2 with signing codes to
 * the supplier signing service for each requested contract. Separately, for each contract ID in
 * the core response it sends one agreement-sync message and one commodity message. Both messages
 * are serialized to JSON and sent through two configured producers.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.AgrUpdateContractStatusAbilityService;
import com.zenronix.uconc.busi.agreement.service.QueryContractAgreementService;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import com.zenronix.uconc.busi.maintenance.service.QryContractSupplierListSaleService;
import com.zenronix.uconc.busi.order.bo.ApprovalContractCreateReqBO;
import com.zenronix.uconc.busi.order.bo.ApprovalContractCreateRspBO;
import com.zenronix.uconc.busi.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.uconc.busi.order.service.ApprovalContractCreateService;
import com.zenronix.uconc.busi.order.service.QryContractOrderInfoService;
import com.zenronix.uconc.busi.supplier.bo.ContractInfoRspBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierInfoReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierInfoRspBO;
import com.zenronix.uconc.busi.supplier.service.QueryContractSupplierService;
import com.zenronix.uconcext.busi.order.bo.BmApprovalContractCreateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmApprovalContractCreateRspBO;
import com.zenronix.uconcext.busi.order.service.BmApprovalContractCreateService;
import com.zenronix.umcext.ability.supplier.UmcSupSignContractAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityReqBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;

/**
 * Exposed as a remote HSF service, so callers reach this bean through the configured group and
 * version rather than by direct injection.
 */
@HSFProvider(serviceInterface = BmApprovalContractCreateService.class,serviceGroup = "UCONC_EXT_GROUP_DEV",serviceVersion = "1.0.0")
public class BmApprovalContractCreateServiceImpl implements BmApprovalContractCreateService {

    private final static Logger log = LoggerFactory.getLogger(BmApprovalContractCreateServiceImpl.class);
    /**
     * Remote HSF proxies: each call below is a network call, and any exception it throws
     * propagates out of approvalContractCreate.
     */
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private ApprovalContractCreateService approvalContractCreateService;
    @HSFConsumer(serviceGroup = "UMC_GROUP_DEV",serviceVersion = "1.0.0")
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QueryContractSupplierService queryContractSupplierService;
    @HSFConsumer(serviceGroup = "AGR_GROUP_DEV", serviceVersion = "2.0.0")
    private AgrUpdateContractStatusAbilityService agrUpdateContractStatusAbilityService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QueryContractAgreementService queryContractAgreementService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QryContractOrderInfoService qryContractOrderInfoService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QryContractSupplierListSaleService qryContractSupplierListSaleService;

    //修改商品管理合同信息
    @Value("${CONTRACT_COMMODITY_NOTIFY_TOPIC}")
    private String contractCommodityNotifyTopic;
    /**
     * Together with the topic above, this addresses the commodity message that sendCommodity
     * publishes.
     */
    @Value("${CONTRACT_COMMODITY_NOTIFY_TAG}")
    private String contractCommodityNotifyTag;
    /**
     * The producer is looked up by bean name, so a bean named updateByContractEffectDateProvider
     * must exist in the context.
     */
    @Resource(name = "updateByContractEffectDateProvider")
    private ProxyMessageProducer updateByContractEffectDateProvider;

    //协议消息请求
    @Value("${CONTRACT_SYNC_AGR_STATUS_TOPIC}")
    private String contractSyncAgrStatusTopic;
    @Value("${CONTRACT_SYNC_AGR_STATUS_TAG}")
    private String contractSyncAgrStatusTag;
    /**
     * Producer used by sendAgreement with the agreement-sync topic and tag.
     */
    @Resource(name = "contractSyncAgrStatusServiceProvider")
    private ProxyMessageProducer contractSyncAgrStatusServiceProvider;

    /**
     * 审核新增合同接口
     */
    public BmApprovalContractCreateRspBO approvalContractCreate(BmApprovalContractCreateReqBO bmApprovalContractCreateReqBO){
        // Starts empty and is filled only by copying the core response, so it carries whatever
        // same-named fields that response has.
        BmApprovalContractCreateRspBO bmApprovalContractCreateRspBO = new BmApprovalContractCreateRspBO();
        ApprovalContractCreateReqBO approvalContractCreateReqBO = new ApprovalContractCreateReqBO();
        // Copies the matching fields such as audit result and contract type; the contract ID list
        // is replaced below with the converted Long list either way.
        BeanUtils.copyProperties(bmApprovalContractCreateReqBO,approvalContractCreateReqBO);
        List<Long> contractIdList = new ArrayList<>();
        // A null or empty ID list leaves contractIdList empty, so the core call gets an empty list
        // rather than null. Each entry must parse as a long, e.g. "1024" becomes 1024L; a
        // non-numeric entry throws NumberFormatException before any remote call.
        if(bmApprovalContractCreateReqBO.getContractId()!=null && bmApprovalContractCreateReqBO.getContractId().size()>0){
            for (String contract:bmApprovalContractCreateReqBO.getContractId()) {
                contractIdList.add(Long.valueOf(contract));
            }
        }
        approvalContractCreateReqBO.setContractId(contractIdList);
        // The core service applies the approval. Everything after this depends on its code, and no
        // later failure undoes it.
        ApprovalContractCreateRspBO approvalContractCreateRspBO = approvalContractCreateService.approvalContractCreate(approvalContractCreateReqBO);
        // Status code, message and the processed contract ID list reach the caller through this
        // copy.
        BeanUtils.copyProperties(approvalContractCreateRspBO,bmApprovalContractCreateRspBO);
        /**
         * 签署审批状态同步
         */
        if ("0000".equals(approvalContractCreateRspBO.getCode())) {

            // The signing sync walks the converted request IDs, not the ID list from the core
            // response that the message pass below uses.
            for (Long contractId : approvalContractCreateReqBO.getContractId()) {
                /**
                 * 供应商签署状态同步
                 */
                if (approvalContractCreateReqBO.getAuditResult() == 0 && approvalContractCreateReqBO.getContractType().equals(3)) {
                    // Reached only for audit result 0 on contract type 3; for any other
                    // combination the loop body does nothing.
                    UmcSupSignContractModifyAbilityReqBO umcReqBO = new UmcSupSignContractModifyAbilityReqBO();
                    umcReqBO.setContractId(contractId);
                    //查询签署审批编码
                    QueryContractSupplierInfoReqBO reqBO = new QueryContractSupplierInfoReqBO();
                    reqBO.setContractId(contractId);
                    // Supplies the signing application code and contract code; a null result skips
                    // the signing update for that contract.
                    QueryContractSupplierInfoRspBO rspBO = queryContractSupplierService.queryContratSupplierByContractId(reqBO);
                    if (rspBO != null) {
                        umcReqBO.setSignContractCode(rspBO.getSignApplicationCode());
                        // Status 2 is sent as a fixed value for every contract approved on this
                        // path.
                        umcReqBO.setStatus(2);
                        umcReqBO.setContractCode(rspBO.getContractCode());
                        umcSupSignContractAbilityService.modifySupSignContract(umcReqBO);
                    }
                }
            }
                // Runs whenever the code is "0000", whatever the audit result or contract type,
                // and is skipped when the core response lists no IDs.
                if (approvalContractCreateRspBO.getContractIdList() != null && approvalContractCreateRspBO.getContractIdList().size() > 0) {
                    for (Long contractId : approvalContractCreateRspBO.getContractIdList()) {
                        QueryContractSupplierInfoReqBO queryContractSupplierInfoReqBO = new QueryContractSupplierInfoReqBO();
                        queryContractSupplierInfoReqBO.setContractId(contractId);
                        // Looked up again here because this loop's IDs come from the core
                        // response; rspBO may be null and is checked before each use.
                        QueryContractSupplierInfoRspBO rspBO=queryContractSupplierService.queryContratSupplierByContractId(queryContractSupplierInfoReqBO);
                        List<String> typeList=new ArrayList<>();
                        if (rspBO!=null&&rspBO.getEnterPurchaserId()!=null){
                            QryContractOrderInfoReqBO qryContractOrderInfoReqBO = new QryContractOrderInfoReqBO();
                            qryContractOrderInfoReqBO.setEnterPurchaserId(rspBO.getEnterPurchaserId());
                            qryContractOrderInfoReqBO.setPageNo(1);
                            qryContractOrderInfoReqBO.setPageSize(9999);
                            RspPage<QryContractOrderInfoRspBO> qryContractOrderInfoRspBORspPage = qryContractOrderInfoService.selectListByCondition(qryContractOrderInfoReqBO);
                            if (qryContractOrderInfoRspBORspPage != null && qryContractOrderInfoRspBORspPage.getRows().size() > 0) {
                                for (QryContractOrderInfoRspBO qryContractOrderInfoRspBO:qryContractOrderInfoRspBORspPage.getRows()){
                                    typeList.add(qryContractOrderInfoRspBO.getDistributionGoodsType());
                                }
                            }
                        }
                        // The agreement message carries only the contract ID and is sent before
                        // the commodity message for the same contract.
                        ContractInfoRspBO contractInfoRspBO = new ContractInfoRspBO();
                        contractInfoRspBO.setContractId(contractId);
                        sendAgreement(contractInfoRspBO);
                        ContractInfoRspBO commodityInfoRspBO = new ContractInfoRspBO();
                        commodityInfoRspBO.setContractId(contractId);
                        // Null when no supplier record was found, so the commodity message then
                        // has only the contract ID and category list.
                        commodityInfoRspBO.setEnterPurchaserId(rspBO != null ? rspBO.getEnterPurchaserId() : null);
                        ContractSupplierSaleReqBO contractSupplierSaleReqBO = new ContractSupplierSaleReqBO();
                        contractSupplierSaleReqBO.setContractId(contractId);
                        contractSupplierSaleReqBO.setPageNo(1);
                        // Only the first page is read; with a page size of 100000, rows beyond
                        // that are not part of the message.
                        contractSupplierSaleReqBO.setPageSize(100000);
                        RspPage<ContractSupplierSaleRspBO> saleRspPage = qryContractSupplierListSaleService.selecContractSupplierList(contractSupplierSaleReqBO);
                        List<ContractSupplierSaleRspBO> contractSupplierSaleRspBOS=new ArrayList<>();
                        // Each row is reduced to a fresh object holding only its category ID. The
                        // other sale fields stay null, and fastjson leaves null fields out of the
                        // JSON by default. No rows yields an empty list, not null.
                        if (saleRspPage != null && saleRspPage.getRows().size() > 0) {
                            for (ContractSupplierSaleRspBO contractSupplierSaleRspBO : saleRspPage.getRows()) {
                                ContractSupplierSaleRspBO categoryRspBO = new ContractSupplierSaleRspBO();
                                categoryRspBO.setCategoryId(contractSupplierSaleRspBO.getCategoryId());
                                contractSupplierSaleRspBOS.add(categoryRspBO);
                            }
                        }
                        commodityInfoRspBO.setContractSupplierSaleRspBOS(contractSupplierSaleRspBOS);
                        // Sends one commodity message per contract; a send failure here stops the
                        // loop with earlier messages already sent.
                        sendCommodity(commodityInfoRspBO);
                    }
                }
        }
        // Returned only after all messages are sent; on a non-"0000" code it is just the copied
        // core result.
        return bmApprovalContractCreateRspBO;
    }

    /**
     * 与商品管理合同协同
     */
    private void sendCommodity(ContractInfoRspBO contractInfoRspBO) {
        // Serializes the whole object with fastjson and publishes it under the configured
        // commodity topic and tag.
        updateByContractEffectDateProvider.send(contractCommodityNotifyTopic, contractCommodityNotifyTag, JSON.toJSONString(contractInfoRspBO));
    }


    /**
     * 与智能协议协同
     */
    private void sendAgreement(ContractInfoRspBO contractInfoRspBO) {
        // Same JSON serialization, published under the agreement-sync topic and tag.
        contractSyncAgrStatusServiceProvider.send(contractSyncAgrStatusTopic, contractSyncAgrStatusTag, JSON.toJSONString(contractInfoRspBO));
    }

}
