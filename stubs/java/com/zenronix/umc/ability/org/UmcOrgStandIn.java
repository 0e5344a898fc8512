/** Stand-in for the member centre's (umc) organisation lookup: orgs of the seed table `orgs` by orgIdWeb. */
package com.zenronix.umc.ability.org;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UmcOrgStandIn implements UmcEnterpriseOrgQueryAbilityService {
    @Resource
    private Store store;

    /** An unknown org answers "8888" and no org bean. */
    @Override
    public UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO reqBO) {
        List<JSONObject> hits = Store.where(store.seed("orgs"), "orgId", reqBO.getOrgIdWeb());
        UmcEnterpriseOrgDetailAbilityRspBO rsp = new UmcEnterpriseOrgDetailAbilityRspBO();
        rsp.setRespCode(hits.isEmpty() ? "8888" : "0000");
        rsp.setRespDesc(hits.isEmpty() ? "机构不存在" : "成功");
        rsp.setUmcEnterpriseOrgAbilityBO(hits.isEmpty() ? null : Store.as(hits.get(0), UmcEnterpriseOrgAbilityBO.class));
        return rsp;
    }
}
