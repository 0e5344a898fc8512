/*
 * The term id is sent as a String, unlike the Long term ids in the other request types.
 */
package com.zenronix.uconcext.busi.order.bo;

import lombok.Data;

/** 合同条款是否被引用校验请求 */
@Data
public class BmCheckContractItemUsedReqBO {
    private String contractTermId;
}
