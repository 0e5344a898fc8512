/*
 * Returns the updated contract id as a Long, together with its code.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** 入驻服务合同修改出参 */
@Data
public class BmContractSupplierUpdateRspBO extends RspBaseBO {
    private Long contractId;
    private String contractCode;
}
