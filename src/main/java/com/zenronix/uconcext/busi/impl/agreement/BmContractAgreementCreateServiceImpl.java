/*
 * Turns an extension-layer request for a contract under a framework agreement into the downstream
 * create request, adds the agreement's SKU rows to it, and calls the remote create service. On a
 * "0000" reply it copies the contract code, id, code and message into the extension response. It
 * then asks the agreement service to set purchase and sale contract status to 1 and returns
 * without checking that call's outcome. Any other reply code becomes a ZTBusinessException
 * carrying the downstream message. The three remote services are HSF consumer proxies called in a
 * fixed order: SKU query, contract create, status update.
 */
package com.zenronix.uconcext.busi.impl.agreement;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.AgrUpdateContractStatusAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrUpdateContractStatusAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrUpdateContractStatusAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAgreementCreateReqBO;
import com.zenronix.uconc.busi.agreement.bo.ContractAgreementCreateRspBO;
import com.zenronix.uconc.busi.agreement.bo.QueryAgreementContractItemReqBO;
import com.zenronix.uconc.busi.agreement.service.ContractAgreementCreateService;
import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementCreateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmContractAgreementCreateRspBO;
import com.zenronix.uconcext.busi.agreement.service.BmContractAgreementCreateService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Publishes this class as the HSF provider of BmContractAgreementCreateService at version 1.0.0 in
 * the extension group; callers must ask for that version and group to reach it.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractAgreementCreateService.class)
public class BmContractAgreementCreateServiceImpl implements BmContractAgreementCreateService {

    private static final Logger log = LoggerFactory.getLogger(BmContractAgreementCreateServiceImpl.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractAgreementCreateService contractAgreementCreateService;

    /**
     * Both agreement-side proxies use version 2.0.0 in the agreement group, while the contract
     * create proxy above uses 1.0.0 in the contract group.
     */
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "AGR_GROUP_DEV")
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "AGR_GROUP_DEV")
    private AgrUpdateContractStatusAbilityService agrUpdateContractStatusAbilityService;

    @Override
    public BmContractAgreementCreateRspBO contractAgreementCreate(BmContractAgreementCreateReqBO bmContractAgreementCreateReqBO) {
        // The whole request is serialized to JSON and written at error level, so it appears even
        // where only errors are logged.
        log.error("框架协议合同入参：" + JSON.toJSONString(bmContractAgreementCreateReqBO));
        BmContractAgreementCreateRspBO bmContractAgreementCreateRspBO = new BmContractAgreementCreateRspBO();
        ContractAgreementCreateReqBO contractAgreementCreateReqBO = new ContractAgreementCreateReqBO();
        // Copies every property whose name and type match in both beans; the setters after it fill
        // the fields that are named differently, such as userId to createUserId and quaAmount to
        // quaPay.
        BeanUtils.copyProperties(bmContractAgreementCreateReqBO, contractAgreementCreateReqBO);
        contractAgreementCreateReqBO.setCreateUserId(bmContractAgreementCreateReqBO.getUserId());
        contractAgreementCreateReqBO.setCreateUserName(bmContractAgreementCreateReqBO.getName());
        contractAgreementCreateReqBO.setOrgId(bmContractAgreementCreateReqBO.getOrgId());
        contractAgreementCreateReqBO.setOrgName(bmContractAgreementCreateReqBO.getOrgName());
        contractAgreementCreateReqBO.setQuaPay(bmContractAgreementCreateReqBO.getQuaAmount());

        // The list is always set, even when empty, so a null or empty incoming attachment list
        // reaches the downstream service as an empty list; each entry is a new bean filled by
        // property copy.
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<ContractAccessoryReqBO>();
        if (bmContractAgreementCreateReqBO.getContractAccessoryList() != null && bmContractAgreementCreateReqBO.getContractAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmContractAgreementCreateReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        contractAgreementCreateReqBO.setContractAccessoryList(contractAccessoryList);
        // Only the agreement id is set on the SKU query, so any paging comes from the request
        // object's defaults.
        AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementId(bmContractAgreementCreateReqBO.getAgreementId());
        AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(agrQryAgreementSkuByPageAbilityReqBO);
        // Items are attached only when the query returned at least one row; with no rows the item
        // list on the create request stays unset rather than empty, and each SKU row is copied by
        // matching properties into a contract item request.
        if (agrQryAgreementSkuByPageAbilityRspBO != null && agrQryAgreementSkuByPageAbilityRspBO.getRows().size() > 0) {
            List<QueryAgreementContractItemReqBO> queryAgreementContractItemReqBOList = new ArrayList<>();
            for (AgrAgreementSkuBO agrAgreementSkuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                QueryAgreementContractItemReqBO queryAgreementContractItemReqBO = new QueryAgreementContractItemReqBO();
                BeanUtils.copyProperties(agrAgreementSkuBO, queryAgreementContractItemReqBO);
                queryAgreementContractItemReqBOList.add(queryAgreementContractItemReqBO);
            }
            contractAgreementCreateReqBO.setQueryAgreementContractItemReqBOList(queryAgreementContractItemReqBOList);
        }
        ContractAgreementCreateRspBO contractAgreementCreateRspBO = contractAgreementCreateService.agreementCreate(contractAgreementCreateReqBO);
        log.error("返回结果1" + contractAgreementCreateRspBO.getCode());
        // "0000" is the success code; comparing constant-first means a null code falls through to
        // the exception instead of failing on the comparison.
        if ("0000".equals(contractAgreementCreateRspBO.getCode())) {
            bmContractAgreementCreateRspBO.setContractCode(contractAgreementCreateRspBO.getContractCode());
            bmContractAgreementCreateRspBO.setContractId(contractAgreementCreateRspBO.getContractId().toString());
            bmContractAgreementCreateRspBO.setCode(contractAgreementCreateRspBO.getCode());
            bmContractAgreementCreateRspBO.setMessage(contractAgreementCreateRspBO.getMessage());

            // Runs only after a successful create, and marks both purchase and sale contract
            // status as 1 for the same agreement id used in the SKU query.
            AgrUpdateContractStatusAbilityReqBO agrUpdateContractStatusAbilityReqBO = new AgrUpdateContractStatusAbilityReqBO();
            agrUpdateContractStatusAbilityReqBO.setAgreementId(bmContractAgreementCreateReqBO.getAgreementId());
            agrUpdateContractStatusAbilityReqBO.setPurchaseContractStatus(1);
            agrUpdateContractStatusAbilityReqBO.setSaleContractStatus(1);
            AgrUpdateContractStatusAbilityRspBO agrUpdateContractStatusAbilityRspBO = agrUpdateContractStatusAbilityService.updateContractStatus(agrUpdateContractStatusAbilityReqBO);
            // The status update's reply is only logged, so the method returns success whatever
            // code that call reports.
            log.error("掉协议改状态服务：" + agrUpdateContractStatusAbilityRspBO.getRespCode() + "---" + agrUpdateContractStatusAbilityRspBO.getRespDesc());
            return bmContractAgreementCreateRspBO;
        }
        // Every non-"0000" code ends here, so callers get either a filled response or this
        // exception with the downstream message, never a response holding a failure code.
        throw new ZTBusinessException(contractAgreementCreateRspBO.getMessage());
    }
}
