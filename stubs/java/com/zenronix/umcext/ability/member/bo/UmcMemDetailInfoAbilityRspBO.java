package com.zenronix.umcext.ability.member.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) member-detail bean, with the members this service calls. */
@Data
public class UmcMemDetailInfoAbilityRspBO {
    private Long memId;
    private Long userId;
    private Long orgId;
    private Long companyId;
    private String memName;
    private String regAccount;
    private String regMobile;
    private String orgName;
    private String companyName;
    private String orgPath;
}
