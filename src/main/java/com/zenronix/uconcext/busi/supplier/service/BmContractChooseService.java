/*
 * Contract for the general contract-choice list: one method from BmContractChooseReqBO to
 * BmContractChooseRspBO.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmContractChooseReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractChooseRspBO;

/** 合同选择列表 */
public interface BmContractChooseService {
    BmContractChooseRspBO contractChoose(BmContractChooseReqBO bmContractChooseReqBO);
}
