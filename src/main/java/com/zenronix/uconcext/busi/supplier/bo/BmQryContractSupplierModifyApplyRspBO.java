/*
 * Change-request detail built on the shared contract fields, adding a text label for each coded
 * field and both attachment lists.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.zenronix.uconcext.busi.accessory.bo.BmQueryContractAccessoryRspBO;
import java.util.List;

import lombok.Data;

/** 变更申请详情（带各类名称） */
@Data
public class BmQryContractSupplierModifyApplyRspBO extends BmContractSupplierInfoBO {
    /**
     * Its own code and message strings, since this class does not extend RspBaseBO.
     */
    private String code;
    private String message;
    /**
     * Text here, though the request sends it as a Long.
     */
    private String updateApplyId;
    /**
     * Text here, but an Integer in the create request.
     */
    private String introduceType;
    private String introduceTypeStr;
    private String distributionGoodsTypeName;
    private String supplierSourceName;
    private String contractTypeStr;
    private String supplierTypeStr;
    private String serviceFeeTypeStr;
    private String isStaffWelfareDes;
    private String serviceFeeNodeStr;
    private String isServiceFeeStr;
    private String templateName;
    private String contractTermName;
    private Integer applyStatus;
    private List<BmQueryContractAccessoryRspBO> contractAccessoryList;
    private List<BmQueryContractAccessoryRspBO> contractUpdateAccessoryList;
}
