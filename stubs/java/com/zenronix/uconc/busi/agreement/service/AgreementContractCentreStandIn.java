package com.zenronix.uconc.busi.agreement.service;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.agreement.bo.*;
import java.util.Date;
import java.util.List;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/** Stand-in for the contract core centre's (uconc) agreement-contract services, kept in the in-memory Store. */
@Service
public class AgreementContractCentreStandIn implements ContractAgreementCreateService, ContractAgreementUpdateService,
        CreateContractAgreementModifyApplyService, UpdateContractAgreementModifyApplyService, UpdateContractAgreementUpdateService {

    @Resource
    private Store store;

    @Override
    public ContractAgreementCreateRspBO agreementCreate(ContractAgreementCreateReqBO req) {
        ContractAgreementCreateRspBO rsp = new ContractAgreementCreateRspBO();
        if (store.codeHeld(req.getContractCode(), null)) {
            return fail(rsp, "合同编号已存在");
        }
        long id = store.nextId();
        JSONObject rec = Store.toRec(req);
        rec.remove("contractAccessoryList");
        rec.put("contractId", id);
        rec.put("contractType", 2);
        rec.put("createTime", new Date());
        store.contracts.put(id, rec);
        putAccessories(req.getContractAccessoryList(), id, null);
        return ok(rsp, rec);
    }

    @Override
    public ContractAgreementUpdateRspBO contractAgreementUpdate(ContractAgreementUpdateReqBO req) {
        ContractAgreementUpdateRspBO rsp = new ContractAgreementUpdateRspBO();
        JSONObject rec = req.getContractId() == null ? null : store.contracts.get(req.getContractId());
        if (rec == null) {
            return fail(rsp, "合同不存在");
        }
        if (store.codeHeld(req.getContractCode(), req.getContractId())) {
            return fail(rsp, "合同编号已存在");
        }
        Store.merge(rec, req);
        rec.remove("contractAccessoryList");
        rec.put("updateTime", new Date());
        putAccessories(req.getContractAccessoryList(), req.getContractId(), null);
        return ok(rsp, rec);
    }

    @Override
    public CreateContractAgreementModifyApplyRspBO createAgreementModifyApply(CreateContractAgreementModifyApplyReqBO req) {
        CreateContractAgreementModifyApplyRspBO rsp = new CreateContractAgreementModifyApplyRspBO();
        JSONObject contract = req.getContractId() == null ? null : store.contracts.get(req.getContractId());
        if (contract == null) {
            return fail(rsp, "合同不存在");
        }
        long applyId = store.nextId();
        JSONObject app = (JSONObject) contract.clone();
        app.remove("updateTime");
        Store.merge(app, req);
        app.remove("contractAccessoryList");
        app.remove("contractUpdateAccessoryList");
        app.put("updateApplyId", applyId);
        app.put("applyStatus", 0);
        app.put("createTime", new Date());
        store.applies.put(applyId, app);
        putAccessories(req.getContractAccessoryList(), req.getContractId(), null);
        putAccessories(req.getContractUpdateAccessoryList(), null, applyId);
        rsp.setUpdateApplyId(applyId);
        return ok(rsp, app);
    }

    @Override
    public UpdateContractAgreementModifyApplyRspBO updateContractAgreementModifyApply(UpdateContractAgreementModifyApplyReqBO req) {
        UpdateContractAgreementModifyApplyRspBO rsp = new UpdateContractAgreementModifyApplyRspBO();
        JSONObject app = req.getUpdateApplyId() == null ? null : store.applies.get(req.getUpdateApplyId());
        if (app == null) {
            return fail(rsp, "修改申请单不存在");
        }
        Object contractId = app.get("contractId");
        Store.merge(app, req);
        app.put("contractId", contractId);
        app.remove("contractAccessoryList");
        app.remove("contractUpdateAccessoryList");
        app.put("updateTime", new Date());
        putAccessories(req.getContractAccessoryList(), app.getLong("contractId"), null);
        putAccessories(req.getContractUpdateAccessoryList(), null, req.getUpdateApplyId());
        rsp.setUpdateApplyId(req.getUpdateApplyId());
        return ok(rsp, app);
    }

    @Override
    public RspBaseBO updateContractAgreement(UpdateContractAgreementReqBO req) {
        JSONObject rec = req.getContractId() == null ? null : store.contracts.get(req.getContractId());
        if (rec == null) {
            return fail(new RspBaseBO(), "合同不存在");
        }
        Store.merge(rec, req);
        rec.put("updateTime", new Date());
        RspBaseBO rsp = new RspBaseBO();
        rsp.setCode("0000");
        rsp.setMessage("成功");
        return rsp;
    }

    /** a non-empty list replaces the accessory rows that belong to the contract (without an application) or to the application */
    private void putAccessories(List<ContractAccessoryReqBO> rows, Long contractId, Long updateApplyId) {
        if (rows != null && !rows.isEmpty()) {
            store.putRows(store.accessories, rows, contractId, updateApplyId);
        }
    }

    private static <T extends ContractAgreementCreateRspBO> T ok(T rsp, JSONObject rec) {
        rsp.setContractId(rec.getLong("contractId"));
        rsp.setContractCode(rec.getString("contractCode"));
        rsp.setCode("0000");
        rsp.setMessage("成功");
        return rsp;
    }

    private static <T extends RspBaseBO> T fail(T rsp, String message) {
        rsp.setCode("8888");
        rsp.setMessage(message);
        return rsp;
    }
}
