/*
 * Unlike the contract core centre, which is reached remotely, these queries read store.accessories
 * in this JVM, so they see only rows written in the current run, and each answer puts every match
 * in one page.
 */
package com.zenronix.uconc.busi.accessory.service;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryReqBO;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryRspBO;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** Stand-in for the contract core centre's (uconc) accessory queries: rows of store.accessories, all in one page. */
@Service
public class AccessoryCentreStandIn implements QueryContractAccessoryService {
    @Resource
    private Store store;

    /** The contract's own rows; with an updateApplyId, the contract's rows of that application. */
    @Override
    public QueryContractAccessoryRspBO queryContratAccessoryByContractId(QueryContractAccessoryReqBO reqBO) {
        return answer(known(store.contracts, reqBO.getContractId()), "合同不存在",
                r -> same(r, "contractId", reqBO.getContractId()) && same(r, "updateApplyId", reqBO.getUpdateApplyId()));
    }

    /** The contract's rows as that application gives them, else the contract's own rows. */
    @Override
    public QueryContractAccessoryRspBO queryContratAccessoryByContractIdWithUpdateId(QueryContractAccessoryReqBO reqBO) {
        QueryContractAccessoryRspBO rsp = queryContratAccessoryByContractId(reqBO);
        if (reqBO.getUpdateApplyId() != null && rsp.getRows().isEmpty()) {
            QueryContractAccessoryReqBO own = new QueryContractAccessoryReqBO();
            own.setContractId(reqBO.getContractId());
            return queryContratAccessoryByContractId(own);
        }
        return rsp;
    }

    /** The application's own rows (those without a contractId). */
    @Override
    public QueryContractAccessoryRspBO queryContratAccessoryByUpdateApplyIdNoContractId(QueryContractAccessoryReqBO reqBO) {
        return answer(known(store.applies, reqBO.getUpdateApplyId()), "变更申请不存在",
                r -> same(r, "updateApplyId", reqBO.getUpdateApplyId()) && r.get("contractId") == null);
    }

    private static boolean known(Map<Long, JSONObject> map, Long id) {
        return id != null && map.containsKey(id);
    }

    private static boolean same(JSONObject row, String key, Long value) {
        return value == null ? row.get(key) == null : String.valueOf(value).equals(row.getString(key));
    }

    private QueryContractAccessoryRspBO answer(boolean known, String missing, Predicate<JSONObject> filter) {
        List<JSONObject> rows = known ? store.accessories.values().stream().filter(filter).collect(Collectors.toList())
                : Collections.emptyList();
        QueryContractAccessoryRspBO rsp = new QueryContractAccessoryRspBO();
        rsp.setRows(Store.asList(rows, QueryContractAccessoryRspBO.class));
        rsp.setPageNo(1);
        rsp.setTotal(rows.isEmpty() ? 0 : 1);
        rsp.setRecordsTotal(rows.size());
        rsp.setCode(known ? "0000" : "8888");
        rsp.setMessage(known ? "成功" : missing);
        return rsp;
    }
}
