/*
 * Filters and paging settings for the contract picker list.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import java.util.List;

import lombok.Data;

/** 合同选择列表查询条件 */
@Data
public class BmContractChooseReqBO {
    private Long supplierId;
    private Long enterPurchaserId;
    private String contractCode;
    private String contractName;
    /**
     * Both a single goods type and distributionGoodsTypeList are available as filters.
     */
    private String distributionGoodsType;
    private String supplierSource;
    private Integer contractType;
    private Integer contractStatus;
    /**
     * pageNo and pageSize are Integer objects, so they can arrive as null.
     */
    private Integer pageNo;
    private Integer pageSize;
    private List<String> distributionGoodsTypeList;
}
