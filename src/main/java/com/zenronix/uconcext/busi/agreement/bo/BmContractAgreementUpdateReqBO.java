/*
 * Update request: every create field, plus the target contract id as a String.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import lombok.Data;

/** 框架协议合同修改请求：合同id为文本 */
@Data
public class BmContractAgreementUpdateReqBO extends BmContractAgreementCreateReqBO {
    private String contractId;
}
