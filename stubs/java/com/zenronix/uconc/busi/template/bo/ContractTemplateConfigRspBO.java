/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

/** 合同模板分页 */
@Data
public class ContractTemplateConfigRspBO extends RspPage<ContractTemplateConfigBO> {
}
