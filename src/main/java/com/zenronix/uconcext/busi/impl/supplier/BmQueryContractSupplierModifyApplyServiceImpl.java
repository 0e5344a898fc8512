/*
 * Builds the detail view of one supplier contract modify-apply record for the extension layer. The
 * method copies the incoming request into the request objects, queries the apply record over HSF,
 * and copies that record into the response. It then turns the record's numeric or text codes into
 * display labels, and adds the template name, the term name and two accessory lists from further
 * HSF calls. The response is filled in place as each step runs. An exception stops the remaining
 * steps, so the response keeps what was set so far and gets code "8888".
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryReqBO;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryRspBO;
import com.zenronix.uconc.busi.accessory.service.QueryContractAccessoryService;
import com.zenronix.uconc.busi.supplier.bo.QueryContractPayTypeReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierModifyApplyReqBO;
import com.zenronix.uconc.busi.supplier.bo.QueryContractSupplierModifyApplyRspBO;
import com.zenronix.uconc.busi.supplier.service.QueryContractPayTypeService;
import com.zenronix.uconc.busi.supplier.service.QueryContractSupplierModifyApplyService;
import com.zenronix.uconc.busi.supplier.service.QueryContractSupplierService;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsDetailRspBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateService;
import com.zenronix.uconc.busi.template.service.QueryContractTermsService;
import com.zenronix.uconcext.busi.accessory.bo.BmQueryContractAccessoryRspBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQryContractSupplierModifyApplyReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQryContractSupplierModifyApplyRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmQueryContractSupplierModifyApplyService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * Published over HSF in the extension group at version 1.0.0. The fields below are HSF consumer
 * proxies to services in the core group.
 */
