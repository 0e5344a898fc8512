/*
 * Adds or updates a single contract term through the UCONC term services, picking the path from
 * the request's operation value. Term code and term name are required and are checked before any
 * remote call. Each path first runs a duplicate check on the query service and returns "8888" if
 * it finds a match. Otherwise it performs the add or update and reports "0000" with a message. An
 * exception in either path is caught and turned into "8888"/失败. If operation matches neither
 * constant, no remote call is made and the response has no code.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.template.bo.ContractTermsReqBO;
import com.zenronix.uconc.busi.template.service.AddContractTermsService;
import com.zenronix.uconc.busi.template.service.QueryContractTermsService;
import com.zenronix.uconc.busi.template.service.UpdateContractTermsService;
import com.zenronix.uconcext.busi.template.bo.BmAddContractTermsReqBO;
import com.zenronix.uconcext.busi.template.bo.BmAddContractTermsRspBO;
import com.zenronix.uconcext.busi.template.service.BmOperationContractTermsService;
import com.zenronix.uconcext.constant.BmConstant;

import org.springframework.beans.BeanUtils;

@HSFProvider(serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = BmOperationContractTermsService.class)
public class BmOperationContractTermsServiceImpl implements BmOperationContractTermsService {

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private AddContractTermsService addContractTermsService;

    @HSFConsumer(serviceGroup="UCONC_GROUP_DEV",serviceVersion = "1.0.0")
    private UpdateContractTermsService updateContractTermsService;

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private QueryContractTermsService queryContractTermsService;


    @Override
    public BmAddContractTermsRspBO operationTerms(BmAddContractTermsReqBO bmReqBO){
        BmAddContractTermsRspBO rspBaseBO=new BmAddContractTermsRspBO();
        RspBaseBO baseRspBO=new RspBaseBO();
        if(null == bmReqBO){
            rspBaseBO.setCode("1111");
            rspBaseBO.setMessage("入参不能为空");
            return rspBaseBO;
        }
        // Only null and the empty string count as missing. A blank value such as " " passes this
        // check, and the same holds for the term name below.
        if(null==bmReqBO.getTermCode()||"".equals(bmReqBO.getTermCode())){
            rspBaseBO.setCode("1111");
            rspBaseBO.setMessage("条款编码不能为空");
            return rspBaseBO;
        }
        if(null==bmReqBO.getTermName()||"".equals(bmReqBO.getTermName())){
            rspBaseBO.setCode("1111");
            rspBaseBO.setMessage("条款名称不能为空");
            return rspBaseBO;
        }
        try {
            ContractTermsReqBO reqBO=new ContractTermsReqBO();
            // The matching properties are copied once, and that one request object feeds both the
            // duplicate check and the add or update that follows it.
            BeanUtils.copyProperties(bmReqBO,reqBO);
            //根据操作类型新增或修改
            if(BmConstant.TERMS_OPERATION_ADD==bmReqBO.getOperation()){
                //调用查询，如果有一条数据满足条件，则存在了；否则新增
                int result=queryContractTermsService.select(reqBO);
                // select returns a count of matching terms. A count of 1 or more means a term
                // already exists, so the add is refused and addContractTermsService is never
                // called.
                if(result>0){
                    rspBaseBO.setCode("8888");
                    rspBaseBO.setMessage("条款已存在，请勿重复添加！");
                    return  rspBaseBO;
                }
                baseRspBO=addContractTermsService.add(reqBO);
                // The code and message are written onto the object that add returned, replacing
                // what it carried. That object is then copied over the response.
                baseRspBO.setCode("0000");
                baseRspBO.setMessage("新增条款成功！");
                BeanUtils.copyProperties(baseRspBO,rspBaseBO);
            }else if(BmConstant.TERMS_OPERATION_UPDATE==bmReqBO.getOperation()){
                // The update path checks with updateCheck instead of select. A positive count
                // refuses the update, with a message saying the term name or term code is already
                // in use.
                int result=queryContractTermsService.updateCheck(reqBO);
                if(result>0){
                    rspBaseBO.setCode("8888");
                    rspBaseBO.setMessage("您输入的条款名称或条款编码已存在！");
                    return  rspBaseBO;
                }
                updateContractTermsService.update(reqBO);
                baseRspBO.setCode("0000");
                baseRspBO.setMessage("修改条款成功！");
                BeanUtils.copyProperties(baseRspBO,rspBaseBO);

            }
        }catch (Exception e){
            // The catch overwrites any code set so far with "8888" and 失败. This covers a failure
            // in a copy as well as in any of the three remote calls.
            e.printStackTrace();
            rspBaseBO.setCode("8888");
            rspBaseBO.setMessage("失败");
        }
        // The add or update outcome lives in baseRspBO. Its properties are copied onto the
        // response only in the branch that ran the add or update, so a failure keeps "8888".
        return rspBaseBO;
    }
}
