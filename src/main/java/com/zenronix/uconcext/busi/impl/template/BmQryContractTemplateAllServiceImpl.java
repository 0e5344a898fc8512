/*
 * Returns a page of contract templates for an organization, with each template's units attached.
 * The caller's organization is looked up first, and it decides the template types when the request
 * gives none. Next come the UCONC template page query and, for each returned row, a separate unit
 * query whose rows become that template's units. The page response's matching properties are
 * copied onto the result, then rows is replaced with the converted templates. An exception in the
 * queries or copies inside the try gives code "8888" and message 失败.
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
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateReqBO;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateRspBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryUnitByTemplateIdBO;
import com.zenronix.uconcext.busi.template.service.BmQryContractTemplateAllService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 合同模板查询
 *
 */
@HSFProvider(serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = BmQryContractTemplateAllService.class)
public class BmQryContractTemplateAllServiceImpl implements BmQryContractTemplateAllService {
	private static final Logger log = LoggerFactory.getLogger(BmQryContractTemplateAllServiceImpl.class);

	@HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
	private QueryContractTemplateService queryContractTemplateService;

	@HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
	private QueryUnitByTemplateIdService queryUnitByTemplateIdService;

	@HSFConsumer(serviceGroup = "UMC_GROUP_DEV", serviceVersion = "1.0.0")
	private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

	@Override
	public BmContractTemplateRspBO queryTemplateListAll(BmContractTemplateReqBO bmReqBO) {
		BmContractTemplateRspBO bmRspBO=new BmContractTemplateRspBO();
		ContractTemplateConfigReqBO reqBO=new ContractTemplateConfigReqBO();
		BeanUtils.copyProperties(bmReqBO,reqBO);
		//根据单位类型查询模板
		List<Integer> types = new ArrayList<>();
		// The org lookup runs on every request, even when templateType is given, and it sits
		// outside the try block. A failure there therefore reaches the caller instead of becoming
		// "8888".
		UmcZhEnterpriseOrgQueryAbilityReqBO abilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
		abilityReqBO.setOrgIdWeb(bmReqBO.getOrgId());
		UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(abilityReqBO);
		//页面不传模板类型，则根据当前单位是否专业公司查询出相应的模板
		if(null==bmReqBO.getTemplateType()){
			// When isProfessionalOrg equals "1", the types are limited to 1 and 2. Any other
			// value, including null, adds type 3 as well.
			if("1".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getIsProfessionalOrg())){
				types.add(1);
				types.add(2);
			}else{
				types.add(1);
				types.add(2);
				types.add(3);
			}
		}else{//页面传入模板类型
			// A given templateType is used alone, whatever the organization; for example, 3 gives
			// the list [3].
			types.add(bmReqBO.getTemplateType());
		}
		reqBO.setTemplateTypes(types);
		try {
			ContractTemplateConfigRspBO rspBO=queryContractTemplateService.selectPage(reqBO);
			BeanUtils.copyProperties(rspBO,bmRspBO);
			List<BmContractTemplateBO> list = new ArrayList<>();
			if(null!=rspBO.getRows()&& rspBO.getRows().size()>0){
				for(ContractTemplateConfigBO bo:rspBO.getRows()){
					QueryUnitByTemplateIdReqBO templateIdReqBO = new QueryUnitByTemplateIdReqBO();
					BmContractTemplateBO bmBO=new BmContractTemplateBO();
					BeanUtils.copyProperties(bo,bmBO);
					// The converted template is added to the list before its units are fetched,
					// which keeps the page order. Its units are then set on this same object.
					list.add(bmBO);
					templateIdReqBO.setContractTemplateId(bo.getContractTemplateId());
					// One unit query runs per template row, so a page of 10 templates makes 10
					// extra remote calls. Only the template id is set on this request, and no
					// paging fields are set.
					RspPage<QueryUnitByTemplateIdBO> unitList = queryUnitByTemplateIdService.qryUnitByTemplateIdPage(templateIdReqBO);
					// If the unit page is null or empty, units stays unset on that template
					// instead of becoming an empty list.
					if (unitList != null && unitList.getRows() != null && !unitList.getRows().isEmpty()){
						List<BmQueryUnitByTemplateIdBO> bmUnitS=new ArrayList<>();
						for (QueryUnitByTemplateIdBO unitBO:unitList.getRows()){
							BmQueryUnitByTemplateIdBO bmUnit=new BmQueryUnitByTemplateIdBO();
							BeanUtils.copyProperties(unitBO,bmUnit);
							bmUnitS.add(bmUnit);
						}
						bmBO.setUnits(bmUnitS);
					}
				}
			}
			// This replaces whatever rows the earlier copy left, so the result carries
			// BmContractTemplateBO rows. If the page had no rows, rows is an empty list.
			bmRspBO.setRows(list);
		} catch (Exception e) {
			e.printStackTrace();
			// "8888" and 失败 are written on top of whatever code and message the earlier copy had
			// already set.
			bmRspBO.setCode("8888");
			bmRspBO.setMessage("失败");
		}
		return bmRspBO;
	}

}
