/*
 * Template lookup response that declares the same fields as BmContractTemplateConfigBO again,
 * because it extends RspBaseBO rather than that class, so it also carries response status.
 */
package com.zenronix.uconcext.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import java.util.List;

import lombok.Data;

/** 按id查询模板出参 */
@Data
public class BmQryPageOfficeUrlByIdRspBO extends RspBaseBO {
    private Long contractTemplateId;
    private String templateName;
    private String templateCode;
    /** 1专业机构 2甲方 3供应商 */
    private Integer templateType;
    private String templateUrl;
    private List<Long> useOrgIds;
}
