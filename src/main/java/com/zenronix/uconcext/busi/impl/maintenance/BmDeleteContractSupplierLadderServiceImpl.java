/*
 * Deletes a supplier ladder entry through the core service after copying the request by property
 * name, and returns code 0000 on normal completion. Any exception during the copy or the delete is
 * logged with its stack trace and rethrown as a ZTBusinessException with a fixed message.
 */
package com.zenronix.uconcext.busi.impl.maintenance;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierLadderReqBO;
import com.zenronix.uconc.busi.maintenance.service.DeleteContractSupplierLadderService;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierLadderReqBO;
import com.zenronix.uconcext.busi.maintenance.service.BmDeleteContractSupplierLadderService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * <b>功能描述：</b>
 * <p>【UCONC-委托接口】 删除年终费率</p>
 * <p><b>异常错误</b>失败时抛出业务异常</p>
 */

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmDeleteContractSupplierLadderService.class)
public class BmDeleteContractSupplierLadderServiceImpl implements BmDeleteContractSupplierLadderService {

    private static final Logger log = LoggerFactory.getLogger(BmDeleteContractSupplierLadderServiceImpl.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private DeleteContractSupplierLadderService deleteContractSupplierLadderService;

    @Override
    public RspBaseBO deleteContractSupplierLadder(BmContractSupplierLadderReqBO bmContractSupplierLadderReqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();

        // The try covers the property copy too, so a copy failure is reported with the same fixed
        // delete-failure message.
        try {
            ContractSupplierLadderReqBO contractSupplierLadderReqBO = new ContractSupplierLadderReqBO();
            BeanUtils.copyProperties(bmContractSupplierLadderReqBO, contractSupplierLadderReqBO);
            // The return value is ignored; success is inferred solely from the absence of an
            // exception.
            deleteContractSupplierLadderService.deleteContractSupplierLadder(contractSupplierLadderReqBO);
            rspBaseBO.setCode("0000");
            rspBaseBO.setMessage("成功");
            return rspBaseBO;
        } catch (Exception e) {
            log.error("删除年终费率列表失败", e);
            // The new exception carries only the fixed text and not the original cause, so the
            // cause is visible only in the log entry above.
            throw new ZTBusinessException("删除年终费率列表失败");
        }
    }
}
