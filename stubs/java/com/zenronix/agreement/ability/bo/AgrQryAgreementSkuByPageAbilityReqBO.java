package com.zenronix.agreement.ability.bo;

import lombok.Data;

/** Stand-in for the agreement centre's (agr) API bean, with the members this service calls. */
@Data
public class AgrQryAgreementSkuByPageAbilityReqBO {
    private Long agreementId;
    private Integer pageNo;
    private Integer pageSize;
}
