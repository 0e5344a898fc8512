/** Stand-in for the member centre's (umc) organisation API bean, with the members this service calls. */
package com.zenronix.umc.ability.bo;

import lombok.Data;

@Data
public class UmcEnterpriseOrgQueryAbilityReqBO {
    private Long orgIdWeb;
}
