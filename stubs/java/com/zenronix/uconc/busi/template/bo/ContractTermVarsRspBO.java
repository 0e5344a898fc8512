/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import java.util.List;

import lombok.Data;

/** 条款变量 */
@Data
public class ContractTermVarsRspBO extends RspBaseBO {
    private List<ContractTermVarsBO> rows;
}
