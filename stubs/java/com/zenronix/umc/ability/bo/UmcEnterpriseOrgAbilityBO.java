/** Stand-in for the member centre's (umc) organisation API bean, with the members this service calls. */
package com.zenronix.umc.ability.bo;

import lombok.Data;

@Data
public class UmcEnterpriseOrgAbilityBO {
    private Long orgId;
    /** 机构类型 00/01/... */
    private String orgType;
    /** 是否专业机构 0否 1是 */
    private String isProfessionalOrg;
    private String orgName;
    private String orgCode;
    private String orgCertificateCode;
}
