/*
 * One term variable: row id, code, display name and a type code.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 合同条款变量 */
@Data
public class BmContractTermVarsBO {
    private Long id;
    private String varCode;
    private String varName;
    private Integer varType;
}
