/*
 * A stored payment term, with its row id and the ids of the contract and change request it belongs
 * to.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 付款方式（查询结果） */
@Data
public class BmContractPayTypeRspBO {
    private Long id;
    private Long contractId;
    private Long updateApplyId;
    private Integer payType;
    private Integer payDays;
    private String payNode;
    private String payRatio;
}
