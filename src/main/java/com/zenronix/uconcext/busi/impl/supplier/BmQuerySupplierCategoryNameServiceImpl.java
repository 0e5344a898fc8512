/*
 * Passes a supplier category-name query through to the core service over HSF and maps the reply
 * into extension types. When the reply's code is "0000", the code, message, paging counts and each
 * row are copied across. Any other code yields "8888" with no paging or rows.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import com.zenronix.uconc.busi.supplier.bo.QuerySupplierCategoryNameReqBO;
import com.zenronix.uconc.busi.supplier.bo.QuerySupplierCategoryNameRspBO;
import com.zenronix.uconc.busi.supplier.service.QuerySupplierCategoryNameService;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleRspBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerySupplierCategoryNameReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerySupplierCategoryNameRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmQuerySupplierCategoryNameService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = BmQuerySupplierCategoryNameService.class, serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0")
public class BmQuerySupplierCategoryNameServiceImpl implements BmQuerySupplierCategoryNameService {
    /**
     * Both log calls below write at error level.
     */
    private final static Logger log = LoggerFactory.getLogger(BmQuerySupplierCategoryNameServiceImpl.class);

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QuerySupplierCategoryNameService querySupplierCategoryNameService;

    @Override
    public BmQuerySupplierCategoryNameRspBO querySupplierCategoryName(BmQuerySupplierCategoryNameReqBO bmReqBO) {
        BmQuerySupplierCategoryNameRspBO bmRspBO = new BmQuerySupplierCategoryNameRspBO();
        QuerySupplierCategoryNameReqBO reqBO = new QuerySupplierCategoryNameReqBO();
        // Runs before the copy, so the logged object shows only the defaults of a freshly built
        // request, not the caller's values.
        log.error("BmQuerySupplierCategoryNameReqBO++++++"+reqBO);
        BeanUtils.copyProperties(bmReqBO, reqBO);
        // No try surrounds this call. A remote exception reaches the caller, and a null reply
        // makes the getCode call below throw NullPointerException.
        QuerySupplierCategoryNameRspBO rspBO = querySupplierCategoryNameService.querySupplierCategoryNameService(reqBO);
        log.error("QuerySupplierCategoryNameRspBO+++++++++++++"+rspBO);

        // A null code or any value other than "0000" takes the failure branch; the core message is
        // not passed on there.
        if ("0000".equals(rspBO.getCode())) {
            bmRspBO.setCode(rspBO.getCode());
            bmRspBO.setMessage(rspBO.getMessage());
            bmRspBO.setPageNo(rspBO.getPageNo());
            bmRspBO.setTotal(rspBO.getTotal());
            bmRspBO.setRecordsTotal(rspBO.getRecordsTotal());
            // Null or empty rows leave the response rows unset; otherwise each row is copied by
            // matching property names into a new extension object, in order.
            if (!CollectionUtils.isEmpty(rspBO.getRows())) {
                List<BmContractSupplierSaleRspBO> bmContractSupplierSaleRspBOList = new ArrayList<>();
                for (ContractSupplierSaleRspBO contractSupplierSaleRspBO : rspBO.getRows()) {
                    BmContractSupplierSaleRspBO bmContractSupplierSaleRspBO = new BmContractSupplierSaleRspBO();
                    BeanUtils.copyProperties(contractSupplierSaleRspBO, bmContractSupplierSaleRspBO);
                    bmContractSupplierSaleRspBOList.add(bmContractSupplierSaleRspBO);

                }
                bmRspBO.setRows(bmContractSupplierSaleRspBOList);
            }
        } else {
            bmRspBO.setCode("8888");
            bmRspBO.setMessage("失败");
        }
        return bmRspBO;
    }


}
