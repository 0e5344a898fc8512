/*
 * Contract for the effective-date run: the request carries one date and the response lists
 * ContractInfoRspBO records with RspBaseBO status.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmUpdateByContractEffectDateReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmUpdateByContractEffectDateRspBO;

/** 到生效日期的合同生效 */
public interface BmUpdateByContractEffectDateService {
    BmUpdateByContractEffectDateRspBO updateByContractEffectDate(BmUpdateByContractEffectDateReqBO bmUpdateByContractEffectDateReqBO);
}
