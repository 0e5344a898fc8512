package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrUpdateContractStatusAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrUpdateContractStatusAbilityRspBO;

/** Stand-in for the agreement centre's (agr) service interface, with the methods this service calls. */
public interface AgrUpdateContractStatusAbilityService {
    AgrUpdateContractStatusAbilityRspBO updateContractStatus(AgrUpdateContractStatusAbilityReqBO reqBO);
}
