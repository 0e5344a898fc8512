/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 添加模板适用单位出参 */
@Data
public class AddContractTemplateUnitRspBO extends RspBaseBO {
}
