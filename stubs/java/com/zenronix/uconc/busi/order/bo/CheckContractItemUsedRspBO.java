package com.zenronix.uconc.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class CheckContractItemUsedRspBO extends RspBaseBO {
    private Integer isUsed;
}
