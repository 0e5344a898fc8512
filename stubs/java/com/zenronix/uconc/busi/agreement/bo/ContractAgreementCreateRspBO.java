package com.zenronix.uconc.busi.agreement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** Stand-in for the contract core centre's (uconc) API bean, with the members this service calls. */
@Data
public class ContractAgreementCreateRspBO extends RspBaseBO {
    private Long contractId;
    private String contractCode;
}
