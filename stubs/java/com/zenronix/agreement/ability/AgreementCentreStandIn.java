/*
 * Unlike the agreement centre, which is reached remotely, this answers from the in-memory seed
 * tables agreementSkus and agreements; updateContractStatus changes that agreements row only for
 * the current run, where later calls and tests see it.
 */
package com.zenronix.agreement.ability;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.bo.*;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.standin.Store;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/** Stand-in for the agreement centre (agr): SKU rows of seed table agreementSkus, contract statuses on seed table agreements. */
@Service
public class AgreementCentreStandIn implements AgrQryAgreementSkuByPageAbilityService, AgrUpdateContractStatusAbilityService {

    @Resource
    private Store store;

    /** the agreement's SKU rows; one page when pageSize is given, else all of them */
    @Override
    public AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByPage(AgrQryAgreementSkuByPageAbilityReqBO req) {
        AgrQryAgreementSkuByPageAbilityRspBO rsp = new AgrQryAgreementSkuByPageAbilityRspBO();
        List<AgrAgreementSkuBO> all = req.getAgreementId() == null ? new ArrayList<>()
                : Store.asList(Store.where(store.seed("agreementSkus"), "agreementId", req.getAgreementId()), AgrAgreementSkuBO.class);
        boolean paged = req.getPageSize() != null && req.getPageSize() > 0;
        rsp.setRows(paged ? Store.page(all, req.getPageNo(), req.getPageSize()).getRows() : all);
        rsp.setPageNo(paged && req.getPageNo() != null && req.getPageNo() > 0 ? req.getPageNo() : 1);
        rsp.setRecordsTotal(all.size());
        boolean known = agreement(req.getAgreementId()) != null;
        rsp.setRespCode(known ? "0000" : "8888");
        rsp.setRespDesc(known ? "成功" : "协议不存在");
        return rsp;
    }

    @Override
    public AgrUpdateContractStatusAbilityRspBO updateContractStatus(AgrUpdateContractStatusAbilityReqBO req) {
        AgrUpdateContractStatusAbilityRspBO rsp = new AgrUpdateContractStatusAbilityRspBO();
        JSONObject agr = agreement(req.getAgreementId());
        if (agr == null) {
            rsp.setRespCode("8888");
            rsp.setRespDesc("协议不存在");
            return rsp;
        }
        Store.merge(agr, req);
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }

    private JSONObject agreement(Long agreementId) {
        List<JSONObject> rows = agreementId == null ? null : Store.where(store.seed("agreements"), "agreementId", agreementId);
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }
}
