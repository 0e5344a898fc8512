package com.zenronix.uconc.busi.agreement.bo;

import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for the contract core centre's (uconc) API bean, with the members this service calls. */
@Data
public class CreateContractAgreementModifyApplyReqBO extends ContractAgreementUpdateReqBO {
    private Date updateTime;
    private List<ContractAccessoryReqBO> contractUpdateAccessoryList;
}
