package com.zenronix.uconc.busi.supplier.bo;

import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import java.util.Date;
import java.util.List;

import lombok.Data;

/** Stand-in for the contract core centre's (uconc) supplier-contract bean, with the members this service calls. */
@Data
public class ContractInfoRspBO {
    private Long contractId;
    private Long enterPurchaserId;
    private Integer contractStatus;
    private Date contractEffectiveDate;
    private List<ContractSupplierSaleRspBO> contractSupplierSaleRspBOS;
}
