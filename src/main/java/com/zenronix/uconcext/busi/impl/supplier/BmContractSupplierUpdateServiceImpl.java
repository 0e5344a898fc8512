/*
 * Turns an extension-layer contract change submission into the core contract update request, sends
 * it over HSF and maps a successful reply back. Top-level fields are bulk-copied by name. The
 * caller's user id and name are moved into the creator fields by hand. The attachment, sale,
 * service-fee ladder and pay-type lists are then rebuilt element by element into core types. A
 * single remote call follows. A "0000" code yields a filled response, and any other code becomes a
 * ZTBusinessException carrying the remote message.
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
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierUpdateReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractSupplierUpdateRspBO;
import com.zenronix.uconc.busi.supplier.service.ContractSupplierUpdateService;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierLadderListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierSaleListReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierUpdateReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierUpdateRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmContractSupplierUpdateService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * 合同变更提交接口
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractSupplierUpdateService.class)
public class BmContractSupplierUpdateServiceImpl implements BmContractSupplierUpdateService {

    /**
     * Injected HSF reference to the core update service; it is the only downstream call this class
     * makes.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractSupplierUpdateService contractSupplierUpdateService;

    @Override
    public BmContractSupplierUpdateRspBO bmContractSupplierUpdate(BmContractSupplierUpdateReqBO bmContractSupplierUpdateReqBO){
        // Filled only on the success path, so callers never see it carrying a failure code.
        BmContractSupplierUpdateRspBO bmContractSupplierUpdateRspBO = new BmContractSupplierUpdateRspBO();
        ContractSupplierUpdateReqBO contractSupplierUpdateReqBO = new ContractSupplierUpdateReqBO();
        // Spring's copyProperties copies readable properties with matching names onto writable
        // ones, as a shallow copy; the Bm-prefixed nested wrappers have different property names
        // and are rebuilt below.
        BeanUtils.copyProperties(bmContractSupplierUpdateReqBO, contractSupplierUpdateReqBO);
        // userId and name have no same-named targets on the core request, so the bulk copy leaves
        // the creator fields empty and they are set explicitly.
        contractSupplierUpdateReqBO.setCreateUserId(bmContractSupplierUpdateReqBO.getUserId());
        contractSupplierUpdateReqBO.setCreateUserName(bmContractSupplierUpdateReqBO.getName());
        //附件
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<>();
        // The attachment list is always set, even when the input is null or empty; for example, a
        // null input sends an empty list, never null.
        if (bmContractSupplierUpdateReqBO.getContractAccessoryList() != null && bmContractSupplierUpdateReqBO.getContractAccessoryList().size() > 0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmContractSupplierUpdateReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        // Replaces whatever the bulk copy may have put into contractAccessoryList with the
        // converted core-typed list.
        contractSupplierUpdateReqBO.setContractAccessoryList(contractAccessoryList);
        //入参合同编辑销售品信息
        if (bmContractSupplierUpdateReqBO.getBmContractSupplierSaleReqBO() != null && bmContractSupplierUpdateReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList() != null) {
            // This block runs only when both the sale wrapper and its list are non-null; an empty
            // list still passes and sends a sale object with an empty list, while a missing one
            // leaves the sale field untouched by this method.
            ContractSupplierSaleReqBO contractSupplierSaleReqBO = new ContractSupplierSaleReqBO();
            // Only isServiceFee and serviceFeeNode are carried from the sale wrapper; any other
            // wrapper field is not forwarded.
            contractSupplierSaleReqBO.setIsServiceFee(bmContractSupplierUpdateReqBO.getBmContractSupplierSaleReqBO().getIsServiceFee());
            contractSupplierSaleReqBO.setServiceFeeNode(bmContractSupplierUpdateReqBO.getBmContractSupplierSaleReqBO().getServiceFeeNode());
            List<ContractSupplierSaleListReqBO> contractSupplierSaleListReqBOList = new ArrayList<>();
            for (BmContractSupplierSaleListReqBO bmContractSupplierSaleListReqBO : bmContractSupplierUpdateReqBO.getBmContractSupplierSaleReqBO().getBmContractSupplierSaleListReqBOList()) {
                ContractSupplierSaleListReqBO contractSupplierSaleListReqBO = new ContractSupplierSaleListReqBO();
                // Each sale row is copied by property name into a fresh core row.
                BeanUtils.copyProperties(bmContractSupplierSaleListReqBO, contractSupplierSaleListReqBO);
                contractSupplierSaleListReqBOList.add(contractSupplierSaleListReqBO);
            }
            contractSupplierSaleReqBO.setContractSupplierSaleListReqBOList(contractSupplierSaleListReqBOList);
            contractSupplierUpdateReqBO.setContractSupplierSaleReqBO(contractSupplierSaleReqBO);
        }
        //入参合同编辑服务费阶梯信息
        if (bmContractSupplierUpdateReqBO.getBmContractSupplierLadderReqBO() != null && bmContractSupplierUpdateReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList() != null) {
            ContractSupplierLadderReqBO contractSupplierLadderReqBO = new ContractSupplierLadderReqBO();
            // From the ladder wrapper only isServiceFee is forwarded; the rows themselves come
            // from the loop below.
            contractSupplierLadderReqBO.setIsServiceFee(bmContractSupplierUpdateReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
            List<ContractSupplierLadderListReqBO> contractSupplierLadderListReqBOList = new ArrayList<>();
            for (BmContractSupplierLadderListReqBO bmContractSupplierLadderListReqBO : bmContractSupplierUpdateReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList()) {
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO = new ContractSupplierLadderListReqBO();
                BeanUtils.copyProperties(bmContractSupplierLadderListReqBO, contractSupplierLadderListReqBO);
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            // An empty ladder list still yields one placeholder row holding only isServiceFee, so
            // downstream always receives at least one row; for example, input [] with isServiceFee
            // set sends a one-row list whose other fields are default.
            if (bmContractSupplierUpdateReqBO.getBmContractSupplierLadderReqBO().getBmContractSupplierLadderListReqBOList().size() == 0) {
                ContractSupplierLadderListReqBO contractSupplierLadderListReqBO = new ContractSupplierLadderListReqBO();
                contractSupplierLadderListReqBO.setIsServiceFee(bmContractSupplierUpdateReqBO.getBmContractSupplierLadderReqBO().getIsServiceFee());
                contractSupplierLadderListReqBOList.add(contractSupplierLadderListReqBO);
            }
            contractSupplierLadderReqBO.setContractSupplierLadderListReqBOList(contractSupplierLadderListReqBOList);
            contractSupplierUpdateReqBO.setContractSupplierLadderReqBO(contractSupplierLadderReqBO);
        }
        //付款方式
        if(bmContractSupplierUpdateReqBO.getBmContractPayTypeList() != null){
            // Pay types are forwarded only when the list is non-null; an empty list sends an empty
            // list, and null leaves the field unset.
            List<ContractPayTypeReqBO> contractPayTypeReqBOList = new ArrayList<>();
            for(BmContractPayTypeReqBO bmContractPayTypeReqBO:bmContractSupplierUpdateReqBO.getBmContractPayTypeList()){
                ContractPayTypeReqBO contractPayTypeReqBO = new ContractPayTypeReqBO();
                BeanUtils.copyProperties(bmContractPayTypeReqBO, contractPayTypeReqBO);
                contractPayTypeReqBOList.add(contractPayTypeReqBO);
            }
            contractSupplierUpdateReqBO.setContractPayTypeList(contractPayTypeReqBOList);
        }
        // Synchronous remote call; the reply's code alone decides between returning and throwing.
        ContractSupplierUpdateRspBO contractSupplierUpdateRspBO = contractSupplierUpdateService.contractSupplierUpdate(contractSupplierUpdateReqBO);
        // The literal is placed first, so a null code falls into the else branch rather than
        // failing on equals.
        if ("0000".equals(contractSupplierUpdateRspBO.getCode())) {
            bmContractSupplierUpdateRspBO.setContractCode(contractSupplierUpdateRspBO.getContractCode());
            bmContractSupplierUpdateRspBO.setContractId(contractSupplierUpdateRspBO.getContractId());
            // Code and message are passed through unchanged from the core reply.
            bmContractSupplierUpdateRspBO.setCode(contractSupplierUpdateRspBO.getCode());
            bmContractSupplierUpdateRspBO.setMessage(contractSupplierUpdateRspBO.getMessage());
            return bmContractSupplierUpdateRspBO;
        }else {
            // A non-success reply is turned into an exception carrying the downstream message, so
            // no response object is returned for it.
            throw new ZTBusinessException(contractSupplierUpdateRspBO.getMessage());
        }
    }
}
