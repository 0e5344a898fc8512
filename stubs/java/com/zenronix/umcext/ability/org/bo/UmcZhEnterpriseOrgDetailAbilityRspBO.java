package com.zenronix.umcext.ability.org.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) organisation API bean, with the members this service calls. */
@Data
public class UmcZhEnterpriseOrgDetailAbilityRspBO {
    private String respCode;
    private String respDesc;
    private UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
