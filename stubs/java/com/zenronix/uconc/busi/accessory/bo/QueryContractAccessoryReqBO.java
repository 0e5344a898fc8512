package com.zenronix.uconc.busi.accessory.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) accessory bean, with the members this service calls. */
@Data
public class QueryContractAccessoryReqBO {
    private Long contractId;
    private Long updateApplyId;
}
