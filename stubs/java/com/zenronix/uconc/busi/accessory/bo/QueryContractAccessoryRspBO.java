package com.zenronix.uconc.busi.accessory.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) accessory bean, with the members this service calls. Answer (rows) and row at once. */
@Data
public class QueryContractAccessoryRspBO extends RspPage<QueryContractAccessoryRspBO> {
    private Long id;
    private Long contractId;
    private Long updateApplyId;
    private String accessoryName;
    private String accessoryUrl;
}
