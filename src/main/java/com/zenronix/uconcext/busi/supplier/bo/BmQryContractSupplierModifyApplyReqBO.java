/*
 * Both ids are Longs, and the response returns updateApplyId as text.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 变更申请详情查询入参 */
@Data
public class BmQryContractSupplierModifyApplyReqBO {
    private Long updateApplyId;
    private Long contractId;
}
