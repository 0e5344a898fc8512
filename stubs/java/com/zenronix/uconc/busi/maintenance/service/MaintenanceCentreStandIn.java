package com.zenronix.uconc.busi.maintenance.service;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.maintenance.bo.AddContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierLadderReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/** Stand-in for the contract core centre's (uconc) maintenance services: supplier sale and ladder rows in the Store. */
@Service
public class MaintenanceCentreStandIn implements AddContractSupplierSaleService, DeleteContractSupplierSaleByIdService,
        DeleteContractSupplierLadderService, QryContractSupplierListSaleService {

    @Resource
    private Store store;

    @Override
    public RspBaseBO addContractSupplierSale(AddContractSupplierSaleReqBO reqBO) {
        if (reqBO.getContractId() == null || !store.contracts.containsKey(reqBO.getContractId())) {
            return rsp("8888", "合同不存在");
        }
        if (reqBO.getCategoryId() == null) {
            return rsp("8888", "销售品类不可为空");
        }
        JSONObject row = Store.toRec(reqBO);
        long id = store.nextId();
        row.put("id", id);
        store.saleRows.put(id, row);
        return rsp("0000", "成功");
    }

    @Override
    public RspBaseBO deleteContractSupplier(ContractSupplierSaleReqBO reqBO) {
        return remove(store.saleRows, reqBO.getId(), "销售品类不存在");
    }

    @Override
    public RspBaseBO deleteContractSupplierLadder(ContractSupplierLadderReqBO reqBO) {
        return remove(store.ladderRows, reqBO.getId(), "年终费率不存在");
    }

    /** The contract's own sale rows (not those of a modify application), in id order, one page. */
    @Override
    public RspPage<ContractSupplierSaleRspBO> selecContractSupplierList(ContractSupplierSaleReqBO reqBO) {
        boolean known = reqBO.getContractId() != null && store.contracts.containsKey(reqBO.getContractId());
        List<JSONObject> rows = known ? Store.where(store.saleRows.values(), "contractId", reqBO.getContractId()).stream()
                .filter(r -> r.get("updateApplyId") == null).collect(Collectors.toList()) : new ArrayList<>();
        RspPage<ContractSupplierSaleRspBO> page = Store.page(Store.asList(rows, ContractSupplierSaleRspBO.class),
                reqBO.getPageNo(), reqBO.getPageSize());
        if (!known) {
            page.setCode("8888");
            page.setMessage("合同不存在");
        }
        return page;
    }

    // The impls ignore the answer of a delete, so an unknown id is thrown: their catch gives their fixed message.
    private RspBaseBO remove(Map<Long, JSONObject> rows, Long id, String missing) {
        if (id == null || rows.remove(id) == null) {
            throw new ZTBusinessException(missing);
        }
        return rsp("0000", "成功");
    }

    private static RspBaseBO rsp(String code, String message) {
        RspBaseBO rsp = new RspBaseBO();
        rsp.setCode(code);
        rsp.setMessage(message);
        return rsp;
    }
}
