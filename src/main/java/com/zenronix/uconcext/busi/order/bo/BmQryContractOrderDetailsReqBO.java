/*
 * Only the Long contract id is needed. The response returns that id as text.
 */
package com.zenronix.uconcext.busi.order.bo;

import lombok.Data;

/** 订单合同详情查询请求 */
@Data
public class BmQryContractOrderDetailsReqBO {
    private Long contractId;
}
