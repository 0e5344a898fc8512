package com.zenronix.umcext.ability.supplier.bo;

import java.util.List;

import lombok.Data;

/** Stand-in for the member centre's (umcext) supplier sign-contract bean, with the members this service calls. */
@Data
public class UmcSupSignContractDetailAbilityRspBO {
    private String respCode;
    private String respDesc;
    private String signContractCode;
    private String supName;
    private String contractCode;
    private Long signContractId;
    private Long supId;
    private Long contractId;
    private Integer status;
    private Integer contractStatus;
    private List<UmcSupSalesCategoryBO> saleCategoryList;
}
