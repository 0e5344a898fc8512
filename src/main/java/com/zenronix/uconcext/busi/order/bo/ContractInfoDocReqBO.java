/*
 * contractInfoType 1 with contractId 7 asks for the variables of contract 7.
 */
package com.zenronix.uconcext.busi.order.bo;

import lombok.Data;

/** 合同模板变量替换请求：contractInfoType 1 合同，其他 变更申请 */
@Data
public class ContractInfoDocReqBO {
    private Long contractId;
    private Integer contractInfoType;
}
