/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import java.util.List;

import lombok.Data;

/** 单位或机构可用的模板 */
@Data
public class QueryContractTemplateAndUnitRspBO extends RspBaseBO {
    private List<ContractTemplateConfigBO> contractTemplateConfigBOS;
}
