package com.zenronix.umcext.ability.member;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.Store;
import com.zenronix.umcext.ability.member.bo.UmcMemDetailInfoAbilityRspBO;
import com.zenronix.umcext.ability.member.bo.UmcZhMemDetailQueryAbilityReqBO;
import com.zenronix.umcext.ability.member.bo.UmcZhMemDetailQueryAbilityRspBO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** Stand-in for the member centre's (umcext) member detail, read from the Store's seed table members. */
@Service
public class UmcZhMemDetailStandIn implements UmcZhMemDetailQueryAbilityService {

    @Resource
    private Store store;

    /** The member by userId with its detail (its unit); an unknown user has no detail and a non-"0000" code. */
    @Override
    public UmcZhMemDetailQueryAbilityRspBO memDetailQuery(UmcZhMemDetailQueryAbilityReqBO reqBO) {
        JSONObject row = Store.where(store.seed("members"), "userId", reqBO.getUserId()).stream().findFirst().orElse(null);
        UmcZhMemDetailQueryAbilityRspBO rsp = row == null ? new UmcZhMemDetailQueryAbilityRspBO()
                : Store.as(row, UmcZhMemDetailQueryAbilityRspBO.class);
        rsp.setUmcMemDetailInfoAbilityRspBO(Store.as(row, UmcMemDetailInfoAbilityRspBO.class));
        rsp.setRespCode(row == null ? "8888" : "0000");
        rsp.setRespDesc(row == null ? "会员不存在" : "成功");
        return rsp;
    }
}
