package com.zenronix.uconc.busi.supplier.service;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import com.zenronix.uconc.busi.supplier.bo.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

import static com.zenronix.standin.Store.answer;

/** Stand-in for the contract core centre's (uconc) supplier-contract services: contracts, applications and their rows in the Store. */
@Service
public class SupplierCentreStandIn implements ContractChooseService, ContractSupplierCreateService, ContractSupplierUpdateService,
        CreateContractSupplierModifyApplyService, UpdateContractSupplierModifyApplyService, QueryContractSupplierModifyApplyService,
        QueryContractSupplierService, QueryContractPayTypeService, QuerySupplierCategoryNameService,
        UpdateByContractEffectDateService, UpdateContractSupplierUpdateService {

    /** contractStatus: 1 new (awaiting approval), 3 in force, 4 rejected, 6 a modify application is open (was in force). */
    public static final int NEW = 1, IN_FORCE = 3, REJECTED = 4, MODIFYING = 6;
    /** applyStatus of a new modify application (awaiting approval). */
    public static final int APPLY_PENDING = 0;
    private static final String[] ROW_KEYS = {"contractAccessoryList", "contractUpdateAccessoryList", "contractPayTypeList",
            "contractSupplierSaleReqBO", "contractSupplierLadderReqBO", "contractSupplierSaleRspBOS"};
    private static final String[] EQUAL_KEYS = {"contractType", "contractStatus", "supplierId", "enterPurchaserId",
            "distributionGoodsType", "supplierSource"};
    private static final String[] LIKE_KEYS = {"contractCode", "contractName"};

    @Resource
    private Store store;

    /** Stores a type-3 contract with its sale, ladder, pay-type and accessory rows. */
    @Override
    public ContractSupplierCreateRspBO contractSupplierCreate(ContractSupplierCreateReqBO reqBO) {
        ContractSupplierCreateRspBO rsp = new ContractSupplierCreateRspBO();
        if (store.codeHeld(reqBO.getContractCode(), null)) {
            return answer(rsp, "8888", "合同编号已存在");
        }
        long contractId = store.nextId();
        JSONObject rec = fields(reqBO);
        rec.put("contractId", contractId);
        rec.put("contractType", 3);
        rec.putIfAbsent("contractStatus", NEW);
        rec.put("createTime", new Date());
        rows(rec, reqBO, contractId, null);
        store.contracts.put(contractId, rec);
        rsp.setContractId(contractId);
        rsp.setContractCode(reqBO.getContractCode());
        return answer(rsp, "0000", "成功");
    }

    /** Puts the given values onto the contract; a sale, ladder or pay-type list given replaces the contract's rows. */
    @Override
    public ContractSupplierUpdateRspBO contractSupplierUpdate(ContractSupplierUpdateReqBO reqBO) {
        ContractSupplierUpdateRspBO rsp = new ContractSupplierUpdateRspBO();
        JSONObject rec = get(store.contracts, reqBO.getContractId());
        if (rec == null) {
            return answer(rsp, "8888", "合同不存在");
        }
        if (store.codeHeld(reqBO.getContractCode(), reqBO.getContractId())) {
            return answer(rsp, "8888", "合同编号已存在");
        }
        JSONObject values = fields(reqBO);
        // the one who changes the contract is not its creator
        Object userId = values.remove("createUserId"), userName = values.remove("createUserName");
        putIfValue(values, "updateUserId", userId);
        putIfValue(values, "updateUserName", userName);
        rec.putAll(values);
        rec.put("updateTime", new Date());
        rows(rec, reqBO, reqBO.getContractId(), null);
        rsp.setContractId(reqBO.getContractId());
        rsp.setContractCode(rec.getString("contractCode"));
        return answer(rsp, "0000", "成功");
    }

    /** Stores an application: the contract's values overlaid with the request's, with its own rows. */
    @Override
    public CreateContractSupplierModifyApplyRspBO createSupplierModifyApply(CreateContractSupplierModifyApplyReqBO reqBO) {
        CreateContractSupplierModifyApplyRspBO rsp = new CreateContractSupplierModifyApplyRspBO();
        JSONObject contract = get(store.contracts, reqBO.getContractId());
        if (contract == null) {
            return answer(rsp, "8888", "合同不存在");
        }
        long updateApplyId = store.nextId();
        JSONObject rec = new JSONObject(new LinkedHashMap<>(contract));
        rec.putAll(fields(reqBO));
        rec.put("contractId", reqBO.getContractId());
        rec.put("updateApplyId", updateApplyId);
        rec.put("applyStatus", APPLY_PENDING);
        rec.put("createTime", new Date());
        rows(rec, reqBO, reqBO.getContractId(), updateApplyId);
        put(store.accessories, nonEmpty(reqBO.getContractUpdateAccessoryList()), null, updateApplyId);
        store.applies.put(updateApplyId, rec);
        rsp.setContractId(reqBO.getContractId());
        rsp.setUpdateApplyId(updateApplyId);
        rsp.setContractCode(rec.getString("contractCode"));
        return answer(rsp, "0000", "成功");
    }

    /** Puts the given values onto the application; rows given replace the application's rows. */
    @Override
    public UpdateContractSupplierModifyApplyRspBO updateContractSupplierModifyApply(UpdateContractSupplierModifyApplyReqBO reqBO) {
        UpdateContractSupplierModifyApplyRspBO rsp = new UpdateContractSupplierModifyApplyRspBO();
        JSONObject rec = get(store.applies, reqBO.getUpdateApplyId());
        if (rec == null) {
            return answer(rsp, "8888", "变更申请不存在");
        }
        JSONObject values = fields(reqBO);
        values.remove("contractId");
        rec.putAll(values);
        rec.put("updateTime", new Date());
        Long contractId = rec.getLong("contractId");
        rows(rec, reqBO, contractId, reqBO.getUpdateApplyId());
        put(store.accessories, nonEmpty(reqBO.getContractUpdateAccessoryList()), null, reqBO.getUpdateApplyId());
        rsp.setContractId(contractId);
        rsp.setUpdateApplyId(reqBO.getUpdateApplyId());
        rsp.setContractCode(rec.getString("contractCode"));
        return answer(rsp, "0000", "成功");
    }

    @Override
    public QueryContractSupplierModifyApplyRspBO queryContratSupplierByUpdateApplyId(QueryContractSupplierModifyApplyReqBO reqBO) {
        JSONObject rec = get(store.applies, reqBO.getUpdateApplyId());
        QueryContractSupplierModifyApplyRspBO rsp = rec == null ? new QueryContractSupplierModifyApplyRspBO()
                : Store.as(rec, QueryContractSupplierModifyApplyRspBO.class);
        rsp.setCode(rec == null ? "8888" : "0000");
        rsp.setMessage(rec == null ? "变更申请不存在" : "成功");
        return rsp;
    }

    /** The contract, or null when it is unknown (the callers skip a null answer). */
    @Override
    public QueryContractSupplierInfoRspBO queryContratSupplierByContractId(QueryContractSupplierInfoReqBO reqBO) {
        QueryContractSupplierInfoRspBO rsp = Store.as(get(store.contracts, reqBO.getContractId()), QueryContractSupplierInfoRspBO.class);
        if (rsp != null) {
            rsp.setCode("0000");
            rsp.setMessage("成功");
        }
        return rsp;
    }

    /** The pay types of an application (updateApplyId given) or else of a contract. */
    @Override
    public QueryContractPayTypeRspBO queryContractPayType(QueryContractPayTypeReqBO reqBO) {
        QueryContractPayTypeRspBO rsp = new QueryContractPayTypeRspBO();
        boolean byApply = reqBO.getUpdateApplyId() != null;
        if (byApply ? get(store.applies, reqBO.getUpdateApplyId()) == null : get(store.contracts, reqBO.getContractId()) == null) {
            return answer(rsp, "8888", byApply ? "变更申请不存在" : "合同不存在");
        }
        List<JSONObject> rows = byApply ? Store.where(store.payTypes.values(), "updateApplyId", reqBO.getUpdateApplyId())
                : owned(store.payTypes.values(), reqBO.getContractId(), null);
        rsp.setContractPayTypeListBO(Store.asList(rows, ContractPayTypeListBO.class));
        return answer(rsp, "0000", "成功");
    }

    /** The stored contracts that match every field the request gives, one page. */
    @Override
    public ContractChooseRspBO contractChoose(ContractChooseReqBO reqBO) {
        JSONObject query = Store.toRec(reqBO);
        List<String> types = reqBO.getDistributionGoodsTypeList();
        List<JSONObject> hits = store.contracts.values().stream().filter(c -> {
            boolean hit = types == null || types.isEmpty() || types.contains(c.getString("distributionGoodsType"));
            for (String key : EQUAL_KEYS) {
                hit &= StringUtils.isBlank(query.getString(key)) || query.getString(key).equals(c.getString(key));
            }
            for (String key : LIKE_KEYS) {
                hit &= StringUtils.isBlank(query.getString(key)) || StringUtils.contains(c.getString(key), query.getString(key));
            }
            return hit;
        }).collect(Collectors.toList());
        return Store.page(new ContractChooseRspBO(), Store.asList(hits, ContractDetailListBO.class), reqBO.getPageNo(), reqBO.getPageSize());
    }

    /** The contract's own sale category rows (optionally those whose name contains categoryName), one page. */
    @Override
    public QuerySupplierCategoryNameRspBO querySupplierCategoryNameService(QuerySupplierCategoryNameReqBO reqBO) {
        QuerySupplierCategoryNameRspBO rsp = new QuerySupplierCategoryNameRspBO();
        if (get(store.contracts, reqBO.getContractId()) == null) {
            rsp.setCode("8888");
            rsp.setMessage("合同不存在");
            return rsp;
        }
        List<JSONObject> rows = owned(store.saleRows.values(), reqBO.getContractId(), null).stream()
                .filter(r -> StringUtils.isBlank(reqBO.getCategoryName()) || StringUtils.contains(r.getString("categoryName"), reqBO.getCategoryName()))
                .collect(Collectors.toList());
        return Store.page(rsp, Store.asList(rows, ContractSupplierSaleRspBO.class), reqBO.getPageNo(), reqBO.getPageSize());
    }

    /**
     * The contracts whose effective date has come (by effectDate, else now) and that are not yet in force (neither in force,
     * rejected nor under modification), each answered with
     * status IN_FORCE and its sale categories. Nothing is saved here: the caller saves each with updateByPrimaryKeySelective.
     */
    @Override
    public UpdateByContractEffectDateRspBO updateByContractEffectDate(UpdateByContractEffectDateReqBO reqBO) {
        Date day = reqBO.getEffectDate() == null ? new Date() : reqBO.getEffectDate();
        List<ContractInfoRspBO> due = new ArrayList<>();
        for (JSONObject contract : store.contracts.values()) {
            Date effective = contract.getDate("contractEffectiveDate");
            Integer status = contract.getInteger("contractStatus");
            if (effective == null || effective.after(day) || status != null && (status == IN_FORCE || status == REJECTED || status == MODIFYING)) {
                continue;
            }
            ContractInfoRspBO info = Store.as(contract, ContractInfoRspBO.class);
            info.setContractStatus(IN_FORCE);
            info.setContractSupplierSaleRspBOS(Store.asList(owned(store.saleRows.values(), info.getContractId(), null), ContractSupplierSaleRspBO.class));
            due.add(info);
        }
        UpdateByContractEffectDateRspBO rsp = new UpdateByContractEffectDateRspBO();
        rsp.setContractInfoRspBOS(due);
        return answer(rsp, "0000", "成功");
    }

    /** Saves the bean's non-null values (not its sale list) onto its contract. */
    @Override
    public RspBaseBO updateByPrimaryKeySelective(ContractInfoRspBO contractInfoRspBO) {
        JSONObject rec = get(store.contracts, contractInfoRspBO.getContractId());
        if (rec == null) {
            return answer(new RspBaseBO(), "8888", "合同不存在");
        }
        Store.merge(rec, contractInfoRspBO);
        rec.remove("contractSupplierSaleRspBOS");
        rec.put("updateTime", new Date());
        return answer(new RspBaseBO(), "0000", "成功");
    }

    /** Sets the contract's status (and any other value given). */
    @Override
    public RspBaseBO updateContractSupplier(UpdateContractSupplierReqBO reqBO) {
        JSONObject rec = get(store.contracts, reqBO.getContractId());
        if (rec == null) {
            return answer(new RspBaseBO(), "8888", "合同不存在");
        }
        Store.merge(rec, reqBO);
        rec.put("updateTime", new Date());
        return answer(new RspBaseBO(), "0000", "成功");
    }

    // Writes the request's row lists for the owner (contractId, updateApplyId); the wrappers' flags also go onto the record.
    private void rows(JSONObject rec, ContractSupplierCreateReqBO reqBO, Long contractId, Long updateApplyId) {
        ContractSupplierSaleReqBO sale = reqBO.getContractSupplierSaleReqBO();
        ContractSupplierLadderReqBO ladder = reqBO.getContractSupplierLadderReqBO();
        if (sale != null) {
            put(store.saleRows, sale.getContractSupplierSaleListReqBOList(), contractId, updateApplyId,
                    "isServiceFee", sale.getIsServiceFee(), "serviceFeeNode", sale.getServiceFeeNode());
            putIfValue(rec, "isServiceFee", sale.getIsServiceFee());
            putIfValue(rec, "serviceFeeNode", sale.getServiceFeeNode());
        }
        if (ladder != null) {
            put(store.ladderRows, ladder.getContractSupplierLadderListReqBOList(), contractId, updateApplyId, "isServiceFee", ladder.getIsServiceFee());
            putIfValue(rec, "isServiceFee", sale == null ? ladder.getIsServiceFee() : null);
        }
        put(store.payTypes, reqBO.getContractPayTypeList(), contractId, updateApplyId);
        put(store.accessories, nonEmpty(reqBO.getContractAccessoryList()), contractId, updateApplyId);
    }

    // A given list (null: none) replaces the owner's rows; each item is stored as a row, the defaults filling what it lacks.
    private void put(Map<Long, JSONObject> table, List<?> items, Long contractId, Long updateApplyId, Object... defaults) {
        for (JSONObject row : store.putRows(table, items, contractId, updateApplyId)) {
            for (int i = 0; i < defaults.length; i += 2) {
                if (row.get(defaults[i]) == null) {
                    putIfValue(row, (String) defaults[i], defaults[i + 1]);
                }
            }
        }
    }

    // Rows whose contractId and updateApplyId are exactly these (null: absent).
    private static List<JSONObject> owned(Collection<JSONObject> rows, Long contractId, Long updateApplyId) {
        return rows.stream().filter(r -> Store.owns(r, contractId, updateApplyId)).collect(Collectors.toList());
    }

    // The request's own values, without its row lists.
    private static JSONObject fields(Object reqBO) {
        JSONObject rec = Store.toRec(reqBO);
        for (String key : ROW_KEYS) {
            rec.remove(key);
        }
        return rec;
    }

    private static JSONObject get(Map<Long, JSONObject> table, Long id) {
        return id == null ? null : table.get(id);
    }

    private static List<?> nonEmpty(List<?> list) {
        return list == null || list.isEmpty() ? null : list;
    }

    private static void putIfValue(JSONObject rec, String key, Object value) {
        if (value != null) {
            rec.put(key, value);
        }
    }
}
