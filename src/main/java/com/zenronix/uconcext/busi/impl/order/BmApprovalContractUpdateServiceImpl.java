/*
 * Takes an approval decision on contract change requests. It converts both the change-request IDs
 * and the contract IDs from strings to longs and forwards them to the core change-approval
 * service, whose result it returns. When the core call returns "0000" and the audit result is 0,
 * it looks up each requested contract's supplier record and its sales categories. For each
 * contract it then publishes one commodity message as JSON. Unlike the create flow, it sends no
 * agreement-sync message and makes no supplier signing update.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import com.zenronix.uconc.busi.maintenance.service.QryContractSupplierListSaleService;
import com.zenronix.uconc.busi.order.bo.ApprovalContractUpdateReqBO;
import com.zenronix.uconc.busi.order.bo.ApprovalContractUpdateRspBO;
import com.zenronix.uconc.busi.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.uconc.busi.order.service.ApprovalContractUpdateService;
import com.zenronix.uconc.busi.order.service.QryContractOrderInfoService;
import com.zenronix.uconc.busi.supplier.bo.ContractInfoRspBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierInfoReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierInfoRspBO;
import com.zenronix.uconc.busi.supplier.service.QueryContractSupplierService;
import com.zenronix.uconcext.busi.order.bo.BmApprovalContractUpdateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmApprovalContractUpdateRspBO;
import com.zenronix.uconcext.busi.order.service.BmApprovalContractUpdateService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;

/**
 * Exposed as a remote HSF service in the extension group; the consumers below are remote proxies
 * whose exceptions propagate to the caller.
 */
