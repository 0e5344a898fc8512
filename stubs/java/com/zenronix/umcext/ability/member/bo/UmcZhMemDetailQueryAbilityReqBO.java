package com.zenronix.umcext.ability.member.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) member-detail bean, with the members this service calls. */
@Data
public class UmcZhMemDetailQueryAbilityReqBO {
    private Long userId;
}
