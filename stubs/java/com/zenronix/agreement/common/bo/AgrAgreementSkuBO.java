package com.zenronix.agreement.common.bo;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for the agreement centre's (agr) API bean, with the members this service calls. */
@Data
public class AgrAgreementSkuBO {
    private Long agreementSkuId;
    private Long agreementId;
    private Long skuId;
    private String materialCode;
    private String materialName;
    private String spec;
    private String model;
    private String brand;
    private String measureName;
    private BigDecimal buyNumber;
    private Long buyPrice;
    private Long salePrice;
}
