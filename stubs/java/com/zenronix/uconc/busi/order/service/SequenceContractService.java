package com.zenronix.uconc.busi.order.service;

import com.zenronix.uconc.busi.order.bo.SequenceContractReq;

/** Stand-in for the contract core centre's (uconc) order API, with the members this service calls. */
public interface SequenceContractService {
    String getSequenceId(SequenceContractReq reqBO);
}
