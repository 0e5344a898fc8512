/*
 * Not the same as the supplier-package class with this name, which holds a category list, so check
 * the import.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;

/** 删除供应商销售品类请求：行id */
@Data
public class BmContractSupplierSaleReqBO {
    private Long id;
}
