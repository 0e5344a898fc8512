/*
 * Carries one approval decision for a batch of contracts.
 */
package com.zenronix.uconcext.busi.order.bo;

import java.util.List;

import lombok.Data;

/** 合同审批结果：auditResult 0 通过 1 驳回 */
@Data
public class BmApprovalContractCreateReqBO {
    /**
     * The ids arrive as text, and the response lists them as Longs.
     */
    private List<String> contractId;
    private Integer auditResult;
    private Integer contractType;
    private String auditAdvice;
}
