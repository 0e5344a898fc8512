/*
 * Carries one decision for a list of change-request ids and a list of contract ids, both sent as
 * Strings.
 */
package com.zenronix.uconcext.busi.order.bo;

import java.util.List;

import lombok.Data;

/** 变更申请审批结果：auditResult 0 通过 1 驳回 */
@Data
public class BmApprovalContractUpdateReqBO {
    private List<String> updateApplyId;
    private List<String> contractId;
    private Integer auditResult;
    private String auditAdvice;
}
