package com.zenronix.umcext.ability.org.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) organisation API bean, with the members this service calls. */
@Data
public class UmcEnterpriseOrgAbilityBO {
    private Long orgId;
    private String orgType;
    private String isProfessionalOrg;
    private String orgName;
    private String orgCode;
    private String orgCertificateCode;
}
