/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import lombok.Data;

/** 条款变量查询条件(给出的字段) */
@Data
public class ContractTermVarsReqBO {
    private String varCode;
    private String varName;
    private Integer varType;
}
