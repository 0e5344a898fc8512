/*
 * Adapts two core template-unit queries to the extension types. The paged unit query forwards the
 * request and accepts only a "0000" response. It then maps each row, turning its orgId into a
 * string, and copies the paging and status fields across. Any other code is raised as a
 * ZTBusinessException that carries the core message. The template-and-unit query maps the core's
 * template configuration list into the extension's config objects and returns only that list.
 */
package com.zenronix.uconcext.busi.impl.template;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.uconc.busi.template.bo.ContractTemplateConfigBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateAndUnitReqBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateAndUnitRspBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateUnitReqBO;
import com.zenronix.uconc.busi.template.bo.QueryContractTemplateUnitRspBO;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateUnitService;
import com.zenronix.uconcext.busi.template.bo.BmContractTemplateConfigBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateAndUnitReqBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateAndUnitRspBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateUnitReqBO;
import com.zenronix.uconcext.busi.template.bo.BmQueryContractTemplateUnitRspBO;
import com.zenronix.uconcext.busi.template.service.BmQueryContractTemplateUnitService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "UCONC_EXT_GROUP_DEV",serviceInterface = BmQueryContractTemplateUnitService.class)
public class BmQueryContractTemplateUnitServiceImpl implements BmQueryContractTemplateUnitService {

    /**
     * Core service behind both queries, injected as an HSF consumer of version 1.0.0.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "UCONC_GROUP_DEV")
    private QueryContractTemplateUnitService queryContractTemplateUnitService;
    /**
     * Precondition: when the code is "0000", the core page must carry a non-null rows list,
     * because its size is read directly.
     */
    @Override
    public RspPage<BmQueryContractTemplateUnitRspBO> bmQueryContractTemplateUnit(BmQueryContractTemplateUnitReqBO bmQueryContractTemplateUnitReqBO) {
        RspPage<BmQueryContractTemplateUnitRspBO> bmQueryContractTemplateUnitRspBORspPage = new RspPage<>();
        QueryContractTemplateUnitReqBO queryContractTemplateUnitReqBO = new QueryContractTemplateUnitReqBO();
        BeanUtils.copyProperties(bmQueryContractTemplateUnitReqBO,queryContractTemplateUnitReqBO);
        RspPage<QueryContractTemplateUnitRspBO> queryContractTemplateUnitRspBORspPage = queryContractTemplateUnitService.queryContractTemplateUnit( queryContractTemplateUnitReqBO);
        // Only the exact code "0000" counts as success; a null code or any other value goes to the
        // exception branch.
        if ("0000".equals(queryContractTemplateUnitRspBORspPage.getCode())){
            List<BmQueryContractTemplateUnitRspBO> queryContractTemplateUnitRspBOS = new ArrayList<>();
            // An empty core page still gives an empty, non-null rows list.
            if (queryContractTemplateUnitRspBORspPage.getRows().size()>0){
                for (QueryContractTemplateUnitRspBO queryContractTemplateUnitRspBO : queryContractTemplateUnitRspBORspPage.getRows()){
                    BmQueryContractTemplateUnitRspBO bmQueryContractTemplateUnitRspBO = new BmQueryContractTemplateUnitRspBO();
                    BeanUtils.copyProperties(queryContractTemplateUnitRspBO,bmQueryContractTemplateUnitRspBO);
                    // orgId is written in its string form, so a value of 1024 becomes "1024";
                    // every row therefore needs a non-null orgId.
                    bmQueryContractTemplateUnitRspBO.setOrgId(queryContractTemplateUnitRspBO.getOrgId().toString());
                    queryContractTemplateUnitRspBOS.add(bmQueryContractTemplateUnitRspBO);
                }
            }
            bmQueryContractTemplateUnitRspBORspPage.setRows(queryContractTemplateUnitRspBOS);
            // The fresh page gets its paging and status fields one by one. Code is always "0000"
            // here, because only that branch reaches this point.
            bmQueryContractTemplateUnitRspBORspPage.setPageNo(queryContractTemplateUnitRspBORspPage.getPageNo());
            bmQueryContractTemplateUnitRspBORspPage.setRecordsTotal(queryContractTemplateUnitRspBORspPage.getRecordsTotal());
            bmQueryContractTemplateUnitRspBORspPage.setTotal(queryContractTemplateUnitRspBORspPage.getTotal());
            bmQueryContractTemplateUnitRspBORspPage.setCode(queryContractTemplateUnitRspBORspPage.getCode());
            bmQueryContractTemplateUnitRspBORspPage.setMessage(queryContractTemplateUnitRspBORspPage.getMessage());
            return bmQueryContractTemplateUnitRspBORspPage;
        }else{
            // The core message becomes the exception text, and no partial page is returned.
            throw new ZTBusinessException(queryContractTemplateUnitRspBORspPage.getMessage());

        }

    }

    /**
     * Unlike the paged query, this one checks no status code and copies no status fields from the
     * core response. Only the mapped config list is set, and the core list must be non-null
     * because its size is read directly.
     */
    @Override
    public BmQueryContractTemplateAndUnitRspBO bmQueryContractTemplateAndUnit(BmQueryContractTemplateAndUnitReqBO bmQueryContractTemplateAndUnitReqBO) {
        BmQueryContractTemplateAndUnitRspBO bmQueryContractTemplateAndUnitRspBO = new BmQueryContractTemplateAndUnitRspBO();
        QueryContractTemplateAndUnitReqBO queryContractTemplateAndUnitReqBO = new QueryContractTemplateAndUnitReqBO();
        BeanUtils.copyProperties(bmQueryContractTemplateAndUnitReqBO,queryContractTemplateAndUnitReqBO);
        QueryContractTemplateAndUnitRspBO queryContractTemplateAndUnitRspBO = queryContractTemplateUnitService.queryContractTemplateConfigList(queryContractTemplateAndUnitReqBO);
        List<BmContractTemplateConfigBO>  bmContractTemplateConfigBOS = new ArrayList<>();
        // An empty core list gives an empty, non-null list in the response.
        if (queryContractTemplateAndUnitRspBO.getContractTemplateConfigBOS().size()>0){
            for (ContractTemplateConfigBO contractTemplateConfigBO : queryContractTemplateAndUnitRspBO.getContractTemplateConfigBOS()){
                BmContractTemplateConfigBO bmContractTemplateConfigBO = new BmContractTemplateConfigBO();
                // Only same-named properties carry over into each extension config object.
                BeanUtils.copyProperties(contractTemplateConfigBO,bmContractTemplateConfigBO);
                bmContractTemplateConfigBOS.add(bmContractTemplateConfigBO);
            }
        }
        bmQueryContractTemplateAndUnitRspBO.setBmContractTemplateConfigBOS(bmContractTemplateConfigBOS);
        return bmQueryContractTemplateAndUnitRspBO;
    }
}
