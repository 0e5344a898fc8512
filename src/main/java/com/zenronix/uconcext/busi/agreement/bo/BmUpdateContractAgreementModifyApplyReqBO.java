/*
 * Edit request: the full create-apply payload, plus the id of the request being edited.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import lombok.Data;

/** 协议合同修改申请编辑请求 */
@Data
public class BmUpdateContractAgreementModifyApplyReqBO extends BmCreateContractAgreementModifyApplyReqBO {
    private Long updateApplyId;
}
