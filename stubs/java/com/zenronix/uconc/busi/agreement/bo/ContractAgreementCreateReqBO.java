package com.zenronix.uconc.busi.agreement.bo;

import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for the contract core centre's (uconc) API bean, with the members this service calls. */
@Data
public class ContractAgreementCreateReqBO {
    private Long agreementId;
    private String contractName;
    private String contractCode;
    private Integer contractType;
    private Integer contractStatus;
    private Integer supplierType;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    private Long enterPurchaserId;
    private String enterPurchaserName;
    private Long contractAmount;
    private Long quaPay;
    private Integer payType;
    private String payRatio;
    private Long contractTemplateId;
    private Long contractTermId;
    private String contractTermText;
    private Date signDate;
    private Long createUserId;
    private String createUserName;
    private Long orgId;
    private String orgName;
    private List<ContractAccessoryReqBO> contractAccessoryList;
    private List<QueryAgreementContractItemReqBO> queryAgreementContractItemReqBOList;
}
