package com.zenronix.umcext.ability.supplier.bo;

import lombok.Data;

/** Stand-in for the member centre's (umcext) supplier sign-contract bean, with the members this service calls. */
@Data
public class UmcSupSalesCategoryBO {
    private Long itemCatId;
    private String itemCatName;
}
