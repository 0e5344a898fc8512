/*
 * Contract fields prefilled from a signing application, including the code pieces and the
 * sales-category rows.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleRspBO;
import java.util.List;

import lombok.Data;

/** 由签约申请单生成的入驻服务合同信息 */
@Data
public class BmQuerSupplierContractDetailRspBO extends RspBaseBO {
    private String contractCodeRule;
    private String contractCodeVar;
    private String contractName;
    private String contractTypeName;
    /**
     * Text here, but a Long in the shared contract fields.
     */
    private String enterPurchaserId;
    private String enterPurchaserName;
    private String signApplicationCode;
    private String supplierTypeStr;
    private Integer contractType;
    private Integer supplierType;
    private Long signContractId;
    /**
     * The rows use the maintenance-package type, whose categoryId is a String.
     */
    private List<BmContractSupplierSaleRspBO> bmContractSupplierSaleRspBOList;
}
