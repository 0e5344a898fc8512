package com.zenronix.uconc.busi.order.service;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.order.bo.*;

import java.util.*;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/** Stand-in for the contract core centre's (uconc) order services: contracts, applications and approvals in the Store. */
@Service
public class OrderCentreStandIn implements ContractOrderCreateService, ContractOrderUpdateService, QueryContractOrderService,
        QueryContractOrderModifyApplyService, QryContractOrderInfoService, CheckContractItemUsedService,
        ApprovalContractCreateService, ApprovalContractUpdateService, SequenceContractService {
    /** contractStatus after an approval: 3 in force, 4 rejected; 6 = modify application running. */
    public static final int IN_FORCE = 3, REJECTED = 4, MODIFYING = 6;
    private static final List<String> NOT_STORED = Arrays.asList("contractPayTypeList", "contractAccessoryList",
            "contractInfoType", "singFlag", "isProfessionalOrgExt", "contractDocUrl", "contractPdfUrl");

    @Resource
    private Store store;

    @Override
    public ContractOrderCreateRspBO contractOrderCreate(ContractOrderCreateReqBO reqBO) {
        ContractOrderCreateRspBO rsp = new ContractOrderCreateRspBO();
        String code = code(reqBO);
        if (store.codeHeld(code, null)) {
            return fail(rsp, "合同编号已存在");
        }
        long id = store.nextId();
        JSONObject rec = values(reqBO);
        rec.put("contractId", id);
        rec.put("contractCode", code);
        rec.putIfAbsent("contractType", 1);
        rec.putIfAbsent("contractStatus", 1);
        rec.put("createTime", new Date());
        store.contracts.put(id, rec);
        store.putRows(store.payTypes, reqBO.getContractPayTypeList(), id, null);
        store.putRows(store.accessories, reqBO.getContractAccessoryList(), id, null);
        rsp.setContractId(id);
        rsp.setContractCode(code);
        return ok(rsp);
    }

    @Override
    public ContractOrderUpdateRspBO contractOrderUpdate(ContractOrderUpdateReqBO reqBO) {
        ContractOrderUpdateRspBO rsp = new ContractOrderUpdateRspBO();
        JSONObject rec = reqBO.getContractId() == null ? null : store.contracts.get(reqBO.getContractId());
        if (rec == null) {
            return fail(rsp, "合同不存在");
        }
        if (store.codeHeld(code(reqBO), reqBO.getContractId())) {
            return fail(rsp, "合同编号已存在");
        }
        rec.putAll(values(reqBO));
        if (code(reqBO) != null) {
            rec.put("contractCode", code(reqBO));
        }
        rec.put("updateTime", new Date());
        if (reqBO.getContractPayTypeList() != null) {
            store.putRows(store.payTypes, reqBO.getContractPayTypeList(), reqBO.getContractId(), null);
        }
        if (reqBO.getContractAccessoryList() != null && !reqBO.getContractAccessoryList().isEmpty()) {
            store.putRows(store.accessories, reqBO.getContractAccessoryList(), reqBO.getContractId(), null);
        }
        rsp.setContractId(reqBO.getContractId());
        rsp.setContractCode(rec.getString("contractCode"));
        return ok(rsp);
    }

    @Override
    public QueryContractOrderInfoRspBO queryContratOrderByContractId(QueryContractOrderInfoReqBO reqBO) {
        JSONObject rec = reqBO.getContractId() == null ? null : store.contracts.get(reqBO.getContractId());
        return rec == null ? fail(new QueryContractOrderInfoRspBO(), "合同不存在") : ok(Store.as(rec, QueryContractOrderInfoRspBO.class));
    }

    @Override
    public QueryContractOrderModifyApplyRspBO queryContratOrderByUpdateApplyId(QueryContractOrderModifyApplyReqBO reqBO) {
        JSONObject rec = reqBO.getUpdateApplyId() == null ? null : store.applies.get(reqBO.getUpdateApplyId());
        return rec == null ? fail(new QueryContractOrderModifyApplyRspBO(), "变更申请不存在")
                : ok(Store.as(rec, QueryContractOrderModifyApplyRspBO.class));
    }

    /** The stored contracts that match every filter the request gives, in id order, one page. */
    @Override
    public RspPage<QryContractOrderInfoRspBO> selectListByCondition(QryContractOrderInfoReqBO reqBO) {
        JSONObject filters = Store.toRec(reqBO);
        filters.remove("pageNo");
        filters.remove("pageSize");
        List<JSONObject> rows = store.contracts.values().stream()
                .filter(c -> filters.entrySet().stream().allMatch(f -> String.valueOf(f.getValue()).equals(c.getString(f.getKey()))))
                .collect(Collectors.toList());
        return Store.page(Store.asList(rows, QryContractOrderInfoRspBO.class), reqBO.getPageNo(), reqBO.getPageSize());
    }

    @Override
    public CheckContractItemUsedRspBO CheckContractItemUsed(CheckContractItemUsedReqBO reqBO) {
        CheckContractItemUsedRspBO rsp = new CheckContractItemUsedRspBO();
        if (reqBO.getContractTermId() == null) {
            return fail(rsp, "合同条款id不可为空");
        }
        boolean used = !Store.where(store.contracts.values(), "contractTermId", reqBO.getContractTermId()).isEmpty();
        rsp.setIsUsed(used ? 1 : 0);
        rsp.setCode("0000");
        rsp.setMessage(used ? "该合同条款已被合同引用" : "该合同条款未被合同引用");
        return rsp;
    }

    /** Applies the audit result to each known contract: 0 puts it in force, anything else rejects it. */
    @Override
    public ApprovalContractCreateRspBO approvalContractCreate(ApprovalContractCreateReqBO reqBO) {
        ApprovalContractCreateRspBO rsp = new ApprovalContractCreateRspBO();
        if (reqBO.getAuditResult() == null) {
            return fail(rsp, "审批结果不可为空");
        }
        List<Long> changed = new ArrayList<>();
        for (Long id : reqBO.getContractId() == null ? Collections.<Long>emptyList() : reqBO.getContractId()) {
            JSONObject rec = store.contracts.get(id);
            if (rec != null) {
                rec.put("contractStatus", reqBO.getAuditResult() == 0 ? IN_FORCE : REJECTED);
                audit(rec, reqBO.getAuditResult(), reqBO.getAuditAdvice());
                changed.add(id);
            }
        }
        rsp.setContractIdList(changed);
        return changed.isEmpty() ? fail(rsp, "合同不存在") : ok(rsp);
    }

    /** Audit result 0 puts the application's values (and its pay type, sale, ladder and contract accessory rows)
     *  onto its contract; either way the contract leaves the modifying status. */
    @Override
    public ApprovalContractUpdateRspBO approvalContractUpdate(ApprovalContractUpdateReqBO reqBO) {
        ApprovalContractUpdateRspBO rsp = new ApprovalContractUpdateRspBO();
        if (reqBO.getAuditResult() == null) {
            return fail(rsp, "审批结果不可为空");
        }
        List<Long> changed = new ArrayList<>();
        for (Long applyId : reqBO.getUpdateApplyId() == null ? Collections.<Long>emptyList() : reqBO.getUpdateApplyId()) {
            JSONObject apply = store.applies.get(applyId);
            JSONObject rec = apply == null ? null : store.contracts.get(apply.getLong("contractId"));
            if (rec == null) {
                continue;
            }
            Long contractId = apply.getLong("contractId");
            Integer before = apply.getInteger("contractStatus");
            if (reqBO.getAuditResult() == 0) {
                apply.forEach((key, value) -> {
                    if (!Arrays.asList("updateApplyId", "applyStatus", "createTime", "auditResult", "auditAdvice").contains(key)) {
                        rec.put(key, value);
                    }
                });
                promote(store.payTypes, applyId, contractId, false);
                promote(store.saleRows, applyId, contractId, false);
                promote(store.ladderRows, applyId, contractId, false);
                promote(store.accessories, applyId, contractId, true);
            }
            rec.put("contractStatus", before == null || before == MODIFYING ? IN_FORCE : before);
            rec.put("updateTime", new Date());
            apply.put("applyStatus", reqBO.getAuditResult() == 0 ? 2 : 3);
            audit(apply, reqBO.getAuditResult(), reqBO.getAuditAdvice());
            changed.add(contractId);
        }
        rsp.setContractIdList(changed);
        return changed.isEmpty() ? fail(rsp, "变更申请不存在") : ok(rsp);
    }

    @Override
    public String getSequenceId(SequenceContractReq reqBO) {
        return store.nextSequence(reqBO.getSeqName());
    }

    private static String code(ContractOrderCreateReqBO reqBO) {
        if (StringUtils.isNotBlank(reqBO.getContractCode())) {
            return reqBO.getContractCode();
        }
        return reqBO.getContractCodeRule() == null && reqBO.getContractCodeVar() == null ? null
                : reqBO.getContractCodeRule() + "-" + reqBO.getContractCodeVar();
    }

    private static JSONObject values(Object reqBO) {
        JSONObject rec = Store.toRec(reqBO);
        NOT_STORED.forEach(rec::remove);
        return rec;
    }

    private static void audit(JSONObject rec, Integer auditResult, String auditAdvice) {
        rec.put("auditResult", auditResult);
        if (auditAdvice != null) {
            rec.put("auditAdvice", auditAdvice);
        }
    }

    /** When the application has rows in that map, copies of them replace the contract's own rows. */
    private void promote(Map<Long, JSONObject> map, Long applyId, Long contractId, boolean onlyWithContractId) {
        List<JSONObject> applyRows = Store.where(map.values(), "updateApplyId", applyId).stream()
                .filter(r -> !onlyWithContractId || r.get("contractId") != null)
                .map(r -> new JSONObject(new LinkedHashMap<>(r))).collect(Collectors.toList());
        if (!applyRows.isEmpty()) {
            applyRows.forEach(r -> r.remove("updateApplyId"));
            store.putRows(map, applyRows, contractId, null);
        }
    }

    static <T extends RspBaseBO> T ok(T rsp) {
        rsp.setCode("0000");
        rsp.setMessage("成功");
        return rsp;
    }

    static <T extends RspBaseBO> T fail(T rsp, String message) {
        rsp.setCode("8888");
        rsp.setMessage(message);
        return rsp;
    }
}
