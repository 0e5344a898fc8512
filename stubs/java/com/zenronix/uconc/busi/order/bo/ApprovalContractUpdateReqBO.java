package com.zenronix.uconc.busi.order.bo;

import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class ApprovalContractUpdateReqBO {
    private List<Long> updateApplyId;
    private List<Long> contractId;
    private Integer auditResult;
    private String auditAdvice;
}