@HSFProvider(serviceInterface = BmApprovalContractUpdateService.class,serviceGroup = "UCONC_EXT_GROUP_DEV",serviceVersion = "1.0.0")
public class BmApprovalContractUpdateServiceImpl implements BmApprovalContractUpdateService {
    private final static Logger logger = LoggerFactory.getLogger(BmApprovalContractUpdateServiceImpl.class);
    /**
     * Performs the actual change approval; this class only adapts the request and reacts to the
     * result.
     */
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private ApprovalContractUpdateService approvalContractUpdateService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QryContractOrderInfoService qryContractOrderInfoService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QueryContractSupplierService queryContractSupplierService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private QryContractSupplierListSaleService qryContractSupplierListSaleService;
    //修改商品管理合同信息
    @Value("${CONTRACT_COMMODITY_NOTIFY_TOPIC}")
    private String contractCommodityNotifyTopic;
    @Value("${CONTRACT_COMMODITY_NOTIFY_TAG}")
    private String contractCommodityNotifyTag;
    /**
     * Looked up by bean name; sendCommodity publishes through it using the two configured values
     * above.
     */
    @Resource(name = "updateByContractEffectDateProvider")
    private ProxyMessageProducer updateByContractEffectDateProvider;
    //协议消息请求
    @Value("${CONTRACT_SYNC_AGR_STATUS_TOPIC}")
    private String contractSyncAgrStatusTopic;
    @Value("${CONTRACT_SYNC_AGR_STATUS_TAG}")
    private String contractSyncAgrStatusTag;
    @Resource(name = "contractSyncAgrStatusServiceProvider")
    private ProxyMessageProducer contractSyncAgrStatusServiceProvider;
    /***
     *变更审核-审核接收接口
     *@param bmApprovalContractUpdateReqBO
     *@return BmApprovalContractUpdateRspBO
     **/
    public BmApprovalContractUpdateRspBO bmApprovalContractUpdate(BmApprovalContractUpdateReqBO bmApprovalContractUpdateReqBO){
        BmApprovalContractUpdateRspBO bmApprovalContractUpdateRspBO = new BmApprovalContractUpdateRspBO();
        ApprovalContractUpdateReqBO approvalContractUpdateReqBO = new ApprovalContractUpdateReqBO();
        // Copies same-named fields such as the audit result; both ID lists are replaced below with
        // converted Long lists.
        BeanUtils.copyProperties(bmApprovalContractUpdateReqBO,approvalContractUpdateReqBO);
        List<Long>  updateApplyIdList = new ArrayList<>();
        // The change-request IDs and contract IDs are converted as two independent lists, with no
        // check that their lengths match. A null or empty input gives an empty list, and a
        // non-numeric entry throws NumberFormatException before the core call.
        if(bmApprovalContractUpdateReqBO.getUpdateApplyId()!=null && bmApprovalContractUpdateReqBO.getUpdateApplyId().size()>0){
            for (String updateApplyId:bmApprovalContractUpdateReqBO.getUpdateApplyId()) {
                updateApplyIdList.add(Long.valueOf(updateApplyId));
            }
        }
        List<Long> contractIdList = new ArrayList<>();
        if (bmApprovalContractUpdateReqBO.getContractId()!=null && bmApprovalContractUpdateReqBO.getContractId().size()>0){
            for (String contractId:bmApprovalContractUpdateReqBO.getContractId()) {
                contractIdList.add(Long.valueOf(contractId));
            }
        }
        approvalContractUpdateReqBO.setUpdateApplyId(updateApplyIdList);
        approvalContractUpdateReqBO.setContractId(contractIdList);
        // Applies the change approval; the messaging below cannot roll it back.
        ApprovalContractUpdateRspBO approvalContractUpdateRspBO = approvalContractUpdateService.approvalContractUpdate(approvalContractUpdateReqBO);
        // Code, message and other same-named fields reach the caller through this copy.
        BeanUtils.copyProperties(approvalContractUpdateRspBO,bmApprovalContractUpdateRspBO);
        if (approvalContractUpdateRspBO.getCode().equals("0000")){
            // Only audit result 0 triggers messaging. There is no contract type filter here,
            // unlike the create flow.
            if (bmApprovalContractUpdateReqBO.getAuditResult()==0){
                // Walks the converted request IDs, so a contract ID sent twice produces two
                // messages.
                for (Long contractId:contractIdList){
                    QueryContractSupplierInfoReqBO queryContractSupplierInfoReqBO = new QueryContractSupplierInfoReqBO();
                    queryContractSupplierInfoReqBO.setContractId(contractId);
                    // rspBO may be null and only supplies the purchaser ID for the message; a
                    // missing record does not skip the contract.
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
                    ContractInfoRspBO commodityInfoRspBO = new ContractInfoRspBO();
                    commodityInfoRspBO.setContractId(contractId);
                    // Null when no supplier record exists, so the message then carries just the
                    // contract ID and categories.
                    commodityInfoRspBO.setEnterPurchaserId(rspBO != null ? rspBO.getEnterPurchaserId() : null);
                    ContractSupplierSaleReqBO contractSupplierSaleReqBO = new ContractSupplierSaleReqBO();
                    contractSupplierSaleReqBO.setContractId(contractId);
                    contractSupplierSaleReqBO.setPageNo(1);
                    // Only the first page is fetched; with a page size of 100000, rows past that
                    // are not included.
                    contractSupplierSaleReqBO.setPageSize(100000);
                    RspPage<ContractSupplierSaleRspBO> saleRspPage = qryContractSupplierListSaleService.selecContractSupplierList(contractSupplierSaleReqBO);
                    List<ContractSupplierSaleRspBO> contractSupplierSaleRspBOS=new ArrayList<>();
                    // Each row is reduced to its category ID in a new object, and no rows gives an
                    // empty list rather than null.
                    if (saleRspPage != null && saleRspPage.getRows().size() > 0) {
                        for (ContractSupplierSaleRspBO contractSupplierSaleRspBO : saleRspPage.getRows()) {
                            ContractSupplierSaleRspBO categoryRspBO = new ContractSupplierSaleRspBO();
                            categoryRspBO.setCategoryId(contractSupplierSaleRspBO.getCategoryId());
                            contractSupplierSaleRspBOS.add(categoryRspBO);
                        }
                    }
                    commodityInfoRspBO.setContractSupplierSaleRspBOS(contractSupplierSaleRspBOS);
                    // One message per contract, sent in request order; a failing send stops the
                    // loop with earlier messages already published.
                    sendCommodity(commodityInfoRspBO);
                }
            }
        }
        // Returned after messaging; on a non-"0000" code it is just the copied core result.
        return bmApprovalContractUpdateRspBO;
    }
    /**
     * 与商品管理合同协同
     */
    private void sendCommodity(ContractInfoRspBO contractInfoRspBO) {
        // Serializes the object with fastjson and publishes it under the configured commodity
        // topic and tag.
        updateByContractEffectDateProvider.send(contractCommodityNotifyTopic, contractCommodityNotifyTag, JSON.toJSONString(contractInfoRspBO));
    }

}
