package com.zenronix.umcext.ability.supplier;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractDetailAbilityRspBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityRspBO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** Stand-in for the member centre's (umcext) supplier sign-contract applications, kept in the Store's seed table signContracts. */
@Service
public class UmcSupSignContractStandIn implements UmcSupSignContractAbilityService {

    @Resource
    private Store store;

    /** The application with its sale categories (one page of them when pageSize is given). */
    @Override
    public UmcSupSignContractDetailAbilityRspBO getSupSignContractDetail(UmcSupSignContractDetailAbilityReqBO reqBO) {
        JSONObject row = find("signContractId", reqBO.getSignContractId());
        UmcSupSignContractDetailAbilityRspBO rsp = row == null ? new UmcSupSignContractDetailAbilityRspBO()
                : Store.as(row, UmcSupSignContractDetailAbilityRspBO.class);
        if (row != null && reqBO.getPageSize() != null && rsp.getSaleCategoryList() != null) {
            rsp.setSaleCategoryList(Store.page(rsp.getSaleCategoryList(), reqBO.getPageNo(), reqBO.getPageSize()).getRows());
        }
        rsp.setRespCode(row == null ? "8888" : "0000");
        rsp.setRespDesc(row == null ? "签约申请单不存在" : "成功");
        return rsp;
    }

    /** Puts the given status, contract status, contract id and code onto the application (by signContractId, else signContractCode). */
    @Override
    public UmcSupSignContractModifyAbilityRspBO modifySupSignContract(UmcSupSignContractModifyAbilityReqBO reqBO) {
        JSONObject row = reqBO.getSignContractId() != null ? find("signContractId", reqBO.getSignContractId())
                : find("signContractCode", reqBO.getSignContractCode());
        if (row != null) {
            Store.merge(row, reqBO);
        }
        UmcSupSignContractModifyAbilityRspBO rsp = new UmcSupSignContractModifyAbilityRspBO();
        rsp.setRespCode(row == null ? "8888" : "0000");
        rsp.setRespDesc(row == null ? "签约申请单不存在" : "成功");
        return rsp;
    }

    private JSONObject find(String key, Object value) {
        return Store.where(store.seed("signContracts"), key, value).stream().findFirst().orElse(null);
    }
}
