/*
 * Not the same as the supplier-package class with this name, which holds ladder ranges, so check
 * the import.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;

/** 删除年终费率请求：行id */
@Data
public class BmContractSupplierLadderReqBO {
    private Long id;
}
