package com.zenronix.umcext.ability.org;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.umcext.ability.org.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;
import java.util.List;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/** Stand-in for the member centre's (umcext) organisation lookup: rows of seed table orgs by orgIdWeb == orgId. */
@Service
public class UmcExtOrgStandIn implements UmcZhEnterpriseOrgQueryAbilityService {

    @Resource
    private Store store;

    @Override
    public UmcZhEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcZhEnterpriseOrgQueryAbilityReqBO req) {
        UmcZhEnterpriseOrgDetailAbilityRspBO rsp = new UmcZhEnterpriseOrgDetailAbilityRspBO();
        List<JSONObject> rows = req.getOrgIdWeb() == null ? null : Store.where(store.seed("orgs"), "orgId", req.getOrgIdWeb());
        if (rows == null || rows.isEmpty()) {
            rsp.setRespCode("8888");
            rsp.setRespDesc("机构不存在");
            return rsp;
        }
        rsp.setUmcEnterpriseOrgAbilityBO(Store.as(rows.get(0), UmcEnterpriseOrgAbilityBO.class));
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }
}
