/*
 * Forwards a contract-signature deletion request to the remote contract service and returns its
 * outcome. The incoming request's matching properties are copied onto the downstream request by
 * name. Only the code and message of the downstream reply are passed back to the caller.
 */
package com.zenronix.uconcext.busi.impl.sign;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.sign.bo.ContractDelSignReqBO;
import com.zenronix.uconc.busi.sign.bo.ContractDelSignRspBO;
import com.zenronix.uconc.busi.sign.service.ContractDelSignService;
import com.zenronix.uconcext.busi.sign.bo.BmContractDelSignReqBO;
import com.zenronix.uconcext.busi.sign.bo.BmContractDelSignRspBO;
import com.zenronix.uconcext.busi.sign.service.BmContractDelSignService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Published as an HSF provider in the extension group, while the injected consumer below calls the
 * base contract group.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractDelSignService.class)
public class BmContractDelSignServiceImpl implements BmContractDelSignService {
    private static final Logger log = LoggerFactory.getLogger(BmContractDelSignServiceImpl.class);
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractDelSignService contractDelSignService;

    @Override
    public BmContractDelSignRspBO delSign(BmContractDelSignReqBO reqBO) {
        ContractDelSignReqBO cReqBO = new ContractDelSignReqBO();
        BmContractDelSignRspBO rspBO = new BmContractDelSignRspBO();
        BeanUtils.copyProperties(reqBO, cReqBO);
        // No code check happens here, so whatever the downstream returns, a failure included, is
        // relayed unchanged.
        ContractDelSignRspBO cRspBO = contractDelSignService.delSign(cReqBO);
        rspBO.setCode(cRspBO.getCode());
        rspBO.setMessage(cRspBO.getMessage());
        return rspBO;
    }
}
