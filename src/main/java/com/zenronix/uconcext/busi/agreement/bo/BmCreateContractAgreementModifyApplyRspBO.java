/*
 * Returns the new update-request id with its contract. The edit result extends this class without
 * adding fields.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 协议合同修改申请新增结果 */
@Data
public class BmCreateContractAgreementModifyApplyRspBO extends RspBaseBO {
    private Long contractId;
    private Long updateApplyId;
    private String contractCode;
}
