/*
 * Adds organization units to a contract template. Each requested unit is filled in with the
 * organization's name, certificate code and code from the UMC org query service. The full list
 * then goes to the UCONC add-unit service in a single call. Units are handled in request order,
 * with one org lookup per unit, and every lookup finishes before the add call. A downstream code
 * of "0000" becomes a "0000"/成功 response. Any other code is thrown as a ZTBusinessException that
 * carries the downstream message, so this method never returns a response with a different code.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.template.bo.AddContractTemplateUnitReqBO;
import com.zenronix.uconc.busi.template.bo.AddContractTemplateUnitRspBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateUnitReqBO;
import com.zenronix.uconc.busi.template.service.AddContractTemplateUnitService;
import com.zenronix.uconcext.busi.template.bo.BmAddContractTemplateUnitReqBO;
import com.zenronix.uconcext.busi.template.bo.BmAddContractTemplateUnitRspBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateUnitReqBO;
import com.zenronix.uconcext.busi.template.service.BmAddContractTemplateUnitService;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Published over HSF in group UCONC_EXT_GROUP_DEV. The two fields below are HSF consumers in their
 * own groups, so each call made through them is a remote call.
 */
@HSFProvider(serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = BmAddContractTemplateUnitService.class)
public class BmAddContractTemplateUnitServiceImpl implements BmAddContractTemplateUnitService {

    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private AddContractTemplateUnitService addContractTemplateUnitService;

    @HSFConsumer(serviceGroup = "UMC_GROUP_DEV", serviceVersion = "1.0.0")
    private UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;

    @Override
    public BmAddContractTemplateUnitRspBO bmAddContractTemplateUnit(BmAddContractTemplateUnitReqBO bmAddContractTemplateUnitReqBO){
        BmAddContractTemplateUnitRspBO bmAddContractTemplateUnitRspBO=new BmAddContractTemplateUnitRspBO();
        // Only the template id is carried over from the incoming request; no other top-level field
        // is copied onto the downstream request.
        AddContractTemplateUnitReqBO addContractTemplateUnitReqBO=new AddContractTemplateUnitReqBO();
        addContractTemplateUnitReqBO.setContractTemplateId(bmAddContractTemplateUnitReqBO.getContractTemplateId());
        List<ContractTemplateUnitReqBO> contractTemplateUnitReqBOS=new ArrayList<>();
        // With a null or empty unit list the downstream add is still called, with an empty list.
        if(bmAddContractTemplateUnitReqBO.getContractTemplateUnitReqBOS()!=null && bmAddContractTemplateUnitReqBO.getContractTemplateUnitReqBOS().size()>0){
            for(BmContractTemplateUnitReqBO bmContractTemplateUnitReqBO: bmAddContractTemplateUnitReqBO.getContractTemplateUnitReqBOS()){
                ContractTemplateUnitReqBO contractTemplateUnitReqBO=new ContractTemplateUnitReqBO();
                // Properties whose names and types match are copied first. The three org fields
                // set below then overwrite whatever this copy wrote, so the org service's values
                // win.
                BeanUtils.copyProperties(bmContractTemplateUnitReqBO,contractTemplateUnitReqBO);
                UmcEnterpriseOrgQueryAbilityReqBO abilityReqBO=new UmcEnterpriseOrgQueryAbilityReqBO();
                // The unit's orgId is the lookup key, sent as orgIdWeb. One remote query runs per
                // unit, so a list of 5 units makes 5 lookups before the add.
                abilityReqBO.setOrgIdWeb(bmContractTemplateUnitReqBO.getOrgId());
                //根据单位id查询信息
                UmcEnterpriseOrgDetailAbilityRspBO umcEnterpriseOrgDetailAbilityRspBO=umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(abilityReqBO);
                contractTemplateUnitReqBO.setOrgName(umcEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgName());
                contractTemplateUnitReqBO.setOrgCertificateCode(umcEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCertificateCode());
                contractTemplateUnitReqBO.setOrgCode(umcEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCode());
                contractTemplateUnitReqBOS.add(contractTemplateUnitReqBO);
            }
        }
        addContractTemplateUnitReqBO.setContractTemplateUnitReqBOS(contractTemplateUnitReqBOS);
        // The add runs only after every lookup has finished. If any lookup throws, the exception
        // leaves the method and the add is never called.
        AddContractTemplateUnitRspBO addContractTemplateUnitRspBO=addContractTemplateUnitService.addContractTemplateUnit(addContractTemplateUnitReqBO);
        if("0000".equals(addContractTemplateUnitRspBO.getCode())){
            bmAddContractTemplateUnitRspBO.setCode("0000");
            bmAddContractTemplateUnitRspBO.setMessage("成功");
        }else{
            // A code other than "0000" reaches the caller as an exception with the downstream
            // message, not as a code on the response.
            throw new ZTBusinessException(addContractTemplateUnitRspBO.getMessage());
        }
        return bmAddContractTemplateUnitRspBO;
    }

}
