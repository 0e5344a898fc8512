/*
 * Create request for a settlement service contract: the shared contract fields, plus attachments,
 * pay terms, a category-rate block and a ladder-rate block.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import java.util.List;

import lombok.Data;

/** 入驻服务合同新增入参 */
@Data
public class BmContractSupplierCreateReqBO extends BmContractSupplierInfoBO {
    private Integer introduceType;
    private Long userId;
    private String name;
    private List<BmContractAccessoryReqBO> contractAccessoryList;
    /**
     * Both rate blocks are supplier-package types, not the maintenance-package classes of the same
     * name.
     */
    private BmContractSupplierSaleReqBO bmContractSupplierSaleReqBO;
    private BmContractSupplierLadderReqBO bmContractSupplierLadderReqBO;
    private List<BmContractPayTypeReqBO> bmContractPayTypeList;
}
