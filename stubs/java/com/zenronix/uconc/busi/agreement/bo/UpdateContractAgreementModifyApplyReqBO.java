package com.zenronix.uconc.busi.agreement.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) API bean, with the members this service calls. */
@Data
public class UpdateContractAgreementModifyApplyReqBO extends CreateContractAgreementModifyApplyReqBO {
    private Long updateApplyId;
}
