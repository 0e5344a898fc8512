/*
 * Creates a supplier contract by translating the caller's request into the remote contract
 * creation request, then marks the linked signing record as effective in the member service.
 * Nested lists for attachments, sale entries, ladder entries and payment types are rebuilt element
 * by element with property copies. The creation call must succeed before the member service is
 * called. A failure at either step throws ZTBusinessException carrying the remote message, so a
 * normal return always has code "0000". The contract is created before the member update runs, and
 * nothing here undoes it if that update fails.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.order.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierCreateReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierCreateRspBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierLadderListReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierLadderReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierSaleListReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.supplier.service.ContractSupplierCreateService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierCreateReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierCreateRspBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierLadderListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierSaleListReqBO;
import com.zenronix.uconcext.busi.supplier.service.BmContractSupplierCreateService;
import com.zenronix.umcext.ability.supplier.UmcSupSignContractAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractSupplierCreateService.class)
public class BmContractSupplierCreateServiceImpl implements BmContractSupplierCreateService {
    /**
     * Two remote consumers are used: contract creation in the base contract group and supplier
     * contract signing in the member group.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractSupplierCreateService contractSupplierCreateService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;

    @Override
    public BmContractSupplierCreateRspBO bmContractSupplierCreate(BmContractSupplierCreateReqBO bmContractSupplierCreateReqBO) {
        BmContractSupplierCreateRspBO bmContractSupplierCreateRspBO = new BmContractSupplierCreateRspBO();

        ContractSupplierCreateReqBO contractSupplierCreateReqBO = new ContractSupplierCreateReqBO();
        // copyProperties copies top-level same-named properties, while the creator ID and name are
        // then taken from userId and name because their names differ.
        BeanUtils.copyProperties(bmContractSupplierCreateReqBO, contractSupplierCreateReqBO);
        //创建人id
        contractSupplierCreateReqBO.setCreateUserId(bmContractSupplierCreateReqBO.getUserId());
        //创建人名称
        contractSupplierCreateReqBO.setCreateUserName(bmContractSupplierCreateReqBO.getName());


        // 附件列表
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<>();
        // The attachment list is always set on the downstream request, as an empty list when the
        // caller sent null or none.
        if (bmContractSupplierCreateReqBO.getContractAccessoryList() != null && bmContractSupplierCreateReqBO.getContractAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmContractSupplierCreateReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        contractSupplierCreateReqBO.setContractAccessoryList(contractAccessoryList);

        /**
         * 扣率模式
         * */
        //扣率模式不为空
        if (bmContractSupplierCreateReqBO.getBmContractSupplierSaleReqBO() != null) {
            // When a sale object is present, its list must be non-empty, and null or empty throws
            // ZTBusinessException. An absent sale object skips this whole step.
            if (bmContractSupplierCreateReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList() != null
                    && bmContractSupplierCreateReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList().size() > 0) {
                // Only the service fee flag and service fee node are carried onto the downstream
                // sale object, plus the rebuilt list.
                ContractSupplierSaleReqBO contractSupplierSaleReqBO = new ContractSupplierSaleReqBO();
                //是否包含巨规费
                contractSupplierSaleReqBO.setIsServiceFee(bmContractSupplierCreateReqBO.getBmContractSupplierSaleReqBO().getIsServiceFee());
                //巨规费交付节点
                contractSupplierSaleReqBO.setServiceFeeNode(bmContractSupplierCreateReqBO.getBmContractSupplierSaleReqBO().getServiceFeeNode());
                List<ContractSupplierSaleListReqBO> contractSupplierSaleListReqBOList = new ArrayList<>();
                //循环
                for (BmContractSupplierSaleListReqBO bmContractSupplierSaleListReqBO : bmContractSupplierCreateReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList()) {
                    ContractSupplierSaleListReqBO contractSupplierSaleListReqBO = new ContractSupplierSaleListReqBO();
                    BeanUtils.copyProperties(bmContractSupplierSaleListReqBO, contractSupplierSaleListReqBO);
                    contractSupplierSaleListReqBOList.add(contractSupplierSaleListReqBO);
                }
                contractSupplierSaleReqBO.setContractSupplierSaleListReqBOList(contractSupplierSaleListReqBOList);
                contractSupplierCreateReqBO.setContractSupplierSaleReqBO(contractSupplierSaleReqBO);
            } else {
                // The message is a fixed text returned to the caller through the exception.
                throw new ZTBusinessException("销售品类不可为空！");
            }
        }

        //扣率模式不为空
        if (bmContractSupplierCreateReqBO.getBmContractSupplierLadderReqBO() != null) {
            // Unlike the sale block, an empty ladder list is accepted here.
            ContractSupplierLadderReqBO contractSupplierLadderReqBO = new ContractSupplierLadderReqBO();
            //是否包含巨规费
            contractSupplierLadderReqBO.setIsServiceFee(bmContractSupplierCreateReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
            List<ContractSupplierLadderListReqBO> contractSupplierLadderListReqBOList = new ArrayList<>();
            //循环
            for (BmContractSupplierLadderListReqBO bmContractSupplierLadderListReqBO : bmContractSupplierCreateReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList()) {
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO = new ContractSupplierLadderListReqBO();
                BeanUtils.copyProperties(bmContractSupplierLadderListReqBO, contractSupplierLadderListReqBO);
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            //新增阶梯表，创建阶梯扣率合同模式的空表 是否包含巨规费
            if (bmContractSupplierCreateReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList().size() == 0) {
                // For an empty ladder list, one entry holding only isServiceFee is added. For
                // example, an empty list with the flag set yields a downstream list of size 1
                // carrying that flag.
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO = new ContractSupplierLadderListReqBO();
                contractSupplierLadderListReqBO.setIsServiceFee(bmContractSupplierCreateReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            contractSupplierLadderReqBO.setContractSupplierLadderListReqBOList(contractSupplierLadderListReqBOList);
            contractSupplierCreateReqBO.setContractSupplierLadderReqBO(contractSupplierLadderReqBO);
        }
        //付款方式不为空
        if (bmContractSupplierCreateReqBO.getBmContractPayTypeList() != null) {
            // Reached only for a non-null pay type list, and an empty list produces an empty
            // downstream list.
            List<ContractPayTypeReqBO> contractPayTypeReqBOList = new ArrayList<>();
            for (BmContractPayTypeReqBO bmContractPayTypeReqBO : bmContractSupplierCreateReqBO.getBmContractPayTypeList()) {
                ContractPayTypeReqBO contractPayTypeReqBO = new ContractPayTypeReqBO();
                BeanUtils.copyProperties(bmContractPayTypeReqBO, contractPayTypeReqBO);
                contractPayTypeReqBOList.add(contractPayTypeReqBO);
            }
            contractSupplierCreateReqBO.setContractPayTypeList(contractPayTypeReqBOList);
        }

        //调用合同创建服务
        ContractSupplierCreateRspBO contractSupplierCreateRspBO = contractSupplierCreateService.contractSupplierCreate(contractSupplierCreateReqBO);

        // Only "0000" counts as success, and any other code throws with the creation message
        // before the member service is touched. The member request takes the new contract's ID and
        // code from the creation reply, and the signing contract ID from the caller's request. Its
        // status is always 1.
        if ("0000".equals(contractSupplierCreateRspBO.getCode())) {
            /**
             * 调用协议接口
             * */
             UmcSupSignContractModifyAbilityReqBO umcReqBO=new UmcSupSignContractModifyAbilityReqBO();
            //合同id
            umcReqBO.setContractId(contractSupplierCreateRspBO.getContractId());
            //签约合同id
            umcReqBO.setSignContractId(bmContractSupplierCreateReqBO.getSignContractId());
            // 合同状态 1：生效 0：未生效
            umcReqBO.setContractStatus(1);
            //合同编号
            umcReqBO.setContractCode(contractSupplierCreateRspBO.getContractCode());
            System.out.println("++++++++++"+umcReqBO.toString());
            // A member-service code other than "0000" throws ZTBusinessException with its message.
            // Otherwise the returned code and message come from the contract creation.
            UmcSupSignContractModifyAbilityRspBO umcSupSignContractModifyAbilityRspBO=umcSupSignContractAbilityService.modifySupSignContract(umcReqBO);
            System.out.println("++++++++++"+umcSupSignContractModifyAbilityRspBO.getRespCode());
            System.out.println("++++++++++" +umcSupSignContractModifyAbilityRspBO.getRespDesc());
            if (!"0000".equals(umcSupSignContractModifyAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException(umcSupSignContractModifyAbilityRspBO.getRespDesc());
            }
            //合同编号
            bmContractSupplierCreateRspBO.setContractCode(contractSupplierCreateRspBO.getContractCode());
            //合同id
            bmContractSupplierCreateRspBO.setContractId(contractSupplierCreateRspBO.getContractId());
            //状态
            bmContractSupplierCreateRspBO.setCode(contractSupplierCreateRspBO.getCode());
            //描述
            bmContractSupplierCreateRspBO.setMessage(contractSupplierCreateRspBO.getMessage());

            // Response fields are filled only after both remote calls succeed, so no partial
            // response is ever returned.
            return bmContractSupplierCreateRspBO;

        } else {
            // The creation message becomes the exception message, so the caller sees the
            // downstream reason rather than a code.
            throw new ZTBusinessException(contractSupplierCreateRspBO.getMessage());
        }
    }
}
