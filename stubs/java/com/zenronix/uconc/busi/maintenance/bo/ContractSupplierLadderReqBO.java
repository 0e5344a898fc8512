package com.zenronix.uconc.busi.maintenance.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) maintenance bean, with the members this service calls. */
@Data
public class ContractSupplierLadderReqBO {
    private Long id;
}
