/*
 * Forwards a contract's document and PDF urls, info type and signing flag to the contract centre's
 * url update, and returns only the centre's code and message.
 */
package com.zenronix.uconcext.busi.impl.order;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateReqBO;
import com.zenronix.uconc.busi.order.bo.ContractOrderUpdateRspBO;
import com.zenronix.uconc.busi.order.service.ContractUpdateUrlService;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateReqBO;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateRspBO;
import com.zenronix.uconcext.busi.order.service.BmContractUpdateUrlService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractUpdateUrlService.class)
public class BmContractUpdateUrlServiceImpl implements BmContractUpdateUrlService {
    private static final Logger log = LoggerFactory.getLogger(BmContractUpdateUrlServiceImpl.class);
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractUpdateUrlService contractUpdateUrlService;

    @Override
    public BmContractOrderUpdateRspBO contractOrderUpdate(BmContractOrderUpdateReqBO reqBO) {

        BmContractOrderUpdateRspBO rspBO = new BmContractOrderUpdateRspBO();
        // A fresh request is filled field by field instead of bulk-copied, so only contract id,
        // info type, doc url, PDF url, sign flag and, when signing, the professional-org flag
        // reach the centre.
        ContractOrderUpdateReqBO updateReqBO= new ContractOrderUpdateReqBO();
        updateReqBO.setContractInfoType(reqBO.getContractInfoType());
        updateReqBO.setContractDocUrl(reqBO.getContractDocUrl());
        updateReqBO.setContractId(reqBO.getContractId());
        updateReqBO.setContractPdfUrl(reqBO.getContractPdfUrl());
        log.error("BmContractUpdateUrlService入参===="+reqBO);
        // The professional-org flag is forwarded only when singFlag is exactly SIGN; the
        // comparison is case-sensitive and a null flag does not match, leaving the field unset.
        if ("SIGN".equals(reqBO.getSingFlag())){
            updateReqBO.setIsProfessionalOrgExt(reqBO.getIsProfessionalOrgExt());
        }
        updateReqBO.setSingFlag(reqBO.getSingFlag());
        log.error("中心层入参===="+updateReqBO);
        ContractOrderUpdateRspBO cRspBO = contractUpdateUrlService.contractOrderUpdate(updateReqBO);
        log.error("BmContractUpdateUrlService出参cRspBO===="+cRspBO);
        log.error("BmContractUpdateUrlService出参===="+cRspBO.getCode()+cRspBO.getMessage());
        // Unlike the full update, no code throws here, and the contract id and code are not copied
        // back.
        rspBO.setCode(cRspBO.getCode());
        rspBO.setMessage(cRspBO.getMessage());
        return rspBO;
    }
}
