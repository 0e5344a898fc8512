/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import lombok.Data;

/** 合同条款变量 */
@Data
public class ContractTermVarsBO {
    private Long id;
    private String varCode;
    private String varName;
    private Integer varType;
}
