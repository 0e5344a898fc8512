/*
 * Forwards a request to save supplier sales-item information to the core service after copying its
 * properties by name, then reports success with code 0000 and message 成功.
 */
package com.zenronix.uconcext.busi.impl.maintenance;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.maintenance.bo.AddContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.service.AddContractSupplierSaleService;
import com.zenronix.uconcext.busi.maintenance.bo.BmAddContractSupplierSaleReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmAddContractSupplierSaleRspBO;
import com.zenronix.uconcext.busi.maintenance.service.BmAddContractSupplierSaleService;

import org.springframework.beans.BeanUtils;

/**
 * <b>功能描述：</b>
 * <p>【UCONC-委托接口】 保存供应商销售品信息</p>
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmAddContractSupplierSaleService.class)
public class BmAddContractSupplierSaleServiceImpl implements BmAddContractSupplierSaleService {

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private AddContractSupplierSaleService addContractSupplierSaleService;

    @Override
    public BmAddContractSupplierSaleRspBO bmAddContractSupplierSale(BmAddContractSupplierSaleReqBO bmAddContractSupplierSaleReqBO) {
        BmAddContractSupplierSaleRspBO bmAddContractSupplierSaleRspBO = new BmAddContractSupplierSaleRspBO();

        AddContractSupplierSaleReqBO addContractSupplierSaleReqBO = new AddContractSupplierSaleReqBO();
        //参数对象转换
        BeanUtils.copyProperties(bmAddContractSupplierSaleReqBO, addContractSupplierSaleReqBO);
        // The downstream return value is ignored. Any exception it throws propagates to the caller
        // uncaught, so the fixed success response is returned only when the call completes
        // normally.
        addContractSupplierSaleService.addContractSupplierSale(addContractSupplierSaleReqBO);

        // Code and message are constants, not taken from the downstream result.
        bmAddContractSupplierSaleRspBO.setCode("0000");
        bmAddContractSupplierSaleRspBO.setMessage("成功");

        return bmAddContractSupplierSaleRspBO;
    }
}
