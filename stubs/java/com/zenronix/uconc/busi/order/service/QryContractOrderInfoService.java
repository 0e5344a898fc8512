package com.zenronix.uconc.busi.order.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconc.busi.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.uconc.busi.order.bo.QryContractOrderInfoRspBO;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface QryContractOrderInfoService {
    RspPage<QryContractOrderInfoRspBO> selectListByCondition(QryContractOrderInfoReqBO reqBO);
}
