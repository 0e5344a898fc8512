/** Stand-in for the member centre's (umc) organisation lookup API, with the method this service calls. */
package com.zenronix.umc.ability.org;

import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;

public interface UmcEnterpriseOrgQueryAbilityService {
    UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO reqBO);
}
