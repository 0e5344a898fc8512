package com.zenronix.uconc.busi.order.service;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateRspBO;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** Stand-in for the contract core centre's (uconc) url update: doc/pdf urls and sign state on a contract or application. */
@Service
public class ContractUrlStandIn implements ContractUpdateUrlService {
    @Resource
    private Store store;

    /** contractInfoType 1: contractId names a contract; any other type: it names a modify application. */
    @Override
    public ContractOrderUpdateRspBO contractOrderUpdate(ContractOrderUpdateReqBO reqBO) {
        boolean contract = Integer.valueOf(1).equals(reqBO.getContractInfoType());
        JSONObject rec = reqBO.getContractId() == null ? null
                : (contract ? store.contracts : store.applies).get(reqBO.getContractId());
        ContractOrderUpdateRspBO rsp = new ContractOrderUpdateRspBO();
        if (rec == null) {
            return OrderCentreStandIn.fail(rsp, contract ? "合同不存在" : "变更申请不存在");
        }
        if (reqBO.getContractDocUrl() != null) {
            rec.put("contractDocUrl", reqBO.getContractDocUrl());
            rec.put("docCreateTime", new Date());
        }
        if (reqBO.getContractPdfUrl() != null) {
            rec.put("contractPdfUrl", reqBO.getContractPdfUrl());
        }
        if ("SIGN".equals(reqBO.getSingFlag())) {
            rec.put("singFlag", reqBO.getSingFlag());
            rec.put("isProfessionalOrgExt", reqBO.getIsProfessionalOrgExt());
        }
        rsp.setContractId(rec.getLong("contractId"));
        rsp.setContractCode(rec.getString("contractCode"));
        return OrderCentreStandIn.ok(rsp);
    }
}
