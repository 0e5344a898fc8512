package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;

/** Stand-in for the agreement centre's (agr) service interface, with the methods this service calls. */
public interface AgrQryAgreementSkuByPageAbilityService {
    AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByPage(AgrQryAgreementSkuByPageAbilityReqBO reqBO);
}
