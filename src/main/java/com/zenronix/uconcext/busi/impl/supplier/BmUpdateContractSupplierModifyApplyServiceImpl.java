/*
 * Converts a supplier's contract modification request from the extension layer's types into the
 * core types and forwards it over HSF to UpdateContractSupplierModifyApplyService. Spring
 * BeanUtils copies the top-level fields by name. Nested lists and sub-objects use different types
 * in each layer, so each element is rebuilt as a new core object. The creator fields come from the
 * caller's userId and name. Only code, message, contract id, update application id and contract
 * code come back from the remote response.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.order.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierLadderListReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierLadderReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierSaleListReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateContractSupplierModifyApplyReqBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateContractSupplierModifyApplyRspBO;
import com.zenronix.uconc.busi.supplier.service.UpdateContractSupplierModifyApplyService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierLadderListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierSaleListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmUpdateContractSupplierModifyApplyReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmUpdateContractSupplierModifyApplyRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmUpdateContractSupplierModifyApplyService;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmUpdateContractSupplierModifyApplyService.class)
@Slf4j
public class BmUpdateContractSupplierModifyApplyServiceImpl implements BmUpdateContractSupplierModifyApplyService {

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private UpdateContractSupplierModifyApplyService updateContractSupplierModifyApplyService;

    @Override
    public BmUpdateContractSupplierModifyApplyRspBO updateContractSupplierModifyApply(BmUpdateContractSupplierModifyApplyReqBO bmUpdateContractSupplierModifyApplyReqBO) {
        BmUpdateContractSupplierModifyApplyRspBO bmUpdateContractSupplierModifyApplyRspBO =new BmUpdateContractSupplierModifyApplyRspBO();
        UpdateContractSupplierModifyApplyReqBO updateContractSupplierModifyApplyReqBO =new UpdateContractSupplierModifyApplyReqBO();
        // This copies like-named properties only. The Bm-prefixed lists and sub-objects have
        // differently named setters on the core request, so this call does not carry them over,
        // and the steps below set them.
        BeanUtils.copyProperties(bmUpdateContractSupplierModifyApplyReqBO,updateContractSupplierModifyApplyReqBO);
        // The core request records its creator from the caller's userId and name.
        updateContractSupplierModifyApplyReqBO.setCreateUserId(bmUpdateContractSupplierModifyApplyReqBO.getUserId());
        updateContractSupplierModifyApplyReqBO.setCreateUserName(bmUpdateContractSupplierModifyApplyReqBO.getName());

        //支付方式
        if (bmUpdateContractSupplierModifyApplyReqBO.getBmContractPayTypeList() !=null && bmUpdateContractSupplierModifyApplyReqBO.getBmContractPayTypeList().size()>0){
            List<ContractPayTypeReqBO> contractPayTypeReqBOList =new ArrayList<>();
            for (BmContractPayTypeReqBO bmContractPayTypeReqBO:bmUpdateContractSupplierModifyApplyReqBO.getBmContractPayTypeList()){
                ContractPayTypeReqBO contractPayTypeReqBO =new ContractPayTypeReqBO();
                // Each pay type becomes its own new core object, with its like-named fields copied
                // from the caller's element.
                BeanUtils.copyProperties(bmContractPayTypeReqBO,contractPayTypeReqBO);
                contractPayTypeReqBOList.add(contractPayTypeReqBO);
            }
            updateContractSupplierModifyApplyReqBO.setContractPayTypeList(contractPayTypeReqBOList);
        }

        //合同附件列表
        List<ContractAccessoryReqBO> contractAccessoryList =new ArrayList<>();
        if (bmUpdateContractSupplierModifyApplyReqBO.getContractAccessoryList() !=null && bmUpdateContractSupplierModifyApplyReqBO.getContractAccessoryList().size()>0){
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmUpdateContractSupplierModifyApplyReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO =new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO,contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        // This runs after copyProperties, so it replaces any value that call may have put in this
        // like-named property.
        updateContractSupplierModifyApplyReqBO.setContractAccessoryList(contractAccessoryList);


        //合同变更时合同关联附件
        List<ContractAccessoryReqBO> contractUpdateAccessoryList =new ArrayList<>();
        if (bmUpdateContractSupplierModifyApplyReqBO.getContractUpdateAccessoryList() !=null && bmUpdateContractSupplierModifyApplyReqBO.getContractUpdateAccessoryList().size()>0){
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmUpdateContractSupplierModifyApplyReqBO.getContractUpdateAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO =new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO,contractAccessoryReqBO);
                contractUpdateAccessoryList.add(contractAccessoryReqBO);
            }
        }
        updateContractSupplierModifyApplyReqBO.setContractUpdateAccessoryList(contractUpdateAccessoryList);


        //低价区间
        if (bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO() !=null && bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList() !=null){
            ContractSupplierSaleReqBO contractSupplierSaleReqBO =new ContractSupplierSaleReqBO();
            // From the section object itself only isServiceFee and serviceFeeNode are taken; its
            // list is rebuilt below.
            contractSupplierSaleReqBO.setIsServiceFee(bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getIsServiceFee());
            contractSupplierSaleReqBO.setServiceFeeNode(bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getServiceFeeNode());
            List<ContractSupplierSaleListReqBO> contractSupplierSaleListReqBOList =new ArrayList<>();
            for (BmContractSupplierSaleListReqBO bmContractSupplierSaleListReqBO:bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList()){
                ContractSupplierSaleListReqBO contractSupplierSaleListReqBO =new ContractSupplierSaleListReqBO();
                BeanUtils.copyProperties(bmContractSupplierSaleListReqBO,contractSupplierSaleListReqBO);
                contractSupplierSaleListReqBOList.add(contractSupplierSaleListReqBO);
            }
            contractSupplierSaleReqBO.setContractSupplierSaleListReqBOList(contractSupplierSaleListReqBOList);
            updateContractSupplierModifyApplyReqBO.setContractSupplierSaleReqBO(contractSupplierSaleReqBO);
        }

        //阶梯区间设置
        if (bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO() !=null && bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList() !=null){
            ContractSupplierLadderReqBO contractSupplierLadderReqBO =new ContractSupplierLadderReqBO();
            contractSupplierLadderReqBO.setIsServiceFee(bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
            List<ContractSupplierLadderListReqBO>  contractSupplierLadderListReqBOList =new ArrayList<>();
            for (BmContractSupplierLadderListReqBO bmContractSupplierLadderListReqBO : bmUpdateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList()){
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO=  new ContractSupplierLadderListReqBO();
                // Each ladder row becomes a new core row with its like-named fields copied.
                BeanUtils.copyProperties(bmContractSupplierLadderListReqBO,contractSupplierLadderListReqBO);
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            contractSupplierLadderReqBO.setContractSupplierLadderListReqBOList(contractSupplierLadderListReqBOList);
            updateContractSupplierModifyApplyReqBO.setContractSupplierLadderReqBO(contractSupplierLadderReqBO);
        }

        // The remote call receives the fully built request and decides the outcome. This method
        // adds no checks of its own on the result.
        UpdateContractSupplierModifyApplyRspBO updateContractSupplierModifyApplyRspBO =updateContractSupplierModifyApplyService.updateContractSupplierModifyApply(updateContractSupplierModifyApplyReqBO);
        // The response is mapped field by field rather than through copyProperties, so only these
        // five values reach the caller.
        bmUpdateContractSupplierModifyApplyRspBO.setCode(updateContractSupplierModifyApplyRspBO.getCode());
        bmUpdateContractSupplierModifyApplyRspBO.setMessage(updateContractSupplierModifyApplyRspBO.getMessage());
        bmUpdateContractSupplierModifyApplyRspBO.setContractId(updateContractSupplierModifyApplyRspBO.getContractId());
        bmUpdateContractSupplierModifyApplyRspBO.setUpdateApplyId(updateContractSupplierModifyApplyRspBO.getUpdateApplyId());
        bmUpdateContractSupplierModifyApplyRspBO.setContractCode(updateContractSupplierModifyApplyRspBO.getContractCode());
        return  bmUpdateContractSupplierModifyApplyRspBO;
    }
}
