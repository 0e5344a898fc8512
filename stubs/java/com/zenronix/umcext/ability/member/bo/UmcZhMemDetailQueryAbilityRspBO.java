package com.zenronix.umcext.ability.member.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) member-detail bean, with the members this service calls. */
@Data
public class UmcZhMemDetailQueryAbilityRspBO {
    private String respCode;
    private String respDesc;
    private String memName;
    private Long userId;
    private UmcMemDetailInfoAbilityRspBO umcMemDetailInfoAbilityRspBO;
}
