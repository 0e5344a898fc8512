package com.zenronix.uconcext.busi.agreement.bo;

import lombok.Data;

/** 协议合同修改申请编辑结果 */
@Data
public class BmUpdateContractAgreementModifyApplyRspBO extends BmCreateContractAgreementModifyApplyRspBO {
}
