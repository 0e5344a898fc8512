/*
 * Contract for reading one modify application; the method name says it is keyed by updateApplyId,
 * carried in BmQryContractSupplierModifyApplyReqBO.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmQryContractSupplierModifyApplyReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQryContractSupplierModifyApplyRspBO;

/** 入驻服务合同变更申请详情 */
public interface BmQueryContractSupplierModifyApplyService {
    BmQryContractSupplierModifyApplyRspBO queryContratSupplierModifyApplyByUpdateApplyId(BmQryContractSupplierModifyApplyReqBO bmReqBO);
}
