/*
 * Change-request input: the full create payload. contractAccessoryList holds the original
 * attachments and contractUpdateAccessoryList the new ones.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import java.util.List;

import lombok.Data;

/** 入驻服务合同变更申请新增入参 */
@Data
public class BmCreateContractSupplierModifyApplyReqBO extends BmContractSupplierCreateReqBO {
    private List<BmContractAccessoryReqBO> contractUpdateAccessoryList;
}
