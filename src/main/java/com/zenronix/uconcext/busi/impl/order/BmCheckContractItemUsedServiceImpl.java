/*
 * Checks whether a contract term is referenced by any contract. It validates and parses the term
 * ID string and asks the core check service, then copies that service's result back to the caller.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.order.bo.CheckContractItemUsedReqBO;
import com.zenronix.uconc.busi.order.bo.CheckContractItemUsedRspBO;
import com.zenronix.uconc.busi.order.service.CheckContractItemUsedService;
import com.zenronix.uconcext.busi.order.bo.BmCheckContractItemUsedReqBO;
import com.zenronix.uconcext.busi.order.bo.BmCheckContractItemUsedRspBO;
import com.zenronix.uconcext.busi.order.service.BmCheckContractItemUsedService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

@HSFProvider(serviceInterface = BmCheckContractItemUsedService.class, serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0")
public class BmCheckContractItemUsedServiceImpl implements BmCheckContractItemUsedService {
    private final static Logger log = LoggerFactory.getLogger(BmCheckContractItemUsedServiceImpl.class);

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private CheckContractItemUsedService checkContractItemUsedService;

    /**
     * Any ZTBusinessException is caught, logged and replaced by one generic one, so callers never
     * see the specific message. A non-numeric term ID throws NumberFormatException, which is not
     * caught here and propagates unchanged.
     */
    @Override
    public BmCheckContractItemUsedRspBO CheckContractItemUsed(BmCheckContractItemUsedReqBO reqBO) {
        BmCheckContractItemUsedRspBO rspBO = new BmCheckContractItemUsedRspBO();
        try {
            CheckContractItemUsedReqBO checkContractItemUsedReqBO = new CheckContractItemUsedReqBO();
            BeanUtils.copyProperties(reqBO, checkContractItemUsedReqBO);
            // Null or "" is rejected; whitespace is not, so "  " passes here and fails in
            // parseLong.
            if (StringUtils.isEmpty(reqBO.getContractTermId())) {
                throw new ZTBusinessException("校验的合同条款ContractTermId不可为空");
            }
            checkContractItemUsedReqBO.setContractTermId(Long.parseLong(reqBO.getContractTermId()));
            log.error(checkContractItemUsedReqBO.getContractTermId() + "--------------getContractTermId-----校验合同条款--");
            CheckContractItemUsedRspBO checkRspBO = checkContractItemUsedService.CheckContractItemUsed(checkContractItemUsedReqBO);
            log.error(checkRspBO + "-------------------校验合同条款--");
            // Copies the same-named fields of the core result onto the response returned to the
            // caller.
            BeanUtils.copyProperties(checkRspBO, rspBO);
            return rspBO;
        } catch (ZTBusinessException e) {
            log.error("校验合同条款是否被合同引用失败", e);
            throw new ZTBusinessException("校验合同条款是否被合同引用失败");
        }
    }
}
