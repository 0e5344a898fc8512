package com.zenronix.umcext.ability.member;

import com.zenronix.umcext.ability.member.bo.UmcZhMemDetailQueryAbilityReqBO;
import com.zenronix.umcext.ability.member.bo.UmcZhMemDetailQueryAbilityRspBO;

/** Stand-in for the member centre's (umcext) member-detail service, with the method this service calls. */
public interface UmcZhMemDetailQueryAbilityService {
    UmcZhMemDetailQueryAbilityRspBO memDetailQuery(UmcZhMemDetailQueryAbilityReqBO reqBO);
}
