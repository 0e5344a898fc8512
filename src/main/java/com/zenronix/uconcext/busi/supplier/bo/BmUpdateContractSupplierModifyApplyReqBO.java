/*
 * Update request for a modify application: every field of the create request plus updateApplyId
 * naming the application to change.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 入驻服务合同变更申请修改入参 */
@Data
public class BmUpdateContractSupplierModifyApplyReqBO extends BmCreateContractSupplierModifyApplyReqBO {
    private Long updateApplyId;
}
