/*
 * One stored attachment as a query returns it, with its own row id and the ids of the contract and
 * update request it is tied to.
 */
package com.zenronix.uconcext.busi.accessory.bo;

import lombok.Data;

/** 合同附件 */
@Data
public class BmQueryContractAccessoryRspBO {
    private Long id;
    private Long contractId;
    private Long updateApplyId;
    private String accessoryName;
    private String accessoryUrl;
}
