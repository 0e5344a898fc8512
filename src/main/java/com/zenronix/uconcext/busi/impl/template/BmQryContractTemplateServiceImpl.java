/*
 * Serves contract template queries for the extension layer by turning its request objects into
 * requests for the core template service and mapping the core responses back. The list query first
 * asks the enterprise org service whether the caller's organisation is a professional one. It
 * derives the allowed template types from that flag or from an explicit type, may limit results to
 * the organisations on the caller's org path, and then fetches each template's units with a
 * further remote call. The lookup by id copies one template's fields. All three remote services
 * are injected as HSF consumers, and the class keeps no per-call state.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigReqBO;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigRspBO;
import com.zenronix.uconc.busi.template.bo.QueryUnitByTemplateIdBO;
import com.zenronix.uconc.busi.template.bo.QueryUnitByTemplateIdReqBO;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateService;
import com.zenronix.uconc.busi.template.service.QueryUnitByTemplateIdService;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateByIdReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateByIdRspBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateRspBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryUnitByTemplateIdBO;
import com.zenronix.uconcext.busi.template.service.BmQryContractTemplateService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Exposed over HSF as the provider for BmQryContractTemplateService, so consumers must ask for
 * version 1.0.0 in this group to reach it.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "UCONC_EXT_GROUP_DEV",serviceInterface = BmQryContractTemplateService.class)
public class BmQryContractTemplateServiceImpl implements BmQryContractTemplateService {


    private static final Logger log = LoggerFactory.getLogger(BmQryContractTemplateServiceImpl.class);
    /**
     * Core template service, used both for the paged list and for the lookup by id.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractTemplateService queryContractTemplateService;

    /**
     * Called once for each returned template to load its units.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryUnitByTemplateIdService queryUnitByTemplateIdService;

    /**
     * Supplies the professional-org flag that decides the default template types.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UMC_GROUP_DEV")
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;



    /**
     * Builds the core query, pages the templates and attaches their units. Exceptions from the org
     * lookup and from org path parsing happen before the try block and reach the caller, while
     * failures in the template or unit queries become an error response.
     */
    @Override
    public BmContractTemplateRspBO queryTemplateList(BmContractTemplateReqBO bmReqBO) {
        BmContractTemplateRspBO bmRspBO = new BmContractTemplateRspBO();
        ContractTemplateConfigReqBO reqBO  = new ContractTemplateConfigReqBO();
        // Same-named properties are copied first; templateTypes and useOrgIdList are set
        // afterwards, so they replace anything copied under those names.
        BeanUtils.copyProperties(bmReqBO,reqBO);
        List<Integer> types = new ArrayList<>();
        UmcZhEnterpriseOrgQueryAbilityReqBO abilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        log.error("入参数" + bmReqBO.getOrgTypeIn() + "---" + bmReqBO.getCompanyId());
        //如果是供应商  传的是供应商组织id
        if ("03".equals(bmReqBO.getOrgTypeIn())) {
            // Org type "03" looks up by companyId; any other value, null included, looks up by
            // orgId.
            abilityReqBO.setOrgIdWeb(bmReqBO.getCompanyId());
        } else {
            abilityReqBO.setOrgIdWeb(bmReqBO.getOrgId());
        }
        UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(abilityReqBO);
        log.error("出参数：" + umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getIsProfessionalOrg());
        // An explicit template type is used on its own. Without one, a professional org (flag "1")
        // gets types [1, 2], and any other flag value, null included, gets [1, 2, 3].
        if (null == bmReqBO.getTemplateType()){
            // 1专业机构 2甲方   3供应商   (是否专业机构0否1是)
            if ("1".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getIsProfessionalOrg())){
                types.add(1);
                types.add(2);
            } else {
                types.add(1);
                types.add(2);
                types.add(3);
            }
        } else {
            types.add(bmReqBO.getTemplateType());
        }
        reqBO.setTemplateTypes(types);

        // 挂靠集团userorgpath格式X-X-X-X-X-X需要拆分为list集合
        String orgPath = bmReqBO.getOrgPath();
        List<Long> orgIdList = new ArrayList<Long>();
        // For orgPath "1-23-456" the segments are 1, 23 and 456; the segment "1" is skipped,
        // giving [23, 456]. A segment that is not a decimal long makes parseLong throw outside the
        // try block, so the exception goes to the caller.
        if (orgPath != null) {
            // 对字符串进行分割
            String[] idOrgTreePathList = orgPath.split("-");
            for (String orgIdStr : idOrgTreePathList) {
                if (!orgIdStr.equals("1")) {
                    // 转为Long存入
                    orgIdList.add(Long.parseLong(orgIdStr));
                }
            }
        }
        // The org filter applies only when a type was given and that type is not 3. With no type,
        // or with type 3, the parsed list is built but not sent, so templates are not limited by
        // org.
        if (bmReqBO.getTemplateType() != null && 3 != bmReqBO.getTemplateType()) {
            // 如果类型不为供应商
            // 通过登录用户光环所属的组织 匹配合同模板上的可用组织
            reqBO.setUseOrgIdList(orgIdList);
        }

        // If the template or unit query fails, the error is printed and the response answers
        // "8888" with what was copied before the failure.
        try {
            ContractTemplateConfigRspBO rspBO =queryContractTemplateService.selectPage(reqBO);
            BeanUtils.copyProperties(rspBO,bmRspBO);
            List<BmContractTemplateBO> list = new ArrayList<>();
            if (null != rspBO.getRows() && rspBO.getRows().size() > 0) {
                // Each row joins the list before its units are fetched, and each template costs
                // one more remote call, so a page of n templates makes n unit queries.
                for (ContractTemplateConfigBO bo : rspBO.getRows()) {
                    QueryUnitByTemplateIdReqBO templateIdReqBO  = new QueryUnitByTemplateIdReqBO();
                    BmContractTemplateBO bmBO = new BmContractTemplateBO();
                    BeanUtils.copyProperties(bo,bmBO);
                    list.add(bmBO);
                    templateIdReqBO.setContractTemplateId(bo.getContractTemplateId());
                    RspPage<QueryUnitByTemplateIdBO> unitList =  queryUnitByTemplateIdService.qryUnitByTemplateIdPage(templateIdReqBO);
                    // Units are set only when the unit page has rows; otherwise the template keeps
                    // its default units value.
                    if (unitList != null && unitList.getRows() != null && !unitList.getRows().isEmpty()) {
                        List<BmQueryUnitByTemplateIdBO> bmUnitS = new ArrayList<>();
                        for (QueryUnitByTemplateIdBO unitBO : unitList.getRows()) {
                            BmQueryUnitByTemplateIdBO bmUnit = new BmQueryUnitByTemplateIdBO();
                            BeanUtils.copyProperties(unitBO, bmUnit);
                            bmUnitS.add(bmUnit);
                        }
                        bmBO.setUnits(bmUnitS);
                    }
                }
            }
            // Rows are replaced with the mapped list only after every unit query succeeds; an
            // exception skips this assignment.
            bmRspBO.setRows(list);
        } catch (Exception e) {
            e.printStackTrace();
            bmRspBO.setCode("8888");
            bmRspBO.setMessage("失败");
        }



        return bmRspBO;
    }

    /**
     * Looks up one template by id with no error handling, so remote exceptions reach the caller.
     * When no template is found, the fresh response comes back with no code set.
     */
    @Override
    public BmContractTemplateByIdRspBO selectByContractTemplateId(BmContractTemplateByIdReqBO reqBO) {
        BmContractTemplateByIdRspBO rspBO = new BmContractTemplateByIdRspBO();
        ContractTemplateConfigReqBO contractTemplateConfigReqBO = new ContractTemplateConfigReqBO();
        contractTemplateConfigReqBO.setContractTemplateId(reqBO.getContractTemplateId());
        ContractTemplateConfigBO configBO = queryContractTemplateService.selectByContractTemplateId(contractTemplateConfigReqBO);
        if (configBO != null) {
            BeanUtils.copyProperties(configBO,rspBO);
        }
        return rspBO;
    }
}
