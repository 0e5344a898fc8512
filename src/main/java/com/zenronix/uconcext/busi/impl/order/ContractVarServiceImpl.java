/*
 * Builds the data for a contract document and fills the contract's term text from it.
 * replaceVarForContractTerm chooses one of two lookups by contractInfoType: contract master data
 * by contract id, or a contract modify application by update apply id. Each lookup calls remote
 * query services and copies the result onto a ContractInfoDocRspBO. It then turns dates, type
 * codes and amounts into display values, and adds template and term names. The finished object is
 * read by reflection into a name-to-value map, and any term text is rendered through
 * TemplateHandler with that map.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.uconc.busi.accessory.service.QueryContractAccessoryService;
import com.zenronix.uconc.busi.agreement.service.QueryContractAgreementModifyApplyService;
import com.zenronix.uconc.busi.agreement.service.QueryContractAgreementService;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderInfoRspBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderModifyApplyReqBO;
import com.zenronix.uconc.busi.order.bo.QueryContractOrderModifyApplyRspBO;
import com.zenronix.uconc.busi.order.service.QueryContractOrderModifyApplyService;
import com.zenronix.uconc.busi.order.service.QueryContractOrderService;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsDetailRspBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateService;
import com.zenronix.uconc.busi.template.service.QueryContractTermsService;
import com.zenronix.uconcext.busi.order.bo.ContractInfoDocReqBO;
import com.zenronix.uconcext.busi.order.bo.ContractInfoDocRspBO;
import com.zenronix.uconcext.busi.order.service.ContractVarService;
import com.zenronix.uconcext.util.MoneyConvertor;
import com.zenronix.uconcext.util.MoneyUtil;
import com.zenronix.uconcext.util.TemplateHandler;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Published as the remote implementation of ContractVarService under the given version and group,
 * so callers reach it through that interface rather than through this class.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "UCONC_EXT_GROUP_DEV",serviceInterface = ContractVarService.class)
public class ContractVarServiceImpl implements ContractVarService {
    private static final Logger log = LoggerFactory.getLogger(ContractVarServiceImpl.class);
    /**
     * Each field annotated this way is a remote service reference, bound by interface, version and
     * group.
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
    private QueryContractAgreementModifyApplyService queryContractAgreementModifyApplyService;//协议变更申请单明细信息明细查询

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractOrderModifyApplyService queryContractOrderModifyApplyService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractAgreementService queryContractAgreementService;

    /**
     * 合同模板变量替换
     * @param reqBO
     * @return
     */
    @Override
    public ContractInfoDocRspBO replaceVarForContractTerm(ContractInfoDocReqBO reqBO){
        Long contractId = reqBO.getContractId();
        Integer contractInfoType = reqBO.getContractInfoType();
        // Only contractInfoType equal to 1 selects master data. Any other value, null included,
        // treats contractId as an update apply id, because Integer.valueOf(1).equals(null) is
        // false. Example: type 2 with id 88 queries modify application 88.
        ContractInfoDocRspBO rspBO=null;
        //合同主数据详情
        if(Integer.valueOf(1).equals(contractInfoType)){
            rspBO = queryContractInfoForVar(contractId);
        }else {
            rspBO = queryContractModifyInfoByUpdateApplyId(contractId);
        }
        log.error("replaceVarForContractTerm===============rspBO="+rspBO );
        log.error("queryParams(rspBO)===="+queryParams(rspBO) );
        // isNotEmpty is false for both null and empty text, so such a response is returned as it
        // is, without rendering.
        if(StringUtils.isNotEmpty(rspBO.getContractTermText())){
            // createDoc receives the raw term text and the map built from this same response,
            // after every lookup and conversion. Its return value replaces the term text, so the
            // caller gets the rendered text in place of the template.
            String content = TemplateHandler.createDoc(rspBO.getContractTermText(), queryParams(rspBO));
            rspBO.setContractTermText(content);
            log.error("content:::::::::::::::"+content);
        }
        log.error("rspBO============="+"code="+rspBO.getCode());
        return rspBO;
    }


    /**
     * 合同变更单信息查询
     * @param updateApplyId
     * @return
     */
    public ContractInfoDocRspBO queryContractModifyInfoByUpdateApplyId (Long updateApplyId){
        // Applies the same conversions as the master-data path, with these differences: quaPay is
        // also converted, rateName and payRatio are not touched, and a null payType does not set
        // payTypeName.
        ContractInfoDocRspBO contractInfoDocRspBO = new ContractInfoDocRspBO();
        QueryContractOrderModifyApplyReqBO applyReqBO = new QueryContractOrderModifyApplyReqBO();
        applyReqBO.setUpdateApplyId(updateApplyId);
        // The remote result must be non-null, because copyProperties and the getters below are
        // called on it directly.
        QueryContractOrderModifyApplyRspBO orderRspBO =queryContractOrderModifyApplyService.queryContratOrderByUpdateApplyId(applyReqBO);
        log.error("queryContractModifyInfoByUpdateApplyId_______________updateService="+orderRspBO);
        // Spring's BeanUtils copies only properties whose names match and whose getter type is
        // assignable to the setter type. The Long amounts and the dates are therefore set
        // explicitly below, after the copy, so their converted values are the final ones.
        BeanUtils.copyProperties(orderRspBO, contractInfoDocRspBO);
        log.error("contractDocUrl=============["+contractInfoDocRspBO.getContractDocUrl()+"]");
        //转化时间格式
        if(orderRspBO.getSignDate()!=null){
            // Dates are stored as the strings DateUtils.dateToStr returns. A null date is left
            // unconverted.
            contractInfoDocRspBO.setSignDate(DateUtils.dateToStr(orderRspBO.getSignDate()));
        }
        if(orderRspBO.getDocCreateTime()!=null){
            contractInfoDocRspBO.setDocCreateTime(DateUtils.dateToStr(orderRspBO.getDocCreateTime()));
        }
        // contractClass holds the numeric contract type, while contractClassName below holds its
        // display text.
        contractInfoDocRspBO.setContractClass(orderRspBO.getContractType());
        //付款类型名称
        if(orderRspBO.getPayType()!=null){
            // The same text as for contract master data: only codes 1 and 2 get a name.
            if(orderRspBO.getPayType().equals(1)){
                contractInfoDocRspBO.setPayTypeName("预付款");
            }else if(orderRspBO.getPayType().equals(2)){
                contractInfoDocRspBO.setPayTypeName("货到付款");
            }
        }
        //转化合同类型为中文
        if(orderRspBO.getContractType()!=null){
            // Codes 1 to 3 get their own name and any other code gets "-". A null type is filtered
            // out before the switch, which would otherwise fail when it unboxes the Integer.
            switch (orderRspBO.getContractType()){
                case 1:
                    contractInfoDocRspBO.setContractClassName("采购合同");
                    break;
                case 2:
                    contractInfoDocRspBO.setContractClassName("框架协议合同");
                    break;
                case 3:
                    contractInfoDocRspBO.setContractClassName("入驻合同");
                    break;
                default:
                    contractInfoDocRspBO.setContractClassName("-");

            }
        }
        //转化金额
        try {
            // A null amount becomes BigDecimal.ZERO, and its Big field gets MoneyConvertor.upper
            // of zero, so both contractAmount and contractAmountBig get a value whenever no
            // exception is thrown.
            if (orderRspBO.getContractAmount() != null) {
                // The Big field is computed from the converted BigDecimal, not from the raw Long,
                // so both fields describe the same value.
                contractInfoDocRspBO.setContractAmount(MoneyUtil.Long2BigDecimal(orderRspBO.getContractAmount()));
                contractInfoDocRspBO.setContractAmountBig(MoneyConvertor.upper(contractInfoDocRspBO.getContractAmount()));
            } else {
              contractInfoDocRspBO.setContractAmount(BigDecimal.ZERO);
              contractInfoDocRspBO.setContractAmountBig(MoneyConvertor.upper(BigDecimal.ZERO));

            }
            if (orderRspBO.getQuaAmount() != null) {
                contractInfoDocRspBO.setQuaAmount(MoneyUtil.Long2BigDecimal(orderRspBO.getQuaAmount()));
                contractInfoDocRspBO.setQuaAmountBig(MoneyConvertor.upper(contractInfoDocRspBO.getQuaAmount()));
            } else {
                contractInfoDocRspBO.setQuaAmount(BigDecimal.ZERO);
                contractInfoDocRspBO.setQuaAmountBig(MoneyConvertor.upper(BigDecimal.ZERO));
            }
            // quaPay has no zero default and no Big form. When it is null, it stays unset.
            if(orderRspBO.getQuaPay()!=null){
                contractInfoDocRspBO.setQuaPay(MoneyUtil.Long2BigDecimal(orderRspBO.getQuaPay()));
            }
        }catch (Exception e){
            log.error("金额转换错误", e);
            // Any exception from the money helpers ends the lookup with BusinessException code
            // 8888. The original exception reaches only the log.
            throw  new BusinessException("8888","金额转换错误");
        }
        //根据id查询模板信息
        if(orderRspBO.getContractTemplateId()!=null){
            ContractTemplateConfigReqBO configReqBO = new ContractTemplateConfigReqBO();
            configReqBO.setContractTemplateId(orderRspBO.getContractTemplateId());
            ContractTemplateConfigBO templateConfigBO = queryContractTemplateService.selectByContractTemplateId(configReqBO);
            if(templateConfigBO!=null){
                contractInfoDocRspBO.setContractTemplateName(templateConfigBO.getTemplateName());
                contractInfoDocRspBO.setContractTemplateUrl(templateConfigBO.getTemplateUrl());
            }

        }
        //查询条款名称
        if(orderRspBO.getContractTermId()!=null){
            // Follows the same pattern for the term: only the term name is taken from the terms
            // service, and a null result leaves it unset.
            ContractTermsReqBO termsReqBO = new ContractTermsReqBO();
            termsReqBO.setContractTermId(orderRspBO.getContractTermId());
            ContractTermsDetailRspBO termsDetailRspBO = queryContractTermsService.queryTermsByID(termsReqBO);
            if(termsDetailRspBO!=null){
                contractInfoDocRspBO.setTermName(termsDetailRspBO.getTermName());
            }
        }
        // Code 0000 is set last, so it is set only when every step above has finished without
        // throwing.
        contractInfoDocRspBO.setCode("0000");
        log.error("queryContractModifyInfoByUpdateApplyId_______________contractInfoDocRspBO="+contractInfoDocRspBO);
        return contractInfoDocRspBO;
    }




    /**
     * 合同管理信息主单详情查询查询业务服务
     * @param contractId
     * @return
     */
    private ContractInfoDocRspBO queryContractInfoForVar(Long contractId) {
        log.debug("合同管理信息主单详情查询查询业务服务");
        ContractInfoDocRspBO contractInfoDocRspBO = new ContractInfoDocRspBO();
        QueryContractOrderInfoReqBO orderReqBO = new QueryContractOrderInfoReqBO();
        //设置合同管理信息ID 必传
        orderReqBO.setContractId(contractId);
        //调用查询接口
        QueryContractOrderInfoRspBO orderRspBO=queryContractOrderService.queryContratOrderByContractId(orderReqBO);
        // As in the modify path, the remote result must be non-null, because copyTemplateDoc reads
        // it directly.
        log.error("queryContractInfoForVar____________________orderRspBO="+orderRspBO);

        // copyTemplateDoc performs the field copy and every display conversion. The template and
        // term lookups that follow take their ids from the raw order result, not from the copied
        // response.
        copyTemplateDoc(contractInfoDocRspBO, orderRspBO);
        //根据id查询模板信息
        if(orderRspBO.getContractTemplateId()!=null){
            ContractTemplateConfigReqBO configReqBO = new ContractTemplateConfigReqBO();
            configReqBO.setContractTemplateId(orderRspBO.getContractTemplateId());
            ContractTemplateConfigBO templateConfigBO = queryContractTemplateService.selectByContractTemplateId(configReqBO);
            log.error("queryContractInfoForVar____________________templateConfigBO="+templateConfigBO);
            if(templateConfigBO!=null){
                contractInfoDocRspBO.setContractTemplateName(templateConfigBO.getTemplateName());
                contractInfoDocRspBO.setContractTemplateUrl(templateConfigBO.getTemplateUrl());
            }
        }
        //查询条款名称
        if(orderRspBO.getContractTermId()!=null){
            ContractTermsReqBO termsReqBO = new ContractTermsReqBO();
            termsReqBO.setContractTermId(orderRspBO.getContractTermId());
            ContractTermsDetailRspBO termsDetailRspBO = queryContractTermsService.queryTermsByID(termsReqBO);
            if(termsDetailRspBO!=null){
                contractInfoDocRspBO.setTermName(termsDetailRspBO.getTermName());
            }
        }
        contractInfoDocRspBO.setCode("0000");
        return contractInfoDocRspBO;
    }


    /**
     * Copies the order result onto the response, then replaces copied or missing values with their
     * display forms. The copy must come first, or it would overwrite the converted payRatio text
     * with the raw code.
     */
    private void copyTemplateDoc(ContractInfoDocRspBO contractInfoDocRspBO, QueryContractOrderInfoRspBO po) {
        BeanUtils.copyProperties(po, contractInfoDocRspBO);
        //转化时间格式
        if(po.getSignDate()!=null){
            contractInfoDocRspBO.setSignDate(DateUtils.dateToStr(po.getSignDate()));
        }
        if(po.getDocCreateTime()!=null){
            contractInfoDocRspBO.setDocCreateTime(DateUtils.dateToStr(po.getDocCreateTime()));
        }
        contractInfoDocRspBO.setContractClass(po.getContractType());
        //转化合同类型为中文
        if(po.getContractType()!=null){
            switch (po.getContractType()){
                case 1:
                    contractInfoDocRspBO.setContractClassName("采购合同");
                    break;
                case 2:
                    contractInfoDocRspBO.setContractClassName("框架协议合同");
                    break;
                case 3:
                    contractInfoDocRspBO.setContractClassName("入驻合同");
                    break;
                default:
                    contractInfoDocRspBO.setContractClassName("-");
            }
        }
        //rate 转为字符串
        if(po.getRate()!=null){
            // rateName is the rate's string form. For example, a rate that prints as 13 becomes
            // "13".
            contractInfoDocRspBO.setRateName(po.getRate()+"");
        }
        //付款类型转化为中文
        if(po.getPayType()!=null){
            // Only codes 1 and 2 get a name. Any other non-null code leaves payTypeName untouched,
            // while a null code gives "-".
            if(po.getPayType().equals(1)){
                contractInfoDocRspBO.setPayTypeName("预付款");
            }else if(po.getPayType().equals(2)){
                contractInfoDocRspBO.setPayTypeName("货到付款");
            }
        }else{
            contractInfoDocRspBO.setPayTypeName("-");
        }
        //付款比例转化为中文
        if(po.getPayRatio()!=null){
            // payRatio arrives as a code string and is replaced in place by its text for "1" or
            // "2". Other codes keep the copied code, and null becomes an empty string.
            if(po.getPayRatio().equals("1")){
                contractInfoDocRspBO.setPayRatio("电汇或承兑汇票");
            }else if(po.getPayRatio().equals("2")){
                contractInfoDocRspBO.setPayRatio("预付款10%,投料款10%,进度款10%,到货验收合格后付款70%");
            }
        }else{
            contractInfoDocRspBO.setPayRatio("");
        }
        //转化金额
        try {
            // Uses the same zero default and Big form as the modify path. quaPay is not converted
            // here.
            if (po.getContractAmount() != null) {
                contractInfoDocRspBO.setContractAmount(MoneyUtil.Long2BigDecimal(po.getContractAmount()));
                contractInfoDocRspBO.setContractAmountBig(MoneyConvertor.upper(contractInfoDocRspBO.getContractAmount()));
            } else {
                contractInfoDocRspBO.setContractAmount(BigDecimal.ZERO);
                contractInfoDocRspBO.setContractAmountBig(MoneyConvertor.upper(BigDecimal.ZERO));

            }
            if (po.getQuaAmount() != null) {
                contractInfoDocRspBO.setQuaAmount(MoneyUtil.Long2BigDecimal(po.getQuaAmount()));
                contractInfoDocRspBO.setQuaAmountBig(MoneyConvertor.upper(contractInfoDocRspBO.getQuaAmount()));
            } else {
                contractInfoDocRspBO.setQuaAmount(BigDecimal.ZERO);
                contractInfoDocRspBO.setQuaAmountBig(MoneyConvertor.upper(BigDecimal.ZERO));
            }
        }catch (Exception e){
            log.error("金额转换错误", e);
            throw  new BusinessException("8888","金额转换错误");
        }
    }

    /**
     * Turns each field declared directly on the response's class into a map entry keyed by the
     * field name. Fields from superclasses are not included, because getDeclaredFields returns
     * only the class's own fields.
     */
    private Map<String,Object> queryParams(ContractInfoDocRspBO rspBO){
        Map<String,Object> keys = new HashMap<>();
        // 获取实体类的所有属性，返回Field数组
        Field[] fields = rspBO.getClass().getDeclaredFields();

        // 遍历所有属性
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            // setAccessible(true) lets get read private fields. Without it, get would throw
            // IllegalAccessException for them.
            field.setAccessible(true);
            log.error("属性:" + field.getName());
            try {
              // Null values become "", so a template variable for an unset field renders as empty
              // text. An unset field maps to "", while a BigDecimal amount stays a BigDecimal
              // object.
              if(field.get(rspBO)==null){
                  keys.put(field.getName(), "");
              }else{
                  log.error(" field.get(rspBO) ========"+ field.get(rspBO));
                  keys.put(field.getName(), field.get(rspBO));
              }

            } catch (IllegalAccessException e) {
                // A field that cannot be read is logged and left out of the map, and the loop
                // carries on with the next field.
                log.error("反射属性失败");
            }
        }
        return keys;
    }
}
