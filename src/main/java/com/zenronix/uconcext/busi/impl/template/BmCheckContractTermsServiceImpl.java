/*
 * Reports whether contract terms matching the request already exist. The request is copied onto
 * the UCONC terms query, and the count that query returns is mapped to an isExit flag of 1 or 0.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;
import com.zenronix.uconc.busi.template.service.QueryContractTermsService;
import com.zenronix.uconcext.busi.template.bo.BmCheckContractTermsReqBO;
import com.zenronix.uconcext.busi.template.bo.BmCheckContractTermsRspBO;
import com.zenronix.uconcext.busi.template.service.BmCheckContractTermsService;

import org.springframework.beans.BeanUtils;

@HSFProvider(serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = BmCheckContractTermsService.class)
public class BmCheckContractTermsServiceImpl implements BmCheckContractTermsService {

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractTermsService queryContractTermsService;


    @Override
    public BmCheckContractTermsRspBO check(BmCheckContractTermsReqBO bmReqBO){
        BmCheckContractTermsRspBO bmRspBO=new BmCheckContractTermsRspBO();
        try {
            ContractTermsReqBO reqBO=new ContractTermsReqBO();
            BeanUtils.copyProperties(bmReqBO,reqBO);
            // select returns a count of matching terms. A count above zero, for example 3, sets
            // isExit to 1; zero or a negative count sets 0.
            int result=queryContractTermsService.select(reqBO);
            if(result>0){
                bmRspBO.setIsExit(1);
            }else{
                bmRspBO.setIsExit(0);
            }
        } catch (Exception e) {
            // If the copy or the remote call throws, the stack trace is printed and the response
            // is returned without isExit being set.
            e.printStackTrace();
        }
        return bmRspBO;
    }
}
