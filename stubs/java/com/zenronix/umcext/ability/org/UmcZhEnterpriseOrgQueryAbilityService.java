package com.zenronix.umcext.ability.org;

import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

/** Stand-in for the member centre's (umcext) organisation service interface, with the methods this service calls. */
public interface UmcZhEnterpriseOrgQueryAbilityService {
    UmcZhEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcZhEnterpriseOrgQueryAbilityReqBO reqBO);
}
