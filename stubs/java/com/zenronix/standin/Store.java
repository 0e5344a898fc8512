package com.zenronix.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.bo.RspPage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;

/**
 * Stand-in storage of the other centres (contract core centre, member centre, agreement centre, order centre): one
 * in-memory world, started from stubs/resources/seed.json. Records are JSON objects keyed by bean property names.
 */
@Component
public class Store {
    public final Map<Long, JSONObject> contracts = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> applies = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> saleRows = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> ladderRows = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> accessories = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> payTypes = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> templates = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> units = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> terms = new ConcurrentSkipListMap<>();
    public final Map<Long, JSONObject> termVars = new ConcurrentSkipListMap<>();
    private final Map<String, AtomicLong> sequences = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final JSONObject seed;

    public Store() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(StreamUtils.copyToString(in, java.nio.charset.StandardCharsets.UTF_8));
        }
        load("templates", "contractTemplateId", templates);
        load("units", "id", units);
        load("terms", "contractTermId", terms);
        load("termVars", "id", termVars);
    }

    private void load(String table, String key, Map<Long, JSONObject> target) {
        for (JSONObject row : seed(table)) {
            target.put(row.getLong(key), row);
        }
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public String nextSequence(String seqName) {
        return String.valueOf(sequences.computeIfAbsent(seqName, name -> new AtomicLong()).incrementAndGet());
    }

    public synchronized List<JSONObject> seed(String table) {
        JSONArray rows = seed.getJSONArray(table);
        if (rows == null) {
            rows = new JSONArray();
            seed.put(table, rows);
        }
        return castRows(rows);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<JSONObject> castRows(JSONArray rows) {
        return (List) rows;
    }

    public JSONObject contractByCode(String contractCode) {
        return contracts.values().stream().filter(c -> contractCode != null && contractCode.equals(c.getString("contractCode")))
                .findFirst().orElse(null);
    }

    /** true when a contract other than selfId holds the code */
    public boolean codeHeld(String contractCode, Long selfId) {
        JSONObject holder = StringUtils.isBlank(contractCode) ? null : contractByCode(contractCode);
        return holder != null && !String.valueOf(selfId).equals(holder.getString("contractId"));
    }

    /** A given list (null: none) replaces the table's rows owned by exactly this contractId and updateApplyId (null: absent); answers the rows written. */
    public List<JSONObject> putRows(Map<Long, JSONObject> table, List<?> items, Long contractId, Long updateApplyId) {
        List<JSONObject> written = new ArrayList<>();
        if (items == null) {
            return written;
        }
        table.values().removeIf(row -> owns(row, contractId, updateApplyId));
        for (Object item : items) {
            JSONObject row = toRec(item);
            long id = nextId();
            row.put("id", id);
            if (contractId != null) {
                row.put("contractId", contractId);
            }
            if (updateApplyId != null) {
                row.put("updateApplyId", updateApplyId);
            }
            table.put(id, row);
            written.add(row);
        }
        return written;
    }

    /** true when the row's contractId and updateApplyId are exactly these (null: absent) */
    public static boolean owns(JSONObject row, Long contractId, Long updateApplyId) {
        return String.valueOf(contractId).equals(String.valueOf(row.get("contractId")))
                && String.valueOf(updateApplyId).equals(String.valueOf(row.get("updateApplyId")));
    }

    public static <R extends RspBaseBO> R answer(R rsp, String code, String message) {
        rsp.setCode(code);
        rsp.setMessage(message);
        return rsp;
    }

    public static JSONObject toRec(Object bean) {
        JSONObject rec = new JSONObject();
        merge(rec, bean);
        return rec;
    }

    public static void merge(JSONObject rec, Object bean) {
        JSONObject values = (JSONObject) JSON.toJSON(bean);
        values.forEach((key, value) -> {
            if (value != null) {
                rec.put(key, value);
            }
        });
    }

    public static <T> T as(JSONObject rec, Class<T> type) {
        return rec == null ? null : rec.toJavaObject(type);
    }

    public static <T> List<T> asList(Collection<JSONObject> recs, Class<T> type) {
        return recs.stream().map(rec -> as(rec, type)).collect(Collectors.toList());
    }

    public static List<JSONObject> where(Collection<JSONObject> recs, String key, Object value) {
        return recs.stream().filter(rec -> value != null && String.valueOf(value).equals(rec.getString(key)))
                .collect(Collectors.toList());
    }

    public static <T> RspPage<T> page(List<T> all, Integer pageNo, Integer pageSize) {
        return page(new RspPage<>(), all, pageNo, pageSize);
    }

    /** Fills the given page answer with one page of all. */
    public static <T, R extends RspPage<T>> R page(R page, List<T> all, Integer pageNo, Integer pageSize) {
        int no = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int size = pageSize == null || pageSize < 1 ? 10 : pageSize;
        page.setRows(new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size))));
        page.setPageNo(no);
        page.setRecordsTotal(all.size());
        page.setTotal((all.size() + size - 1) / size);
        page.setCode("0000");
        page.setMessage("成功");
        return page;
    }
}
