/*
 * Passes a contract term-variable query through to the core service and maps the response back to
 * the extension types. Request fields are copied into the core request and response fields are
 * copied out, and each core row becomes a BmContractTermVarsBO. No state is kept between calls.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.template.bo.ContractTermVarsBO;
import com.zenronix.uconc.busi.template.bo.ContractTermVarsReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTermVarsRspBO;
import com.zenronix.uconc.busi.template.service.QueryContractTermsVarsService;
import com.zenronix.uconcext.busi.template.bo.BmContractTermVarsBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTermVarsReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTermVarsRspBO;
import com.zenronix.uconcext.busi.template.service.BmQryContractTermsVarsService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Exposed over HSF as the provider for BmQryContractTermsVarsService at version 1.0.0 in this
 * group.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmQryContractTermsVarsService.class)
public class BmQryContractTermsVarsServiceImpl implements BmQryContractTermsVarsService {

    private static final Logger log = LoggerFactory.getLogger(BmQryContractTermsVarsServiceImpl.class);


    /**
     * Core term-variable service that runs the actual query.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractTermsVarsService queryContractTermsVarsService;


    @Override
    public BmContractTermVarsRspBO queryTermsVars(BmContractTermVarsReqBO bmReqBO) {
        BmContractTermVarsRspBO rspBO = new BmContractTermVarsRspBO();

        // Any exception, including a null query response rejected by copyProperties, is printed,
        // and a response without rows answers "8888".
        try {
            ContractTermVarsReqBO reqBO = new ContractTermVarsReqBO();
            BeanUtils.copyProperties(bmReqBO,reqBO);
            ContractTermVarsRspBO queryRspBO = queryContractTermsVarsService.query(reqBO);
            // Copies the matching top-level response fields; the rows are then replaced below with
            // the mapped list.
            BeanUtils.copyProperties(queryRspBO,rspBO);
            List<BmContractTermVarsBO> rows = new ArrayList<>();
            // A null or empty core row list still gives an empty, non-null rows list in the
            // response.
            if (null != queryRspBO.getRows() && queryRspBO.getRows().size() > 0) {
                for (ContractTermVarsBO item : queryRspBO.getRows()) {
                    BmContractTermVarsBO bo = new BmContractTermVarsBO();
                    BeanUtils.copyProperties(item,bo);
                    rows.add(bo);
                }
            }
            // This assignment is skipped if any earlier step throws, and the catch branch then
            // sets the error code instead.
            rspBO.setRows(rows);
        } catch (Exception e) {
            e.printStackTrace();
            rspBO.setCode("8888");
            rspBO.setMessage("失败");
        }
        return rspBO;
    }
}
