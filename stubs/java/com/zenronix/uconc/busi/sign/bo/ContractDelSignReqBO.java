package com.zenronix.uconc.busi.sign.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) API bean, with the members this service calls. */
@Data
public class ContractDelSignReqBO {
    private Long contractId;
    private Integer contractInfoType;
}
