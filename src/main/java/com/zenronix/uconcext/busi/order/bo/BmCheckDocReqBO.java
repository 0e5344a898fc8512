/*
 * keyType 1 with keyId 42 means contract 42, and keyType 2 means change request 42.
 */
package com.zenronix.uconcext.busi.order.bo;

import lombok.Data;

/** 合同文档查询请求：keyType 1 合同id，其他 变更申请id */
@Data
public class BmCheckDocReqBO {
    private Long keyId;
    private Integer keyType;
}
