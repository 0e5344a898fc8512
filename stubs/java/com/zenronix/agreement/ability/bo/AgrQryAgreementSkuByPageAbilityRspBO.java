package com.zenronix.agreement.ability.bo;

import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import java.util.List;
import lombok.Data;

/** Stand-in for the agreement centre's (agr) API bean, with the members this service calls. */
@Data
public class AgrQryAgreementSkuByPageAbilityRspBO {
    private String respCode;
    private String respDesc;
    private Integer pageNo;
    private Integer recordsTotal;
    private List<AgrAgreementSkuBO> rows;
}
