package com.zenronix.uconc.busi.order.bo;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) order bean, with the members this service calls. */
@Data
public class ContractOrderUpdateReqBO extends ContractOrderCreateReqBO {
    private Long contractId;
    private Integer contractInfoType;
    private String contractDocUrl;
    private String contractPdfUrl;
    private String isProfessionalOrgExt;
    private String singFlag;
}
