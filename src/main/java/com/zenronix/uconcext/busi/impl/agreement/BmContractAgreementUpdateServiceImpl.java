/*
 * Converts an extension-layer contract update request into the downstream update request and calls
 * the remote update service. It copies matching bean properties, maps the user, org and contract
 * id fields, and rebuilds the attachment list. On a "0000" reply it returns the code, message,
 * contract id and contract code; any other code is thrown as a ZTBusinessException with the
 * downstream message.
 */
package com.zenronix.uconcext.busi.impl.agreement;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.agreement.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAgreementUpdateReqBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAgreementUpdateRspBO;
import com.zenronix.uconc.busi.agreement.service.ContractAgreementUpdateService;
import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementUpdateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementUpdateRspBO;
import com.zenronix.uconcext.busi.agreement.service.BmContractAgreementUpdateService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractAgreementUpdateService.class)
public class BmContractAgreementUpdateServiceImpl implements BmContractAgreementUpdateService {

    private static final Logger log = LoggerFactory.getLogger(BmContractAgreementUpdateServiceImpl.class);
    /**
     * Remote update proxy injected by HSF at version 1.0.0 in the contract group.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractAgreementUpdateService contractAgreementUpdateService;

    @Override
    public BmContractAgreementUpdateRspBO contractAgreementUpdate(BmContractAgreementUpdateReqBO bmContractAgreementUpdateReqBO) {
        BmContractAgreementUpdateRspBO bmContractAgreementUpdateRspBO = new BmContractAgreementUpdateRspBO();
        ContractAgreementUpdateReqBO contractAgreementUpdateReqBO = new ContractAgreementUpdateReqBO();
        // The property copy moves same-named, type-compatible fields; the following setters cover
        // the fields whose names differ, plus the contract id whose type changes.
        BeanUtils.copyProperties(bmContractAgreementUpdateReqBO, contractAgreementUpdateReqBO);
        contractAgreementUpdateReqBO.setCreateUserId(bmContractAgreementUpdateReqBO.getUserId());
        contractAgreementUpdateReqBO.setCreateUserName(bmContractAgreementUpdateReqBO.getName());
        // The incoming contract id is text and is parsed to a Long here; a null or non-numeric
        // value makes Long.valueOf throw NumberFormatException before any remote call is made.
        contractAgreementUpdateReqBO.setContractId(Long.valueOf(bmContractAgreementUpdateReqBO.getContractId()));
        contractAgreementUpdateReqBO.setOrgId(bmContractAgreementUpdateReqBO.getOrgId());
        contractAgreementUpdateReqBO.setOrgName(bmContractAgreementUpdateReqBO.getOrgName());


        // Always set, possibly empty: a null or empty input list becomes an empty list, and each
        // attachment is copied into a new downstream bean.
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<ContractAccessoryReqBO>();
        if (bmContractAgreementUpdateReqBO.getContractAccessoryList() != null && bmContractAgreementUpdateReqBO.getContractAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmContractAgreementUpdateReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        contractAgreementUpdateReqBO.setContractAccessoryList(contractAccessoryList);

        ContractAgreementUpdateRspBO contractAgreementUpdateRspBO = contractAgreementUpdateService.contractAgreementUpdate(contractAgreementUpdateReqBO);
        // Constant-first comparison, so a null code falls through to the exception rather than
        // throwing on the check itself.
        if ("0000".equals(contractAgreementUpdateRspBO.getCode())) {
            bmContractAgreementUpdateRspBO.setCode(contractAgreementUpdateRspBO.getCode());
            bmContractAgreementUpdateRspBO.setMessage(contractAgreementUpdateRspBO.getMessage());
            bmContractAgreementUpdateRspBO.setContractId(contractAgreementUpdateRspBO.getContractId());
            bmContractAgreementUpdateRspBO.setContractCode(contractAgreementUpdateRspBO.getContractCode());
            return bmContractAgreementUpdateRspBO;
        }
        // On the failure path no response object is returned; the downstream message becomes the
        // exception text.
        throw new ZTBusinessException(contractAgreementUpdateRspBO.getMessage());
    }
}
