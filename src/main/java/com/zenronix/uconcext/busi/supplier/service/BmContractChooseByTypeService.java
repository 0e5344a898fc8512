/*
 * Contract for the typed contract-choice list; it uses the same request and response types as
 * BmContractChooseService.contractChoose.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmContractChooseReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractChooseRspBO;

/** 合同选择列表（限扶贫商品与其他） */
public interface BmContractChooseByTypeService {
    BmContractChooseRspBO contractChooseByType(BmContractChooseReqBO bmContractChooseReqBO);
}
