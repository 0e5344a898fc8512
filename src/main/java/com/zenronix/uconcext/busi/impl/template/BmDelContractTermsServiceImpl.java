/*
 * Deletes contract terms by id. The request's string ids are checked, converted to Long, and
 * passed in one call to the UCONC delete service, whose returned code decides what the response
 * carries. A missing request or an empty id list returns code "1111" with a message, and the
 * service is not called.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;
import com.zenronix.uconc.busi.template.service.DelContractTermsService;
import com.zenronix.uconcext.busi.template.bo.BmContractTermsDetailRspBO;
import com.zenronix.uconcext.busi.template.bo.BmDelContractTermsReqBO;
import com.zenronix.uconcext.busi.template.service.BmDelContractTermsService;

import java.util.ArrayList;
import java.util.List;

@HSFProvider(serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = BmDelContractTermsService.class)
public class BmDelContractTermsServiceImpl implements BmDelContractTermsService {

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private DelContractTermsService delContractTermsService;


    @Override
    public BmContractTermsDetailRspBO delTerms(BmDelContractTermsReqBO bmReqBO){
        BmContractTermsDetailRspBO rspBaseBO=new BmContractTermsDetailRspBO();
        if(null == bmReqBO){
            rspBaseBO.setCode("1111");
            rspBaseBO.setMessage("入参不能为空");
            return rspBaseBO;
        }
        // A null or empty id list is rejected before any conversion. As a result,
        // contractTermIds.get(0) further down always finds an element.
        if(null==bmReqBO.getContractTermIds()||bmReqBO.getContractTermIds().size()<1){
            rspBaseBO.setCode("1111");
            rspBaseBO.setMessage("请先选择一条合同条款！");
            return rspBaseBO;
        }
        ContractTermsReqBO reqBO = new ContractTermsReqBO();
        List<Long> contractTermIds = new ArrayList<>();
        for (String contractTermId:bmReqBO.getContractTermIds()){
            // Long.valueOf throws NumberFormatException for a non-numeric id such as "12a". This
            // method does not catch it, so the exception reaches the caller and the delete is
            // never called.
            contractTermIds.add(Long.valueOf(contractTermId));
        }
        reqBO.setContractTermIds(contractTermIds);
        RspBaseBO delete = delContractTermsService.delete(reqBO);
        // On "8888" the response carries the delete's code and message and no id. On "0000" only
        // the first id is echoed back, even when several ids were sent.
        if (delete.getCode().equals("8888")) {
            rspBaseBO.setCode(delete.getCode());
            rspBaseBO.setMessage(delete.getMessage());
            return rspBaseBO;
        } else if (delete.getCode().equals("0000")){
            rspBaseBO.setContractTermId(contractTermIds.get(0));
        }
        // A delete code other than "8888" or "0000" ends up here, and the response goes back with
        // no code, message or id set.
        return rspBaseBO;
    }
}
