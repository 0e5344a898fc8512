/*
 * Request for one page of a contract's sale categories, narrowed by a category name, with page
 * number and size.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 合同销售品类查询入参 */
@Data
public class BmQuerySupplierCategoryNameReqBO {
    private Long contractId;
    private String categoryName;
    private Integer pageNo;
    private Integer pageSize;
}
