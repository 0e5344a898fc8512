/** Stand-in for the contract core centre's (uconc) template services: templates, units, terms and term variables in the Store. */
package com.zenronix.uconc.busi.template.service;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.template.bo.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import static com.zenronix.standin.Store.answer;

@Service
public class TemplateCentreStandIn implements QueryContractTemplateService, QueryUnitByTemplateIdService,
        AddContractTemplateUnitService, QueryContractTemplateUnitService, QueryContractTermsService, AddContractTermsService,
        UpdateContractTermsService, DelContractTermsService, QueryContractTermsVarsService {
    @Resource
    private Store store;

    private static boolean usedBy(ContractTemplateConfigBO t, List<Long> orgIds) {
        return t.getUseOrgIds() != null && t.getUseOrgIds().stream().anyMatch(orgIds::contains);
    }

    private List<ContractTemplateConfigBO> allTemplates() {
        return Store.asList(store.templates.values(), ContractTemplateConfigBO.class);
    }

    @Override
    public ContractTemplateConfigRspBO selectPage(ContractTemplateConfigReqBO reqBO) {
        List<Integer> types = reqBO.getTemplateTypes();
        List<Long> orgIds = reqBO.getUseOrgIdList();
        List<ContractTemplateConfigBO> hits = allTemplates().stream()
                .filter(t -> types == null || types.isEmpty() || types.contains(t.getTemplateType()))
                .filter(t -> orgIds == null || orgIds.isEmpty() || usedBy(t, orgIds)).collect(Collectors.toList());
        return Store.page(new ContractTemplateConfigRspBO(), hits, reqBO.getPageNo(), reqBO.getPageSize());
    }

    @Override
    public ContractTemplateConfigBO selectByContractTemplateId(ContractTemplateConfigReqBO reqBO) {
        Long id = reqBO.getContractTemplateId();
        return id == null ? null : Store.as(store.templates.get(id), ContractTemplateConfigBO.class);
    }

    @Override
    public RspPage<QueryUnitByTemplateIdBO> qryUnitByTemplateIdPage(QueryUnitByTemplateIdReqBO reqBO) {
        List<JSONObject> rows = Store.where(store.units.values(), "contractTemplateId", reqBO.getContractTemplateId());
        return Store.page(Store.asList(rows, QueryUnitByTemplateIdBO.class), reqBO.getPageNo(), reqBO.getPageSize());
    }

    /** Each unit lands on the template (replacing the template's row of the same org). */
    @Override
    public AddContractTemplateUnitRspBO addContractTemplateUnit(AddContractTemplateUnitReqBO reqBO) {
        Long templateId = reqBO.getContractTemplateId();
        if (templateId == null || !store.templates.containsKey(templateId)) {
            return answer(new AddContractTemplateUnitRspBO(), "8888", "合同模板不存在");
        }
        for (ContractTemplateUnitReqBO unit : reqBO.getContractTemplateUnitReqBOS()) {
            JSONObject rec = Store.where(Store.where(store.units.values(), "contractTemplateId", templateId), "orgId", unit.getOrgId())
                    .stream().findFirst().orElseGet(JSONObject::new);
            Store.merge(rec, unit);
            rec.putIfAbsent("id", store.nextId());
            rec.put("contractTemplateId", templateId);
            store.units.put(rec.getLong("id"), rec);
        }
        return answer(new AddContractTemplateUnitRspBO(), "0000", "成功");
    }

    @Override
    public RspPage<QueryContractTemplateUnitRspBO> queryContractTemplateUnit(QueryContractTemplateUnitReqBO reqBO) {
        Long templateId = reqBO.getContractTemplateId();
        if (templateId != null && !store.templates.containsKey(templateId)) {
            RspPage<QueryContractTemplateUnitRspBO> page = new RspPage<>();
            page.setCode("8888");
            page.setMessage("合同模板不存在");
            return page;
        }
        List<JSONObject> rows = new ArrayList<>(store.units.values());
        rows = templateId == null ? rows : Store.where(rows, "contractTemplateId", templateId);
        rows = reqBO.getOrgId() == null ? rows : Store.where(rows, "orgId", reqBO.getOrgId());
        return Store.page(Store.asList(rows, QueryContractTemplateUnitRspBO.class), reqBO.getPageNo(), reqBO.getPageSize());
    }

    /** Templates that the unit row unitId belongs to, or that orgId is a unit or a use org of. */
    @Override
    public QueryContractTemplateAndUnitRspBO queryContractTemplateConfigList(QueryContractTemplateAndUnitReqBO reqBO) {
        Set<Long> ids = new HashSet<>();
        JSONObject unit = reqBO.getUnitId() == null ? null : store.units.get(reqBO.getUnitId());
        if (unit != null) {
            ids.add(unit.getLong("contractTemplateId"));
        }
        Store.where(store.units.values(), "orgId", reqBO.getOrgId()).forEach(u -> ids.add(u.getLong("contractTemplateId")));
        List<Long> org = Collections.singletonList(reqBO.getOrgId());
        QueryContractTemplateAndUnitRspBO rsp = answer(new QueryContractTemplateAndUnitRspBO(), "0000", "成功");
        rsp.setContractTemplateConfigBOS(allTemplates().stream()
                .filter(t -> ids.contains(t.getContractTemplateId()) || reqBO.getOrgId() != null && usedBy(t, org))
                .collect(Collectors.toList()));
        return rsp;
    }

    private List<JSONObject> holding(ContractTermsReqBO reqBO) {
        return store.terms.values().stream()
                .filter(t -> reqBO.getTermCode() != null && reqBO.getTermCode().equals(t.getString("termCode"))
                        || reqBO.getTermName() != null && reqBO.getTermName().equals(t.getString("termName")))
                .collect(Collectors.toList());
    }

    @Override
    public int select(ContractTermsReqBO reqBO) {
        return holding(reqBO).size();
    }

    @Override
    public int updateCheck(ContractTermsReqBO reqBO) {
        return (int) holding(reqBO).stream()
                .filter(t -> !String.valueOf(reqBO.getContractTermId()).equals(t.getString("contractTermId"))).count();
    }

    @Override
    public ContractTermsDetailRspBO queryTermsByID(ContractTermsReqBO reqBO) {
        JSONObject rec = reqBO.getContractTermId() == null ? null : store.terms.get(reqBO.getContractTermId());
        return rec == null ? answer(new ContractTermsDetailRspBO(), "8888", "合同条款不存在")
                : answer(Store.as(rec, ContractTermsDetailRspBO.class), "0000", "成功");
    }

    @Override
    public ContractTermsDetailRspBO add(ContractTermsReqBO reqBO) {
        if (select(reqBO) > 0) {
            return answer(new ContractTermsDetailRspBO(), "8888", "条款编码或名称已存在");
        }
        JSONObject rec = Store.toRec(reqBO);
        rec.remove("contractTermIds");
        rec.put("contractTermId", store.nextId());
        store.terms.put(rec.getLong("contractTermId"), rec);
        return answer(Store.as(rec, ContractTermsDetailRspBO.class), "0000", "成功");
    }

    @Override
    public RspBaseBO update(ContractTermsReqBO reqBO) {
        JSONObject rec = reqBO.getContractTermId() == null ? null : store.terms.get(reqBO.getContractTermId());
        if (rec == null || updateCheck(reqBO) > 0) {
            return answer(new RspBaseBO(), "8888", rec == null ? "合同条款不存在" : "条款编码或名称已存在");
        }
        Store.merge(rec, reqBO);
        rec.remove("contractTermIds");
        return answer(new RspBaseBO(), "0000", "成功");
    }

    @Override
    public RspBaseBO delete(ContractTermsReqBO reqBO) {
        List<Long> ids = reqBO.getContractTermIds() == null ? Collections.emptyList() : reqBO.getContractTermIds();
        long removed = ids.stream().filter(id -> id != null && store.terms.remove(id) != null).count();
        return removed == 0 ? answer(new RspBaseBO(), "8888", "合同条款不存在") : answer(new RspBaseBO(), "0000", "成功");
    }

    /** The term variables that equal every non-empty field the request gives. */
    @Override
    public ContractTermVarsRspBO query(ContractTermVarsReqBO reqBO) {
        JSONObject want = Store.toRec(reqBO);
        List<JSONObject> hits = store.termVars.values().stream().filter(v -> want.keySet().stream()
                .allMatch(k -> want.getString(k).isEmpty() || want.getString(k).equals(v.getString(k)))).collect(Collectors.toList());
        ContractTermVarsRspBO rsp = answer(new ContractTermVarsRspBO(), "0000", "成功");
        rsp.setRows(Store.asList(hits, ContractTermVarsBO.class));
        return rsp;
    }
}
