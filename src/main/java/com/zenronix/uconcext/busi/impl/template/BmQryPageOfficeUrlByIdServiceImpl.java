/*
 * Looks up one contract template by id for the extension layer. It converts the string id to the
 * Long the core service expects and copies the found template's fields into the response, and the
 * response code shows whether the lookup ran without an exception.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigReqBO;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateService;
import com.zenronix.uconcext.busi.template.bo.BmQryPageOfficeUrlByIdReqBO;
import com.zenronix.uconcext.busi.template.bo.BmQryPageOfficeUrlByIdRspBO;
import com.zenronix.uconcext.busi.template.service.BmQryPageOfficeUrlByIdService;

import org.springframework.beans.BeanUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmQryPageOfficeUrlByIdService.class)
public class BmQryPageOfficeUrlByIdServiceImpl implements BmQryPageOfficeUrlByIdService {

    /**
     * Core template service queried by id.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractTemplateService queryContractTemplateService;



    @Override
    public BmQryPageOfficeUrlByIdRspBO qryPageOfficeUrlById(BmQryPageOfficeUrlByIdReqBO reqBO) {
        BmQryPageOfficeUrlByIdRspBO rspBO = new BmQryPageOfficeUrlByIdRspBO();
        try {
            ContractTemplateConfigReqBO configReqBO = new ContractTemplateConfigReqBO();
            // Other matching fields are copied here; the id is set explicitly on the next line.
            BeanUtils.copyProperties(reqBO,configReqBO);
            // 模板id以字符串传入，需转为Long
            configReqBO.setContractTemplateId(Long.parseLong(reqBO.getContractTemplateId()));
            ContractTemplateConfigBO configBO = queryContractTemplateService.selectByContractTemplateId(configReqBO);
            if (configBO != null) {
                BeanUtils.copyProperties(configBO,rspBO);
            }
            // "0000" is set even when no template matches, so a miss answers success with empty
            // fields.
            rspBO.setCode("0000");
        } catch (Exception e) {
            e.printStackTrace();
            // A null or non-numeric id makes Long.parseLong throw NumberFormatException, which
            // lands here along with remote failures; no message is set on this path.
            rspBO.setCode("8888");
        }
        return rspBO;
    }
}
