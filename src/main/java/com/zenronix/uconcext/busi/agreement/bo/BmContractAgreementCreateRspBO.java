/*
 * Creation result. The new contractId is a String here, while the update result uses a Long.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 框架协议合同新增结果 */
@Data
public class BmContractAgreementCreateRspBO extends RspBaseBO {
    private String contractId;
    private String contractCode;
}