@HSFProvider(serviceInterface = BmQueryContractSupplierModifyApplyService.class, serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0")
public class BmQueryContractSupplierModifyApplyServiceImpl implements BmQueryContractSupplierModifyApplyService {

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractSupplierModifyApplyService queryContractSupplierModifyApplyService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractAccessoryService queryContractAccessoryService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractSupplierService queryContractSupplierService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractTemplateService queryContractTemplateService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractTermsService queryContractTermsService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractPayTypeService queryContractPayTypeService;

    /**
     * Exceptions inside the try do not reach the caller: they come back as code "8888" with
     * message 失败. The first two copies sit before the try, so a null request makes Spring's
     * copyProperties throw IllegalArgumentException to the caller.
     */
    @Override
    public BmQryContractSupplierModifyApplyRspBO queryContratSupplierModifyApplyByUpdateApplyId(BmQryContractSupplierModifyApplyReqBO bmReqBO) {
        BmQryContractSupplierModifyApplyRspBO bmRspBO = new BmQryContractSupplierModifyApplyRspBO();
        QueryContractSupplierModifyApplyReqBO reqBO = new QueryContractSupplierModifyApplyReqBO();
        // Spring BeanUtils copies only properties whose names match and whose types are
        // assignable; any other request fields stay unset on the core request.
        BeanUtils.copyProperties(bmReqBO, reqBO);
        // 附件传参
        QueryContractAccessoryReqBO aReqBO = new QueryContractAccessoryReqBO();
        BeanUtils.copyProperties(bmReqBO, aReqBO);

        //支付类型传参
        QueryContractPayTypeReqBO pReqBO = new QueryContractPayTypeReqBO();
        pReqBO.setUpdateApplyId(bmReqBO.getUpdateApplyId());
        // Holds the String form of the record's id until it is written onto the response after the
        // second copy.
        String updateApplyId = "";
        try {
            // Any exception from this remote call skips everything below and lands in the catch.
            QueryContractSupplierModifyApplyRspBO rspBO = queryContractSupplierModifyApplyService.queryContratSupplierByUpdateApplyId(reqBO);
            if (rspBO != null) {
                // Copied first so the raw field values are in place before the labels below are
                // derived from the core record.
                BeanUtils.copyProperties(rspBO, bmRspBO);
                if (rspBO.getIntroduceType() != null) {
                    // The Integer code is unboxed for the switch; the null check above keeps that
                    // from throwing. For example, code 3 gets the third label and code 9 gets the
                    // last one.
                    switch (rspBO.getIntroduceType()) {
                        case 1:
                            bmRspBO.setIntroduceTypeStr("公开招标");
                            break;
                        case 2:
                            bmRspBO.setIntroduceTypeStr("邀请招标");
                            break;
                        case 3:
                            bmRspBO.setIntroduceTypeStr("公开竞争性谈判");
                            break;
                        case 4:
                            bmRspBO.setIntroduceTypeStr("邀请竞争性谈判");
                            break;
                        case 5:
                            bmRspBO.setIntroduceTypeStr("公开询价");
                            break;
                        case 6:
                            bmRspBO.setIntroduceTypeStr("邀请询价");
                            break;
                        case 7:
                            bmRspBO.setIntroduceTypeStr("公开竞价");
                            break;
                        case 8:
                            bmRspBO.setIntroduceTypeStr("邀请竞价");
                            break;
                        case 9:
                            bmRspBO.setIntroduceTypeStr("单一来源");
                            break;
                        default:
                            break;
                    }
                    // The response keeps the code as a String. Spring BeanUtils skips properties
                    // whose types are not assignable, so the Integer code is not copied above and
                    // must be set by hand. Codes outside 1..9 keep the code but get no label.
                    bmRspBO.setIntroduceType(rspBO.getIntroduceType().toString());

                }


                // Both null and the empty string skip the block, so distributionGoodsTypeName
                // stays unset. "2" parses to 2 and gets the second label, and "02" also parses to
                // 2; codes outside 1..5 get no name.
                if (rspBO.getDistributionGoodsType()!=null&&!rspBO.getDistributionGoodsType().equals("")) {
                    // A value that is not an integer makes parseInt throw NumberFormatException.
                    // The catch below handles it: every later field is left unfilled and the
                    // response answers "8888".
                    switch (Integer.parseInt(rspBO.getDistributionGoodsType())) {
                        case 1:
                            bmRspBO.setDistributionGoodsTypeName("电商类");
                            break;
                        case 2:
                            bmRspBO.setDistributionGoodsTypeName("协议类");
                            break;
                        case 3:
                            bmRspBO.setDistributionGoodsTypeName("扶贫商品");
                            break;
                        case 4:
                            bmRspBO.setDistributionGoodsTypeName("其他");
                            break;
                        case 5:
                            bmRspBO.setDistributionGoodsTypeName("冗余物资");
                            break;
                        default:
                            break;
                    }
                    bmRspBO.setDistributionGoodsType(rspBO.getDistributionGoodsType());
                }

                // Only the text values "1" and "2" produce a source name; any other non-null value
                // leaves supplierSourceName unset.
                if (rspBO.getSupplierSource()!=null) {

                    if (rspBO.getSupplierSource().equals("1")) {
                        bmRspBO.setSupplierSourceName("ECP同步");
                    }
                    if (rspBO.getSupplierSource().equals("2")) {
                        bmRspBO.setSupplierSourceName("商城注册");
                    }

                }
                // equals is checked against the boxed Integers 1, 2 and 3; any other value leaves
                // contractTypeStr unset.
                if (rspBO.getContractType()!=null) {
                    if (rspBO.getContractType().equals(1)) {
                        bmRspBO.setContractTypeStr("采购订单合同");
                    } else if (rspBO.getContractType().equals(2)) {
                        bmRspBO.setContractTypeStr("框架协议合同");
                    } else if (rspBO.getContractType().equals(3)) {
                        bmRspBO.setContractTypeStr("入驻服务合同");
                    }
                }
                // Unlike the blocks around it, this one has a catch-all branch. Any non-null value
                // other than 1 or 2, such as 0 or 3, gets the combined supplier-and-purchaser
                // label.
                if (rspBO.getSupplierType()!=null) {
                    if (rspBO.getSupplierType().equals(1)) {
                        bmRspBO.setSupplierTypeStr("供应商");
                    } else if (rspBO.getSupplierType().equals(2)) {
                        bmRspBO.setSupplierTypeStr("采购商");
                    } else {
                        bmRspBO.setSupplierTypeStr("供应商+采购商");
                    }
                }
                // Only 0 maps to monthly settlement; every other non-null value, for example 1 or
                // 7, falls to the default branch and gets the real-time deduction label.
                if (rspBO.getServiceFeeType()!=null) {

                    switch (rspBO.getServiceFeeType()) {
                        //月结
                        case 0:
                            bmRspBO.setServiceFeeTypeStr("月结");
                            break;
                        // 实时扣除
                        default:
                            bmRspBO.setServiceFeeTypeStr("实时扣除");
                    }
                }

                // Only 0 and 1 produce a description; other values leave it unset. The
                // serviceFeeNode and isServiceFee blocks below follow the same pattern with their
                // own codes.
                if (rspBO.getIsStaffWelfare()!=null) {

                    if (rspBO.getIsStaffWelfare().intValue()==0) {
                        bmRspBO.setIsStaffWelfareDes("否");
                    }
                    if (rspBO.getIsStaffWelfare().intValue()==1) {
                        bmRspBO.setIsStaffWelfareDes("是");
                    }

                }
                if (rspBO.getServiceFeeNode()!=null) {
                    if (rspBO.getServiceFeeNode().intValue()==1) {
                        bmRspBO.setServiceFeeNodeStr("销售订单下单成功收取");
                    }
                    if (rspBO.getServiceFeeNode().intValue() == 2) {
                        bmRspBO.setServiceFeeNodeStr("销售订单回款成功收取");
                    }

                }
                if (rspBO.getIsServiceFee()!=null) {

                    if (rspBO.getIsServiceFee().intValue() == 0) {
                        bmRspBO.setIsServiceFeeStr("否");
                    } if (rspBO.getIsServiceFee().intValue() == 1) {
                        bmRspBO.setIsServiceFeeStr("是");

                    }

                }

                // The Long id is turned into a String here and written back below after the
                // second copy.
                updateApplyId = rspBO.getUpdateApplyId().toString();

                /**
                 * 补充模板名称
                 */
                Long contractTemplateId = rspBO.getContractTemplateId();
                // The template id is sent as read from the record, even when it is null; a null
                // result from the template service leaves templateName unset.
                ContractTemplateConfigReqBO contractTemplateConfigReqBO = new ContractTemplateConfigReqBO();
                contractTemplateConfigReqBO.setContractTemplateId(contractTemplateId);
                ContractTemplateConfigBO contractTemplateConfigBO = queryContractTemplateService.selectByContractTemplateId(contractTemplateConfigReqBO);
                if (contractTemplateConfigBO != null) {
                    bmRspBO.setTemplateName(contractTemplateConfigBO.getTemplateName());
                }
                /**
                 * 补充条款名称
                 */
                Long contractTermId = rspBO.getContractTermId();
                // Works the same way as the template lookup: a null terms result leaves
                // contractTermName unset.
                ContractTermsReqBO contractTermsReqBO = new ContractTermsReqBO();
                contractTermsReqBO.setContractTermId(contractTermId);
                ContractTermsDetailRspBO contractTermsDetailRspBO = queryContractTermsService.queryTermsByID(contractTermsReqBO);
                if (contractTermsDetailRspBO != null) {
                    bmRspBO.setContractTermName(contractTermsDetailRspBO.getTermName());
                }
            }
            // Runs even when the apply query returned null. In that case Spring's copyProperties
            // rejects the null source with IllegalArgumentException, and the catch answers "8888".
            BeanUtils.copyProperties(rspBO, bmRspBO);
            bmRspBO.setUpdateApplyId(updateApplyId);

            // This must run before the next copy. The first query uses aReqBO as copied from the
            // incoming request, and the next line then overwrites its matching fields with values
            // from the apply record.
            QueryContractAccessoryRspBO updateAccessoryRspBO = queryContractAccessoryService.queryContratAccessoryByUpdateApplyIdNoContractId(aReqBO);
            BeanUtils.copyProperties(rspBO, aReqBO);
            // This second query sends the ids taken from the apply record. Its rows fill
            // contractAccessoryList, while the first query's rows fill
            // contractUpdateAccessoryList.
            QueryContractAccessoryRspBO contractAccessoryRspBO = queryContractAccessoryService.queryContratAccessoryByContractIdWithUpdateId(aReqBO);
            List<BmQueryContractAccessoryRspBO> boList = new ArrayList<>();
            // If either accessory response is null, getRows throws NullPointerException and the
            // catch takes over. Null or empty rows leave the matching list field unset rather than
            // set to an empty list.
            if(!CollectionUtils.isEmpty(contractAccessoryRspBO.getRows())){
                for (QueryContractAccessoryRspBO item:contractAccessoryRspBO.getRows()){
                    BmQueryContractAccessoryRspBO bo = new BmQueryContractAccessoryRspBO();
                    // Each core accessory row is copied by matching property names into a new
                    // extension object, and the rows keep their order.
                    BeanUtils.copyProperties(item,bo);
                    boList.add(bo);
                }
                bmRspBO.setContractAccessoryList(boList);
            }
            List<BmQueryContractAccessoryRspBO> updateBoList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(updateAccessoryRspBO.getRows())){
                for (QueryContractAccessoryRspBO item:updateAccessoryRspBO.getRows()){
                    BmQueryContractAccessoryRspBO bo = new BmQueryContractAccessoryRspBO();
                    BeanUtils.copyProperties(item,bo);
                    updateBoList.add(bo);
                }
                bmRspBO.setContractUpdateAccessoryList(updateBoList);
            }

        } catch (Exception e) {
            // The trace goes to standard error. Fields filled before the failure stay in the
            // response next to the failure code.
            e.printStackTrace();
            bmRspBO.setCode("8888");
            bmRspBO.setMessage("失败");
        }

        return bmRspBO;
    }
}
