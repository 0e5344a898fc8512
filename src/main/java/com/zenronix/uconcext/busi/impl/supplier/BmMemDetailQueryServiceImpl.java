/*
 * Looks up a member by userId through the member-center ability service over HSF and flattens the
 * reply into one response. Top-level reply fields are copied first, then the nested detail object
 * on top of them. A null reply yields an empty response object instead of an error. The result is
 * logged and returned.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconcext.busi.supplier.bo.BmMemDetailQueryReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmMemDetailQueryRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmMemDetailQueryService;
import com.zenronix.umcext.ability.member.UmcZhMemDetailQueryAbilityService;
import com.zenronix.umcext.ability.member.bo.UmcZhMemDetailQueryAbilityReqBO;
import com.zenronix.umcext.ability.member.bo.UmcZhMemDetailQueryAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 会员详情查询（根据userId查询所属单位）
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmMemDetailQueryService.class)
public class BmMemDetailQueryServiceImpl implements BmMemDetailQueryService {
    private static final Logger log = LoggerFactory.getLogger(BmMemDetailQueryServiceImpl.class);

    /**
     * HSF reference to the member-center service, in a different service group from the contract
     * services.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private UmcZhMemDetailQueryAbilityService umcZhMemDetailQueryAbilityService;

    @Override
    public BmMemDetailQueryRspBO qryUserInfo(BmMemDetailQueryReqBO reqBO) {
        BmMemDetailQueryRspBO rspBO = new BmMemDetailQueryRspBO();
        UmcZhMemDetailQueryAbilityReqBO abilityReqBO = new UmcZhMemDetailQueryAbilityReqBO();
        // Only userId is forwarded; no other request field reaches the lookup.
        abilityReqBO.setUserId(reqBO.getUserId());
        UmcZhMemDetailQueryAbilityRspBO abilityRspBO = umcZhMemDetailQueryAbilityService.memDetailQuery(abilityReqBO);
        // A null reply skips both copies and returns a response with default fields.
        if(abilityRspBO!=null){
            BeanUtils.copyProperties(abilityRspBO,rspBO);
            // The nested detail is copied second, so its values overwrite same-named fields taken
            // from the top-level response. A response without the nested detail keeps the
            // top-level data.
            if(abilityRspBO.getUmcMemDetailInfoAbilityRspBO()!=null){
                // Spring's copy also writes null values, so a null field in the nested detail
                // clears a value taken from the top level.
                BeanUtils.copyProperties(abilityRspBO.getUmcMemDetailInfoAbilityRspBO(),rspBO);
            }
        }
        // The assembled response is written to the log at error level on every call, including
        // empty results.
        log.error("中核会员详情（根据userId查询所属单位）= " + rspBO);
        return rspBO;
    }
}
