package com.zenronix.uconc.busi.sign.service;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.sign.bo.ContractDelSignReqBO;
import com.zenronix.uconc.busi.sign.bo.ContractDelSignRspBO;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/** Stand-in for the contract core centre's (uconc) sign service: removes the sign state kept in the Store. */
@Service
public class SignCentreStandIn implements ContractDelSignService {

    @Resource
    private Store store;

    /** contractInfoType 1 or none: the contract; any other: the modify application that contractId names */
    @Override
    public ContractDelSignRspBO delSign(ContractDelSignReqBO req) {
        ContractDelSignRspBO rsp = new ContractDelSignRspBO();
        boolean onContract = req.getContractInfoType() == null || req.getContractInfoType() == 1;
        JSONObject rec = req.getContractId() == null ? null
                : (onContract ? store.contracts : store.applies).get(req.getContractId());
        if (rec == null) {
            rsp.setCode("8888");
            rsp.setMessage(onContract ? "合同不存在" : "修改申请单不存在");
            return rsp;
        }
        rec.remove("singFlag");
        rec.remove("isProfessionalOrgExt");
        rsp.setCode("0000");
        rsp.setMessage("成功");
        return rsp;
    }
}
