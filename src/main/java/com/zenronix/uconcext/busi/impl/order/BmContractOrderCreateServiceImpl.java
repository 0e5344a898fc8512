/*
 * Creates a contract from an order-facing request and then marks the originating order as
 * contracted. The request is bulk-copied into the contract centre's request, then the creator
 * fields, qualification amount, pay types, accessories and order items are rebuilt, with
 * header-level order and contract fields stamped onto every item. Only after the centre returns
 * 0000 is the order centre told the order is contracted, and only if that also returns 0000 is a
 * success response built; any other outcome raises ZTBusinessException.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.order.extend.ability.saleorder.PebExtDealContractStatusAbilityService;
import com.zenronix.order.extend.bo.saleorder.PebExtDealContractReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtDealContractRspBO;
import com.zenronix.uconc.busi.agreement.bo.ContractOrderInfoItemReqBO;
import com.zenronix.uconc.busi.order.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderCreateReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderCreateRspBO;
import com.zenronix.uconc.busi.order.service.ContractOrderCreateService;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderCreateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderCreateRspBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderItemReqBO;
import com.zenronix.uconcext.busi.order.service.BmContractOrderCreateService;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 创建合同信息
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractOrderCreateService.class)
public class BmContractOrderCreateServiceImpl implements BmContractOrderCreateService {
    private static final Logger log = LoggerFactory.getLogger(BmContractOrderCreateServiceImpl.class);

    /**
     * The two remote services are used in a fixed order: the contract centre first, then the order
     * centre, and the second only after the first reports 0000.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractOrderCreateService contractOrderCreateService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UOC_GROUP_DEV")
    private PebExtDealContractStatusAbilityService pebExtDealContractStatusAbilityService;

    @Override
    public BmContractOrderCreateRspBO contractOrderCreate(BmContractOrderCreateReqBO bmContractOrderCreateReqBO) {

        log.error("进入新增");
        BmContractOrderCreateRspBO bmContractOrderCreateRspBO = new BmContractOrderCreateRspBO();
        //构造中心层请求入参
        ContractOrderCreateReqBO contractOrderCreateReqBO = new ContractOrderCreateReqBO();
        // The bulk copy runs first so the explicit setters below overwrite any same-named values
        // it carried; userId and name go to the creator fields by hand because their property
        // names differ.
        BeanUtils.copyProperties(bmContractOrderCreateReqBO, contractOrderCreateReqBO);

        //创建人user替换
        contractOrderCreateReqBO.setCreateUserId(bmContractOrderCreateReqBO.getUserId());
        contractOrderCreateReqBO.setCreateUserName(bmContractOrderCreateReqBO.getName());

        //金额按分存储
        if (bmContractOrderCreateReqBO.getQuaPay() != null && !bmContractOrderCreateReqBO.getQuaPay().equals("")){
            // A non-numeric string throws NumberFormatException. The fen are computed exactly from the
            // decimal text, and any fraction of a fen is dropped, e.g. "12.345" becomes 1234.
            Long quaAmount = new BigDecimal(bmContractOrderCreateReqBO.getQuaPay()).movePointRight(2).longValue();
            contractOrderCreateReqBO.setQuaAmount(quaAmount);
        }

        //转到请求付款节点
        if (bmContractOrderCreateReqBO.getBmContractPayTypeList() != null ){
            // Each pay type is copied by property name into a new centre entry, keeping list
            // order; an empty input yields an empty list, while a null input skips the block so
            // setContractPayTypeList is never called.
            List<ContractPayTypeReqBO> contractPayTypeReqBOList = new ArrayList<>();
            for (BmContractPayTypeReqBO bmContractPayTypeReqBO : bmContractOrderCreateReqBO.getBmContractPayTypeList()){
                ContractPayTypeReqBO contractPayTypeReqBO= new ContractPayTypeReqBO();
                BeanUtils.copyProperties(bmContractPayTypeReqBO, contractPayTypeReqBO);
                contractPayTypeReqBOList.add(contractPayTypeReqBO);
            }
            contractOrderCreateReqBO.setContractPayTypeList(contractPayTypeReqBOList);
        }

        // When the block above was skipped, this prints whatever the pay type field holds after
        // the bulk copy.
        log.error("ContractPayTypeList+++++++++++++++"+contractOrderCreateReqBO.getContractPayTypeList());

        //转到附件节点
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<>();
        if (bmContractOrderCreateReqBO.getContractAccessoryList() != null
            && bmContractOrderCreateReqBO.getContractAccessoryList().size()>0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmContractOrderCreateReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        // Unlike pay types, the accessory list is always set, so a null or empty input reaches the
        // centre as an empty list.
        contractOrderCreateReqBO.setContractAccessoryList(contractAccessoryList);

        // Items are rebuilt only when the input list is non-empty; otherwise an empty list is
        // sent.
        List<ContractOrderInfoItemReqBO> contractOrderItemList = new ArrayList<>();
        //合同对应订单详情节点
        if (bmContractOrderCreateReqBO.getContractOrderItemList() != null
                && bmContractOrderCreateReqBO.getContractOrderItemList().size()>0){
            //转到合同对应单据节点
            for (BmContractOrderItemReqBO bmContractOrderItem : bmContractOrderCreateReqBO.getContractOrderItemList()){
                ContractOrderInfoItemReqBO contractOrderInfoItemReqBO = new ContractOrderInfoItemReqBO();
                // Each item first takes same-named fields from the input item, then the setters
                // below overwrite its order, purchase, contract and material fields.
                BeanUtils.copyProperties(bmContractOrderItem, contractOrderInfoItemReqBO);

                // The order name reuses the header's sale order code, and every item carries the
                // same sale order, purchase order, contract name and contract code from the
                // header.
                contractOrderInfoItemReqBO.setOrderName(bmContractOrderCreateReqBO.getSaleOrderCode());
                contractOrderInfoItemReqBO.setSaleOrderId(bmContractOrderCreateReqBO.getSaleOrderId());
                // The contract code set below joins rule and var with a hyphen, e.g. HT and 001
                // give HT-001; a null part is printed as the text null.
                contractOrderInfoItemReqBO.setSaleOrderCode(bmContractOrderCreateReqBO.getSaleOrderCode());
                // 采购单id
                contractOrderInfoItemReqBO.setPurchaseOrderId(bmContractOrderCreateReqBO.getPurchaseOrderId());
                // 采购单code
                contractOrderInfoItemReqBO.setPurchaseOrderCode(bmContractOrderCreateReqBO.getPurchaseOrderCode());
                // 合同类型
                contractOrderInfoItemReqBO.setContractType(1);
                // 合同名称（合同名称入参名称beaname：contractName）
                contractOrderInfoItemReqBO.setContractName(bmContractOrderCreateReqBO.getContractName());
                // 合同编号（合同生成规则入参名称beanme：contractCodeRule；合同编号入参名称beanme：contractCodeVar）
                contractOrderInfoItemReqBO.setContractCode(bmContractOrderCreateReqBO.getContractCodeRule()+"-"+bmContractOrderCreateReqBO.getContractCodeVar());
                // 物料编码（子节点商品编码）
                contractOrderInfoItemReqBO.setMaterialCode(bmContractOrderItem.getSkuMaterialId());
                // 物料名称（子节点sku名字）
                contractOrderInfoItemReqBO.setMaterialName(bmContractOrderItem.getSkuMaterialName());
                // 图号(入参名称：figure)
                contractOrderInfoItemReqBO.setFigureNo(bmContractOrderItem.getFigure());
                // 材质(入参名称：texture)
                contractOrderInfoItemReqBO.setMaterialsQuality(bmContractOrderItem.getTexture());
                // 品牌 （子节点的品牌名称）
                contractOrderInfoItemReqBO.setBrand(bmContractOrderItem.getSkuBrandName());
                // 要求交货时间（入参名称：requireDateText,字段名：arrivalTime)
                contractOrderInfoItemReqBO.setRequireDateText(bmContractOrderItem.getArrivalTime());
                // 购买数量（入参名字：buyCount,购买数量count）
                contractOrderInfoItemReqBO.setBuyCount(bmContractOrderItem.getPurchaseCount());
                // 订货价格 （入参名字：orderPrice,销售价格）
                contractOrderInfoItemReqBO.setOrderPrice(Long.parseLong(bmContractOrderItem.getSalePriceMoney().toString()));
                // 订单金额（入参orderAmount，合计销售金额）
                contractOrderInfoItemReqBO.setOrderAmount(Long.parseLong(bmContractOrderItem.getTotalSaleMoney().toString()));
                // Price and amount come from Long.parseLong on the text of salePriceMoney and
                // totalSaleMoney, so each must print as a whole number: 1200 gives 1200, while
                // 12.50 throws NumberFormatException before any remote call.
                contractOrderItemList.add(contractOrderInfoItemReqBO);
            }
        }
        // Set even when empty, so the centre always receives a non-null item list.
        contractOrderCreateReqBO.setContractOrderItemList(contractOrderItemList);

        // The contract is created before the order is flagged. If the status update does not
        // return 0000, the contract stays in place and ZTBusinessException carries the order
        // centre's message.
        ContractOrderCreateRspBO contractOrderCreateRspBO = contractOrderCreateService.contractOrderCreate(contractOrderCreateReqBO);

        // With the literal first, a null code also counts as failure and throws with the centre's
        // message.
        if("0000".equals(contractOrderCreateRspBO.getCode())){
            //通知订单合同状态
            PebExtDealContractReqBO reqBO= new PebExtDealContractReqBO();
            // Flag 1 marks the order as contracted; the order id comes straight from the request,
            // not from the created contract.
            reqBO.setIsContracted(1);
            reqBO.setOrderId(bmContractOrderCreateReqBO.getOrderId());
            PebExtDealContractRspBO pebExtDealContractRspBO = pebExtDealContractStatusAbilityService.dealContractStatus(reqBO);

            //合同id转成String类型返回
            if (pebExtDealContractRspBO.getRespCode().equals("0000")){
                // Matching properties come across first, then contractId is set from the Long id's
                // string form, and code and message are fixed to success values after the copy so
                // it cannot override them.
                BeanUtils.copyProperties(contractOrderCreateRspBO, bmContractOrderCreateRspBO);
                bmContractOrderCreateRspBO.setContractId(contractOrderCreateRspBO.getContractId().toString());
                bmContractOrderCreateRspBO.setCode("0000");
                bmContractOrderCreateRspBO.setMessage("成功");

            }else {
                throw new ZTBusinessException(pebExtDealContractRspBO.getRespDesc());
            }
        }else {
            throw new ZTBusinessException(contractOrderCreateRspBO.getMessage());
        }
        return bmContractOrderCreateRspBO;
    }
}
