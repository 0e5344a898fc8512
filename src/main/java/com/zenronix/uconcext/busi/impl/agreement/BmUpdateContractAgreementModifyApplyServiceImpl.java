/*
 * Adapts an extension-layer request to edit a contract agreement modification application and save
 * it as pending submission. It maps the request into the core service's request, forwards it, and
 * maps the result back. Scalar fields are bulk-copied by property name, creator fields come from
 * the caller's userId and name, and both accessory lists are rebuilt element by element as core
 * accessory objects. A downstream code of 8888 becomes a ZTBusinessException carrying the
 * downstream message. Every other code is passed back to the caller with the contract id,
 * update-apply id and contract code.
 */
package com.zenronix.uconcext.busi.impl.agreement;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.agreement.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.agreement.bo.UpdateContractAgreementModifyApplyReqBO;
import com.zenronix.uconc.busi.agreement.bo.UpdateContractAgreementModifyApplyRspBO;
import com.zenronix.uconc.busi.agreement.service.UpdateContractAgreementModifyApplyService;
import com.zenronix.uconcext.busi.agreement.bo.BmUpdateContractAgreementModifyApplyReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmUpdateContractAgreementModifyApplyRspBO;
import com.zenronix.uconcext.busi.agreement.service.BmUpdateContractAgreementModifyApplyService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * <b>功能描述：</b>
 * <p>【UCONC-委托接口】 协议修改申请-编辑并保存到待提交</p>
 * <p>-出参：{code message contractId updateApplyId contractCode}</p>
 * <p><b>异常错误</b>下游返回8888时抛出业务异常</p>
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmUpdateContractAgreementModifyApplyService.class)
public class BmUpdateContractAgreementModifyApplyServiceImpl implements BmUpdateContractAgreementModifyApplyService {

    private static final Logger log = LoggerFactory.getLogger(BmUpdateContractAgreementModifyApplyServiceImpl.class);

    /**
     * Core service that performs the edit-and-save; it is called exactly once per request.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private UpdateContractAgreementModifyApplyService updateContractAgreementModifyApplyService;


    @Override
    public BmUpdateContractAgreementModifyApplyRspBO updateContractAgreementModifyApply(BmUpdateContractAgreementModifyApplyReqBO bmUpdateContractAgreementModifyApplyReqBO) {
        BmUpdateContractAgreementModifyApplyRspBO bmUpdateContractAgreementModifyApplyRspBO = new BmUpdateContractAgreementModifyApplyRspBO();

        // Spring BeanUtils copies readable properties from source to target where names match and
        // types are assignable; properties present on only one side are skipped without error.
        UpdateContractAgreementModifyApplyReqBO updateContractAgreementModifyApplyReqBO = new UpdateContractAgreementModifyApplyReqBO();
        //参数对象转换
        BeanUtils.copyProperties(bmUpdateContractAgreementModifyApplyReqBO, updateContractAgreementModifyApplyReqBO);

        //设置创建人id  以及创建人名字
        updateContractAgreementModifyApplyReqBO.setCreateUserId(bmUpdateContractAgreementModifyApplyReqBO.getUserId());
        // Creator id and name are set after the bulk copy, so these values are what the core
        // service receives for those properties.
        updateContractAgreementModifyApplyReqBO.setCreateUserName(bmUpdateContractAgreementModifyApplyReqBO.getName());
        // Starts empty so the core request always receives a non-null list, even when the incoming
        // list is null or empty.
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<>();
        //转换数组
        if (bmUpdateContractAgreementModifyApplyReqBO.getContractAccessoryList() != null && bmUpdateContractAgreementModifyApplyReqBO.getContractAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmUpdateContractAgreementModifyApplyReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                // Each accessory is copied into a new core object by matching property names,
                // keeping the order of the incoming list.
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }

        // Assigned after the bulk copy, replacing whatever list value the copy may have placed on
        // the target.
        updateContractAgreementModifyApplyReqBO.setContractAccessoryList(contractAccessoryList);

        //转换数组
        List<ContractAccessoryReqBO> contractUpdateAccessoryList = new ArrayList<>();
        // Same null-or-empty guard and per-element conversion as the accessory list above, applied
        // to the update accessories.
        if (bmUpdateContractAgreementModifyApplyReqBO.getContractUpdateAccessoryList() != null && bmUpdateContractAgreementModifyApplyReqBO.getContractUpdateAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmUpdateContractAgreementModifyApplyReqBO.getContractUpdateAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractUpdateAccessoryList.add(contractAccessoryReqBO);
            }
        }
        updateContractAgreementModifyApplyReqBO.setContractUpdateAccessoryList(contractUpdateAccessoryList);
        // Logs the fully converted request just before the remote call.
        log.error("updateContractAgreementModifyApplyReqBO*************************" + updateContractAgreementModifyApplyReqBO);
        //调用服务编辑并保存到待提交
        UpdateContractAgreementModifyApplyRspBO updateContractAgreementModifyApplyRspBO = updateContractAgreementModifyApplyService.updateContractAgreementModifyApply(updateContractAgreementModifyApplyReqBO);
        // Only code 8888 is treated as failure here. Other codes, including non-success ones, fall
        // through and are returned unchanged, so callers must check the code themselves.
        if (updateContractAgreementModifyApplyRspBO.getCode().equals("8888")) {
            throw new ZTBusinessException(updateContractAgreementModifyApplyRspBO.getMessage());
        }
        //出参对象转换
        bmUpdateContractAgreementModifyApplyRspBO.setCode(updateContractAgreementModifyApplyRspBO.getCode());
        // Five fields are copied by hand rather than with BeanUtils, so any other downstream
        // response fields are not passed on.
        bmUpdateContractAgreementModifyApplyRspBO.setMessage(updateContractAgreementModifyApplyRspBO.getMessage());
        bmUpdateContractAgreementModifyApplyRspBO.setContractId(updateContractAgreementModifyApplyRspBO.getContractId());
        bmUpdateContractAgreementModifyApplyRspBO.setUpdateApplyId(updateContractAgreementModifyApplyRspBO.getUpdateApplyId());
        bmUpdateContractAgreementModifyApplyRspBO.setContractCode(updateContractAgreementModifyApplyRspBO.getContractCode());
        return bmUpdateContractAgreementModifyApplyRspBO;
    }
}
