/*
 * Builds a modification application for a framework-agreement contract. The extension request is
 * copied into the downstream apply request, the update time is cleared, the creator fields are
 * mapped, and two attachment lists are rebuilt. Code, message, contract code, contract id and
 * apply id from the remote create-apply service go into the response on every outcome, so callers
 * must check the code themselves. Only when that code is "0000" does a second remote call set the
 * contract's status to 6. A failure code is returned, not thrown.
 */
package com.zenronix.uconcext.busi.impl.agreement;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.agreement.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.agreement.bo.CreateContractAgreementModifyApplyReqBO;
import com.zenronix.uconc.busi.agreement.bo.CreateContractAgreementModifyApplyRspBO;
import com.zenronix.uconc.busi.agreement.bo.UpdateContractAgreementReqBO;
import com.zenronix.uconc.busi.agreement.service.CreateContractAgreementModifyApplyService;
import com.zenronix.uconc.busi.agreement.service.UpdateContractAgreementUpdateService;
import com.zenronix.uconcext.busi.agreement.bo.BmCreateContractAgreementModifyApplyReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmCreateContractAgreementModifyApplyRspBO;
import com.zenronix.uconcext.busi.agreement.service.BmCreateContractAgreementModifyApplyService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmCreateContractAgreementModifyApplyService.class)
public class BmCreateContractAgreementModifyApplyServiceImpl implements BmCreateContractAgreementModifyApplyService {

    private static final Logger log = LoggerFactory.getLogger(BmCreateContractAgreementModifyApplyServiceImpl.class);
    /**
     * Both proxies are version 1.0.0 in the contract group: the first creates the apply record,
     * the second changes the contract status afterwards.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private CreateContractAgreementModifyApplyService createContractAgreementModifyApplyService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private UpdateContractAgreementUpdateService updateContractAgreementUpdateService;

    @Override
    public BmCreateContractAgreementModifyApplyRspBO createContractAgreementModifyApply(BmCreateContractAgreementModifyApplyReqBO bmCreateContractAgreementModifyApplyReqBO) {
        // The request's toString is written at error level on entry, before any mapping.
        log.error("BmCreateContractAgreementModifyApplyReqBO******************************"+bmCreateContractAgreementModifyApplyReqBO.toString());
        BmCreateContractAgreementModifyApplyRspBO bmCreateContractAgreementModifyApplyRspBO = new BmCreateContractAgreementModifyApplyRspBO();
        CreateContractAgreementModifyApplyReqBO createContractAgreementModifyApplyReqBO = new CreateContractAgreementModifyApplyReqBO();
        // Matching properties are copied first so that the explicit setters below override
        // whatever the copy brought over.
        BeanUtils.copyProperties(bmCreateContractAgreementModifyApplyReqBO, createContractAgreementModifyApplyReqBO);
        // Clears any update time the property copy carried over from the incoming request, so the
        // downstream apply request is sent with none.
        createContractAgreementModifyApplyReqBO.setUpdateTime(null);
        createContractAgreementModifyApplyReqBO.setCreateUserId(bmCreateContractAgreementModifyApplyReqBO.getUserId());
        createContractAgreementModifyApplyReqBO.setCreateUserName(bmCreateContractAgreementModifyApplyReqBO.getName());

        // Current attachments: a null or empty input yields an empty list, never null, and each
        // entry becomes a new downstream bean.
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<ContractAccessoryReqBO>();
        if (bmCreateContractAgreementModifyApplyReqBO.getContractAccessoryList() != null && bmCreateContractAgreementModifyApplyReqBO.getContractAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmCreateContractAgreementModifyApplyReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        createContractAgreementModifyApplyReqBO.setContractAccessoryList(contractAccessoryList);

        // A second, separate list for the attachments of the change itself, converted the same way
        // and likewise always set.
        List<ContractAccessoryReqBO> contractUpdateAccessoryList = new ArrayList<ContractAccessoryReqBO>();
        if (bmCreateContractAgreementModifyApplyReqBO.getContractUpdateAccessoryList() != null && bmCreateContractAgreementModifyApplyReqBO.getContractUpdateAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmCreateContractAgreementModifyApplyReqBO.getContractUpdateAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractUpdateAccessoryList.add(contractAccessoryReqBO);
            }
        }
        createContractAgreementModifyApplyReqBO.setContractUpdateAccessoryList(contractUpdateAccessoryList);

        // The reply is copied into the response before its code is checked, so a failure code and
        // message reach the caller as data instead of as an exception.
        CreateContractAgreementModifyApplyRspBO createContractAgreementModifyApplyRspBO = createContractAgreementModifyApplyService.createAgreementModifyApply(createContractAgreementModifyApplyReqBO);
        bmCreateContractAgreementModifyApplyRspBO.setContractCode( createContractAgreementModifyApplyRspBO.getContractCode());
        bmCreateContractAgreementModifyApplyRspBO.setContractId( createContractAgreementModifyApplyRspBO.getContractId());
        bmCreateContractAgreementModifyApplyRspBO.setUpdateApplyId( createContractAgreementModifyApplyRspBO.getUpdateApplyId());
        bmCreateContractAgreementModifyApplyRspBO.setCode( createContractAgreementModifyApplyRspBO.getCode());
        bmCreateContractAgreementModifyApplyRspBO.setMessage( createContractAgreementModifyApplyRspBO.getMessage());

        // The status change runs only when the create-apply call returned "0000". The contract id
        // comes from the request, not the response, and the status service's reply is not read.
        if ("0000".equals(createContractAgreementModifyApplyRspBO.getCode())) {
            UpdateContractAgreementReqBO updateContractAgreementReqBO = new UpdateContractAgreementReqBO();
            updateContractAgreementReqBO.setContractId(bmCreateContractAgreementModifyApplyReqBO.getContractId());
            // Only the contract id and status 6 are set on this request; no other fields are
            // filled.
            updateContractAgreementReqBO.setContractStatus(6);
            updateContractAgreementUpdateService.updateContractAgreement(updateContractAgreementReqBO);
        }
        // The response is logged at error level on both outcomes just before it is returned.
        log.error("BmCreateContractAgreementModifyApplyRspBO*********************************"+bmCreateContractAgreementModifyApplyRspBO.toString());
        return bmCreateContractAgreementModifyApplyRspBO;
    }
}
