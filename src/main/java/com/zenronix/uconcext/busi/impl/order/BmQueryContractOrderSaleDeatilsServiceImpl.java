/*
 * Assembles the sale-side detail view of one order contract by calling several remote HSF services
 * in turn and merging their answers into a single response object. The order record is fetched
 * first, and its numeric fields are turned into strings or display labels. Its template and term
 * ids drive two follow-up lookups for names. A contract-code sequence is then requested, and the
 * accessory and payment-type lists are queried and copied element by element. Every remote call
 * runs inside one try block, so the first failure stops the rest and the partly filled response is
 * still returned.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryReqBO;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryRspBO;
import com.zenronix.uconc.busi.accessory.service.QueryContractAccessoryService;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoRspBO;
import com.zenronix.uconc.busi.order.service.QueryContractOrderService;
import com.zenronix.uconc.busi.order.service.SequenceContractService;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeListBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractPayTypeReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractPayTypeRspBO;
import com.zenronix.uconc.busi.supplier.service.QueryContractPayTypeService;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsDetailRspBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateService;
import com.zenronix.uconc.busi.template.service.QueryContractTermsService;
import com.zenronix.uconcext.busi.accessory.bo.BmQueryContractAccessoryRspBO;
import com.zenronix.uconcext.busi.agreement.bo.BmSequenceCreateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmSequenceCreateRspBO;
import com.zenronix.uconcext.busi.agreement.service.BmSequenceCreateService;
import com.zenronix.uconcext.busi.order.bo.BmQryContractOrderDetailsReqBO;
import com.zenronix.uconcext.busi.order.bo.BmQryContractOrderDetailsRspBO;
import com.zenronix.uconcext.busi.order.service.BmQueryContractOrderSaleDeatilsService;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * @describe：订单合同查询订单合同详情服务实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmQueryContractOrderSaleDeatilsService.class)
public class BmQueryContractOrderSaleDeatilsServiceImpl implements BmQueryContractOrderSaleDeatilsService {
    /**
     * Remote service proxies, each bound to a version and service group; all calls below go
     * through them.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractOrderService queryContractOrderService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractAccessoryService queryContractAccessoryService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractTemplateService queryContractTemplateService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractTermsService queryContractTermsService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private SequenceContractService sequenceContractService;
    /**
     * Unlike the other consumers, the sequence service is taken from the same group this class is
     * published under.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV")
    private BmSequenceCreateService bmSequenceCreateService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractPayTypeService queryContractPayTypeService;


    /**
     * The response object is created up front so that it can be returned in both the success and
     * the failure path.
     */
    public BmQryContractOrderDetailsRspBO queryContratOrderSaleDetailsByContractId(BmQryContractOrderDetailsReqBO bmReqBO) {
        BmQryContractOrderDetailsRspBO bmRspBO = new BmQryContractOrderDetailsRspBO();
        QueryContractOrderInfoReqBO reqBO = new QueryContractOrderInfoReqBO();
        // Spring BeanUtils copies only properties whose names match and whose types are
        // assignable, so request fields with other types are skipped.
        BeanUtils.copyProperties(bmReqBO, reqBO);
        //资质保
        QueryContractAccessoryReqBO aReqBO = new QueryContractAccessoryReqBO();
        BeanUtils.copyProperties(bmReqBO, aReqBO);
        //付款方式
        QueryContractPayTypeReqBO pReqBO = new QueryContractPayTypeReqBO();
        // This reads the id from reqBO, so it has to follow the copy above; the payment-type query
        // therefore uses the requested contract id, not the one returned by the order lookup.
        pReqBO.setContractId(reqBO.getContractId());

        // The value stays empty when no order is found, and it is written into the response as is
        // further down.
        String contractId = "";
        try {
            QueryContractOrderInfoRspBO rspBO = queryContractOrderService.queryContratOrderByContractId(reqBO);
            if (rspBO != null) {
                // Copying happens first so that the explicit string conversions below can fill the
                // fields the copy skipped because their types differ.
                BeanUtils.copyProperties(rspBO, bmRspBO);
                if (rspBO.getQuaAmount() != null) {
                    // Example: a stored value of 12345 becomes 123.45 and is set as "123.45",
                    // while 100 becomes "1.0", since the double is joined to an empty string.
                    double quaPayDouble = Double.parseDouble(rspBO.getQuaAmount().toString());//金额（元）是以分为单位传入的，所以需要转
                    double quaPay = quaPayDouble / 100;
                    bmRspBO.setQuaAmount(quaPay + "");
                }
                if (rspBO.getRate() != null) {
                    bmRspBO.setRate(rspBO.getRate().toString());
                }
                if (rspBO.getGuaranteePeriod() != null) {
                    bmRspBO.setGuaranteePeriod(rspBO.getGuaranteePeriod().toString());
                }
                if (rspBO.getOrderId() != null) {
                    bmRspBO.setOrderId(rspBO.getOrderId().toString());
                }
                if (rspBO.getContractType() != null) {
                    // Only the codes 1, 2 and 3 get a label; any other code leaves contractTypeStr
                    // unset.
                    if (rspBO.getContractType().equals(1)) {
                        bmRspBO.setContractTypeStr("采购合同");
                    } else if (rspBO.getContractType().equals(2)) {
                        bmRspBO.setContractTypeStr("框架协议合同");
                    } else if (rspBO.getContractType().equals(3)) {
                        bmRspBO.setContractTypeStr("入驻合同");
                    }
                }
                if (rspBO.getSupplierType() != null) {
                    // Here the last branch catches every non-null code other than 1 and 2, so an
                    // unknown code still gets the combined supplier-plus-purchaser label.
                    if (rspBO.getSupplierType().equals(1)) {
                        bmRspBO.setSupplierTypeStr("供应商");
                    } else if (rspBO.getSupplierType().equals(2)) {
                        bmRspBO.setSupplierTypeStr("采购商");
                    } else {
                        bmRspBO.setSupplierTypeStr("供应商+采购商");
                    }
                }
                //根据 contractTemplateId 查询模板名称
                contractId = rspBO.getContractId().toString();
                // The template id is passed on even when it is null, and the name is set only if
                // the lookup returns an object.
                Long contractTemplateId = rspBO.getContractTemplateId();
                ContractTemplateConfigReqBO contractTemplateConfigReqBO = new ContractTemplateConfigReqBO();
                contractTemplateConfigReqBO.setContractTemplateId(contractTemplateId);
                ContractTemplateConfigBO contractTemplateConfigBO = queryContractTemplateService.selectByContractTemplateId(contractTemplateConfigReqBO);
                if (contractTemplateConfigBO != null) {
                    bmRspBO.setTemplateName(contractTemplateConfigBO.getTemplateName());
                }
                //根据 contractTermId 查询合同条款
                Long contractTermId = rspBO.getContractTermId();
                ContractTermsReqBO contractTermsReqBO = new ContractTermsReqBO();
                contractTermsReqBO.setContractTermId(contractTermId);
                ContractTermsDetailRspBO contractTermsDetailRspBO = queryContractTermsService.queryTermsByID(contractTermsReqBO);
                if (contractTermsDetailRspBO != null) {
                    bmRspBO.setContractTermName(contractTermsDetailRspBO.getTermName());
                }
            }
            // This runs whether or not an order was found, so the response always carries a
            // contract id, even if it is the empty string.
            bmRspBO.setContractId(contractId);
            // Each id field below is converted only when both the order and that id exist;
            // otherwise the field keeps whatever the copy step left there.
            if (rspBO != null && rspBO.getContractTermId() !=null) {
                bmRspBO.setContractTermId(rspBO.getContractTermId().toString());
            }
            if (rspBO != null && rspBO.getPurchaseOrderId() !=null) {
                bmRspBO.setPurchaseOrderId(rspBO.getPurchaseOrderId().toString());
            }
            if (rspBO != null && rspBO.getSaleOrderId() !=null) {
                bmRspBO.setSaleOrderId(rspBO.getSaleOrderId().toString());
            }
            if (rspBO != null && rspBO.getPurchaserId() !=null) {
                bmRspBO.setPurchaserId(rspBO.getPurchaserId().toString());
            }
            if (rspBO != null && rspBO.getSupplierId() !=null) {
                bmRspBO.setSupplierId(rspBO.getSupplierId().toString());
            }
            if (rspBO != null && rspBO.getCreateUserId() !=null) {
                bmRspBO.setCreateUserId(rspBO.getCreateUserId().toString());
            }

            //生成合同单号
            BmSequenceCreateReqBO bmSequenceCreateReqBO = new BmSequenceCreateReqBO();
            // A new sequence of type 1 is requested on every call, so each detail query also calls
            // the sequence service.
            bmSequenceCreateReqBO.setType(1);
            BmSequenceCreateRspBO bmSequenceCreateRspBO = bmSequenceCreateService.sequenceCreate(bmSequenceCreateReqBO);
            // The sequence response is used without a null check, so if it is missing, control
            // jumps to the catch block and the lists below are not queried.
            bmRspBO.setContractCodeVar(bmSequenceCreateRspBO.getContractCodeVar());
            // This concatenates whatever getContractCode returns. A null code, or no order, gives
            // the text "null" before the dash.
            bmRspBO.setContractCodeRule((rspBO == null ? null : rspBO.getContractCode()) + "-" + bmSequenceCreateRspBO.getContractCodeRule());

            //根据 contractId 查询资质保
            QueryContractAccessoryRspBO accessoryRspBO = queryContractAccessoryService.queryContratAccessoryByContractId(aReqBO);
            List<BmQueryContractAccessoryRspBO> boList = new ArrayList<>();
            // The list is set only when rows exist; an empty or null result leaves
            // contractAccessoryList untouched rather than setting an empty list.
            if (!CollectionUtils.isEmpty(accessoryRspBO.getRows())) {
                for(QueryContractAccessoryRspBO item:accessoryRspBO.getRows()){
                    BmQueryContractAccessoryRspBO bo = new BmQueryContractAccessoryRspBO();
                    // Each row is copied into a new extension object, so the response never
                    // exposes the remote row type.
                    BeanUtils.copyProperties(item, bo);
                    boList.add(bo);
                }
                bmRspBO.setContractAccessoryList(boList);
            }
            //根据 contractId 查询付款方式
            QueryContractPayTypeRspBO payTypeRspBO = queryContractPayTypeService.queryContractPayType(pReqBO);
            if (!CollectionUtils.isEmpty(payTypeRspBO.getContractPayTypeListBO())) {
                List<BmContractPayTypeRspBO> bmContractPayTypeRspBOList = new ArrayList<>();
                for(ContractPayTypeListBO contractPayTypeListBO : payTypeRspBO.getContractPayTypeListBO()){
                    BmContractPayTypeRspBO bmContractPayTypeRspBO = new BmContractPayTypeRspBO();
                    BeanUtils.copyProperties(contractPayTypeListBO, bmContractPayTypeRspBO);
                    bmContractPayTypeRspBOList.add(bmContractPayTypeRspBO);
                }
                bmRspBO.setBmContractPayTypeList(bmContractPayTypeRspBOList);
            }

        } catch (Exception e) {
            // Any exception from any remote call ends up here. It is printed, and the partly
            // filled response is returned with the failure code "8888".
            e.printStackTrace();
            bmRspBO.setCode("8888");
            bmRspBO.setMessage("失败");
        }
        // This method writes code and message only in the failure path; on success they hold
        // whatever the first property copy put there.
        return bmRspBO;
    }
}
