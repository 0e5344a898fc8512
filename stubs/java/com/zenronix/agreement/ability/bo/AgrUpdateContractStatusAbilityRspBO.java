package com.zenronix.agreement.ability.bo;

import lombok.Data;

/** Stand-in for the agreement centre's (agr) API bean, with the members this service calls. */
@Data
public class AgrUpdateContractStatusAbilityRspBO {
    private String respCode;
    private String respDesc;
}
