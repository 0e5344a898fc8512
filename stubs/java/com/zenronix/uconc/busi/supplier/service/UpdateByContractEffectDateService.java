package com.zenronix.uconc.busi.supplier.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.supplier.bo.ContractInfoRspBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateByContractEffectDateReqBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateByContractEffectDateRspBO;

/** Stand-in for the contract core centre's (uconc) supplier-contract service, with the methods this service calls. */
public interface UpdateByContractEffectDateService {
    UpdateByContractEffectDateRspBO updateByContractEffectDate(UpdateByContractEffectDateReqBO reqBO);
    RspBaseBO updateByPrimaryKeySelective(ContractInfoRspBO contractInfoRspBO);
}
