/*
 * Query for term variables, carrying code, name and type fields.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 条款变量查询入参, 给出的字段作过滤 */
@Data
public class BmContractTermVarsReqBO {
    private String varCode;
    private String varName;
    private Integer varType;
}
