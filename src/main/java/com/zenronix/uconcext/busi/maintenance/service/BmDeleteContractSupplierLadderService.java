/*
 * Declares deletion of one year-end rate row by its id, using the maintenance-package request and
 * the plain base response.
 */
package com.zenronix.uconcext.busi.maintenance.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierLadderReqBO;

/** 删除年终费率 */
public interface BmDeleteContractSupplierLadderService {
    RspBaseBO deleteContractSupplierLadder(BmContractSupplierLadderReqBO bmContractSupplierLadderReqBO);
}
