/*
 * Creates a contract modification application through the core service and, once it succeeds, asks
 * a second core service to set the contract's status to 6. Input lists for pay types, attachments,
 * updated attachments, sale items and service-fee ladder rows are converted one element at a time
 * into core types, and the caller's id and name fill both the creator and updater fields. A sale
 * wrapper whose list is missing or empty is rejected before any remote call. The status update
 * runs only after a "0000" create code. The method then returns the mapped response or throws with
 * the create service's message.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.order.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierLadderListReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierLadderReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierSaleListReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.supplier.bo.CreateContractSupplierModifyApplyReqBO;
import com.zenronix.uconc.busi.supplier.bo.CreateContractSupplierModifyApplyRspBO;
import com.zenronix.uconc.busi.supplier.bo.UpdateContractSupplierReqBO;
import com.zenronix.uconc.busi.supplier.service.CreateContractSupplierModifyApplyService;
import com.zenronix.uconc.busi.supplier.service.UpdateContractSupplierUpdateService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierLadderListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierSaleListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmCreateContractSupplierModifyApplyReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmCreateContractSupplierModifyApplyRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmCreateContractSupplierModifyApplyService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * 合同变更生成申请
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmCreateContractSupplierModifyApplyService.class)
public class BmCreateContractSupplierModifyApplyServiceImpl implements BmCreateContractSupplierModifyApplyService {

    private static final Logger log = LoggerFactory.getLogger(BmCreateContractSupplierModifyApplyServiceImpl.class);

    /**
     * Core service that stores the modification application; called first.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private CreateContractSupplierModifyApplyService createContractSupplierModifyApplyService;

    /**
     * Core service used afterwards to change the contract's status; called only on success.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private UpdateContractSupplierUpdateService updateContractSupplierUpdateService;

    @Override
    public BmCreateContractSupplierModifyApplyRspBO createContractSupplierModifyApply(BmCreateContractSupplierModifyApplyReqBO bmCreateContractSupplierModifyApplyReqBO){
        BmCreateContractSupplierModifyApplyRspBO bmCreateContractSupplierModifyApplyRspBO = new BmCreateContractSupplierModifyApplyRspBO();
        CreateContractSupplierModifyApplyReqBO createContractSupplierModifyApplyReqBO = new CreateContractSupplierModifyApplyReqBO();
        // Bulk copy by matching property names; user and nested list fields are then set
        // explicitly because their names or element types differ.
        BeanUtils.copyProperties(bmCreateContractSupplierModifyApplyReqBO, createContractSupplierModifyApplyReqBO);
        createContractSupplierModifyApplyReqBO.setUpdateUserName(bmCreateContractSupplierModifyApplyReqBO.getName());
        // One user id and name serve as both updater and creator of the application.
        createContractSupplierModifyApplyReqBO.setUpdateUserId(bmCreateContractSupplierModifyApplyReqBO.getUserId());
        createContractSupplierModifyApplyReqBO.setCreateUserId(bmCreateContractSupplierModifyApplyReqBO.getUserId());
        createContractSupplierModifyApplyReqBO.setCreateUserName(bmCreateContractSupplierModifyApplyReqBO.getName());
        // isEmpty treats null and empty alike, so an empty pay-type list leaves the field unset
        // here, whereas the submit service sends an empty list in that case.
        if (!CollectionUtils.isEmpty(bmCreateContractSupplierModifyApplyReqBO.getBmContractPayTypeList())){
            List<ContractPayTypeReqBO> contractPayTypeReqBOList = new ArrayList<>();
            for (BmContractPayTypeReqBO bmContractPayTypeReqBO:bmCreateContractSupplierModifyApplyReqBO.getBmContractPayTypeList()){
                ContractPayTypeReqBO contractPayTypeReqBO = new ContractPayTypeReqBO();
                BeanUtils.copyProperties(bmContractPayTypeReqBO, contractPayTypeReqBO);
                contractPayTypeReqBOList.add(contractPayTypeReqBO);
            }
            createContractSupplierModifyApplyReqBO.setContractPayTypeList(contractPayTypeReqBOList);
        }
        //附件
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<>();
        // The attachment list is always set, empty when the input is null or empty.
        if(bmCreateContractSupplierModifyApplyReqBO.getContractAccessoryList() != null && bmCreateContractSupplierModifyApplyReqBO.getContractAccessoryList().size() > 0){
            for(BmContractAccessoryReqBO bmContractAccessoryReqBO:bmCreateContractSupplierModifyApplyReqBO.getContractAccessoryList()){
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        createContractSupplierModifyApplyReqBO.setContractAccessoryList(contractAccessoryList);
        //更新附件
        List<ContractAccessoryReqBO> contractUpdateAccessoryList = new ArrayList<>();
        // Updated attachments go through the same conversion into a separate list, which is also
        // always set and never null.
        if(bmCreateContractSupplierModifyApplyReqBO.getContractUpdateAccessoryList() != null && bmCreateContractSupplierModifyApplyReqBO.getContractUpdateAccessoryList().size() > 0){
            for(BmContractAccessoryReqBO bmContractAccessoryReqBO:bmCreateContractSupplierModifyApplyReqBO.getContractUpdateAccessoryList()){
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractUpdateAccessoryList.add(contractAccessoryReqBO);
            }
        }
        createContractSupplierModifyApplyReqBO.setContractUpdateAccessoryList(contractUpdateAccessoryList);
        //入参合同编辑销售品信息
        if(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO() != null){
            // A present sale wrapper must carry a non-empty list; for example, a wrapper holding
            // [] throws "销售品类不可为空！" before anything is created, while a null wrapper skips the
            // check entirely.
            if(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList() != null && bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList().size() > 0){
                ContractSupplierSaleReqBO contractSupplierSaleReqBO = new ContractSupplierSaleReqBO();
                // Only isServiceFee and serviceFeeNode are taken from the sale wrapper itself.
                contractSupplierSaleReqBO.setIsServiceFee(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getIsServiceFee());
                contractSupplierSaleReqBO.setServiceFeeNode(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getServiceFeeNode());
                List<ContractSupplierSaleListReqBO> contractSupplierSaleListReqBOList = new ArrayList<>();
                for(BmContractSupplierSaleListReqBO bmContractSupplierSaleListReqBO:bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList()){
                    ContractSupplierSaleListReqBO contractSupplierSaleListReqBO = new ContractSupplierSaleListReqBO();
                    BeanUtils.copyProperties(bmContractSupplierSaleListReqBO, contractSupplierSaleListReqBO);
                    contractSupplierSaleListReqBOList.add(contractSupplierSaleListReqBO);
                }
                contractSupplierSaleReqBO.setContractSupplierSaleListReqBOList(contractSupplierSaleListReqBOList);
                createContractSupplierModifyApplyReqBO.setContractSupplierSaleReqBO(contractSupplierSaleReqBO);
            }else{
                throw new ZTBusinessException("销售品类不可为空！");
            }
        }
        // Any non-null ladder wrapper is processed, and unlike the sale block an empty row list is
        // accepted.
        if(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO() != null){
            ContractSupplierLadderReqBO contractSupplierLadderReqBO = new ContractSupplierLadderReqBO();
            contractSupplierLadderReqBO.setIsServiceFee(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
            List<ContractSupplierLadderListReqBO> contractSupplierLadderListReqBOList = new ArrayList<>();
            for(BmContractSupplierLadderListReqBO bmContractSupplierLadderListReqBO:bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList()){
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO = new ContractSupplierLadderListReqBO();
                BeanUtils.copyProperties(bmContractSupplierLadderListReqBO, contractSupplierLadderListReqBO);
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            // An empty ladder list becomes one placeholder row that holds only isServiceFee, so
            // the core request always has at least one ladder row.
            if(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList().size()==0) {
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO = new ContractSupplierLadderListReqBO();
                contractSupplierLadderListReqBO.setIsServiceFee(bmCreateContractSupplierModifyApplyReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            contractSupplierLadderReqBO.setContractSupplierLadderListReqBOList(contractSupplierLadderListReqBOList);
            createContractSupplierModifyApplyReqBO.setContractSupplierLadderReqBO(contractSupplierLadderReqBO);
        }
        // Creates the application; the result fields are copied below whether or not the code
        // signals success.
        CreateContractSupplierModifyApplyRspBO createContractSupplierModifyApplyRspBO = createContractSupplierModifyApplyService.createSupplierModifyApply(createContractSupplierModifyApplyReqBO);
        bmCreateContractSupplierModifyApplyRspBO.setContractCode(createContractSupplierModifyApplyRspBO.getContractCode());
        bmCreateContractSupplierModifyApplyRspBO.setContractId(createContractSupplierModifyApplyRspBO.getContractId());
        // updateApplyId appears only on this response, identifying the created application
        // alongside the contract id and code.
        bmCreateContractSupplierModifyApplyRspBO.setUpdateApplyId(createContractSupplierModifyApplyRspBO.getUpdateApplyId());
        bmCreateContractSupplierModifyApplyRspBO.setCode(createContractSupplierModifyApplyRspBO.getCode());
        bmCreateContractSupplierModifyApplyRspBO.setMessage(createContractSupplierModifyApplyRspBO.getMessage());
        //更新状态
        // The status update runs only when the apply was created ("0000").
        if ("0000".equals(bmCreateContractSupplierModifyApplyRspBO.getCode())) {
            UpdateContractSupplierReqBO updateContractSupplierReqBO = new UpdateContractSupplierReqBO();
            // The contract id comes from the caller's request, not from the create response.
            updateContractSupplierReqBO.setContractId(bmCreateContractSupplierModifyApplyReqBO.getContractId());
            updateContractSupplierReqBO.setContractStatus(6);
            // The update's return value is not checked; only an exception thrown by this call
            // changes the outcome, and it would propagate after the application already exists.
            updateContractSupplierUpdateService.updateContractSupplier(updateContractSupplierReqBO);
        }

        // Same success test as above, so a "0000" code both triggers the status update and returns
        // the response.
        if ("0000".equals(bmCreateContractSupplierModifyApplyRspBO.getCode())) {
            return bmCreateContractSupplierModifyApplyRspBO;
        } else {
            // Failure is reported by exception with the create service's message, never as a
            // response.
            throw new ZTBusinessException(createContractSupplierModifyApplyRspBO.getMessage());
        }
    }
}
