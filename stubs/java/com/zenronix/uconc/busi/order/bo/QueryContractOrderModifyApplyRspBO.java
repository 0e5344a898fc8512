package com.zenronix.uconc.busi.order.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class QueryContractOrderModifyApplyRspBO extends QueryContractOrderInfoRspBO {
    private Long updateApplyId;
    private Integer applyStatus;
}
