package com.zenronix.uconc.busi.agreement.service;

/** Stand-in for the contract core centre's (uconc) service interface; this service calls none of its methods. */
public interface QueryContractAgreementService {
}
