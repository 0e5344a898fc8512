/*
 * The service-fee flag and node apply to the whole block, while each listed category carries its
 * own rate.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import java.util.List;

import lombok.Data;

/** 扣率模式（销售品类列表） */
@Data
public class BmContractSupplierSaleReqBO {
    private Integer isServiceFee;
    private Integer serviceFeeNode;
    private List<BmContractSupplierSaleListReqBO> bmContractSupplierSaleListReqBOList;
}
