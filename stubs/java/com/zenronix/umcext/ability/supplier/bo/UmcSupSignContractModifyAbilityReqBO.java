package com.zenronix.umcext.ability.supplier.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) supplier sign-contract bean, with the members this service calls. */
@Data
public class UmcSupSignContractModifyAbilityReqBO {
    private Long signContractId;
    private Long contractId;
    private String signContractCode;
    private String contractCode;
    private Integer status;
    private Integer contractStatus;
}
