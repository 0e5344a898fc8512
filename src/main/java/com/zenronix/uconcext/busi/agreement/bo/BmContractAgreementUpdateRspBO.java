/*
 * Update result. It returns the contract id as a Long, where the create result uses a String.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 框架协议合同修改结果 */
@Data
public class BmContractAgreementUpdateRspBO extends RspBaseBO {
    private Long contractId;
    private String contractCode;
}
