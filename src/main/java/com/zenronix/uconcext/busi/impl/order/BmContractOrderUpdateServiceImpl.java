/*
 * Updates an existing contract through the contract centre, converting creator fields, pay types
 * and accessories as contract creation does, but with no amount conversion and no order items. The
 * response forwards the centre's code, message, contract id and contract code. Only a centre code
 * of 8888 is turned into ZTBusinessException.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.order.bo.ContractAccessoryReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateRspBO;
import com.zenronix.uconc.busi.order.service.ContractOrderUpdateService;
import com.zenronix.uconc.busi.supplier.bo.ContractPayTypeReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateRspBO;
import com.zenronix.uconcext.busi.order.service.BmContractOrderUpdateService;
import com.zenronix.uconcext.busi.supplier.bo.BmContractPayTypeReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 修改合同信息
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractOrderUpdateService.class)
public class BmContractOrderUpdateServiceImpl implements BmContractOrderUpdateService {
    private static final Logger log = LoggerFactory.getLogger(BmContractOrderUpdateServiceImpl.class);
    /**
     * The only remote dependency; each update makes exactly one call to it.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractOrderUpdateService contractOrderUpdateService;

    @Override
    public BmContractOrderUpdateRspBO contractOrderUpdate(BmContractOrderUpdateReqBO bmContractOrderUpdateReqBO) {

        BmContractOrderUpdateRspBO bmContractOrderUpdateRspBO = new BmContractOrderUpdateRspBO();
        //构造中心层请求入参
        ContractOrderUpdateReqBO contractOrderUpdateReqBO = new ContractOrderUpdateReqBO();
        // Bulk copy first, then the creator id and name are overwritten from userId and name, so
        // the update request records the calling user in the creator fields.
        BeanUtils.copyProperties(bmContractOrderUpdateReqBO, contractOrderUpdateReqBO);
        //创建人user替换
        contractOrderUpdateReqBO.setCreateUserId(bmContractOrderUpdateReqBO.getUserId());
        contractOrderUpdateReqBO.setCreateUserName(bmContractOrderUpdateReqBO.getName());
        //转到请求付款节点
        if (bmContractOrderUpdateReqBO.getBmContractPayTypeList() != null ){
            // Converted only when the list is non-null; a null list leaves pay types as the bulk
            // copy left them, while an empty list sends an empty list.
            List<ContractPayTypeReqBO> contractPayTypeReqBOList = new ArrayList<>();
            for (BmContractPayTypeReqBO bmContractPayTypeReqBO : bmContractOrderUpdateReqBO.getBmContractPayTypeList()){
                ContractPayTypeReqBO contractPayTypeReqBO= new ContractPayTypeReqBO();
                BeanUtils.copyProperties(bmContractPayTypeReqBO, contractPayTypeReqBO);
                contractPayTypeReqBOList.add(contractPayTypeReqBO);
            }
            contractOrderUpdateReqBO.setContractPayTypeList(contractPayTypeReqBOList);
        }
        //转到附件节点
        List<ContractAccessoryReqBO> contractAccessoryList = new ArrayList<>();
        if (bmContractOrderUpdateReqBO.getContractAccessoryList() != null
                && bmContractOrderUpdateReqBO.getContractAccessoryList().size()>0) {
            for (BmContractAccessoryReqBO bmContractAccessoryReqBO : bmContractOrderUpdateReqBO.getContractAccessoryList()) {
                ContractAccessoryReqBO contractAccessoryReqBO = new ContractAccessoryReqBO();
                BeanUtils.copyProperties(bmContractAccessoryReqBO, contractAccessoryReqBO);
                contractAccessoryList.add(contractAccessoryReqBO);
            }
        }
        // Always set, so a missing or empty accessory list reaches the centre as an empty list.
        contractOrderUpdateReqBO.setContractAccessoryList(contractAccessoryList);

        ContractOrderUpdateRspBO contractOrderUpdateRspBO = contractOrderUpdateService.contractOrderUpdate(contractOrderUpdateReqBO);
        // Only 8888 throws; any other code, success or not, is passed back in the response. A null
        // code throws NullPointerException here, since equals is called on it.
        if(contractOrderUpdateRspBO.getCode().equals("8888")){
            throw new ZTBusinessException(contractOrderUpdateRspBO.getMessage());
        }
        bmContractOrderUpdateRspBO.setCode(contractOrderUpdateRspBO.getCode());
        bmContractOrderUpdateRspBO.setMessage(contractOrderUpdateRspBO.getMessage());
        // Contract id and code are taken from the centre's response, not from the request.
        bmContractOrderUpdateRspBO.setContractId(contractOrderUpdateRspBO.getContractId());
        bmContractOrderUpdateRspBO.setContractCode(contractOrderUpdateRspBO.getContractCode());
        return bmContractOrderUpdateRspBO;
    }
}
