/*
 * Deletes a supplier sales-item category record through the core service, copying the incoming
 * request into the core request by property name. Normal completion yields code 0000 and message
 * 成功. Any exception is logged with its stack trace and replaced by a ZTBusinessException carrying
 * a fixed message.
 */
package com.zenronix.uconcext.busi.impl.maintenance;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.service.DeleteContractSupplierSaleByIdService;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleReqBO;
import com.zenronix.uconcext.busi.maintenance.service.BmDeleteContractSupplierSaleByIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * <b>功能描述：</b>
 * <p>【UCONC-委托接口】 删除供货商销售品类别</p>
 * <p><b>异常错误</b>失败时抛出业务异常</p>
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmDeleteContractSupplierSaleByIdService.class)
public class BmDeleteContractSupplierSaleByIdServiceImpl implements BmDeleteContractSupplierSaleByIdService {

    private static final Logger log = LoggerFactory.getLogger(BmDeleteContractSupplierSaleByIdServiceImpl.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private DeleteContractSupplierSaleByIdService deleteContractSupplierSaleByIdService;


    @Override
    public RspBaseBO deleteContractSupplier(BmContractSupplierSaleReqBO bmContractSupplierSaleReqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();

        // Both the copy and the remote delete sit inside the try, so a failure in either one ends
        // in the same business exception.
        try {
            ContractSupplierSaleReqBO contractSupplierSaleReqBO = new ContractSupplierSaleReqBO();
            BeanUtils.copyProperties(bmContractSupplierSaleReqBO, contractSupplierSaleReqBO);
            // Whatever the delete returns is discarded; reaching the next line is what counts as
            // success.
            deleteContractSupplierSaleByIdService.deleteContractSupplier(contractSupplierSaleReqBO);
            rspBaseBO.setCode("0000");
            rspBaseBO.setMessage("成功");
            return rspBaseBO;
        } catch (Exception e) {
            log.error("查询供货商1销售品类列表失败", e);
            // The thrown exception holds only the fixed text, without the original exception as
            // its cause, so diagnosis relies on the preceding log entry.
            throw new ZTBusinessException("查询供货商1销售品类列表失败");
        }
    }
}
