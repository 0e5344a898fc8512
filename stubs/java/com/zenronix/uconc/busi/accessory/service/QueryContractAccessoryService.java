package com.zenronix.uconc.busi.accessory.service;

import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryReqBO;
import com.zenronix.uconc.busi.accessory.bo.QueryContractAccessoryRspBO;

/** Stand-in for the contract core centre's (uconc) accessory API, with the members this service calls. */
public interface QueryContractAccessoryService {
    QueryContractAccessoryRspBO queryContratAccessoryByContractId(QueryContractAccessoryReqBO reqBO);
    QueryContractAccessoryRspBO queryContratAccessoryByContractIdWithUpdateId(QueryContractAccessoryReqBO reqBO);
    QueryContractAccessoryRspBO queryContratAccessoryByUpdateApplyIdNoContractId(QueryContractAccessoryReqBO reqBO);
}
