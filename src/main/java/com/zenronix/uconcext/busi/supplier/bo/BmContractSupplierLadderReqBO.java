/*
 * isServiceFee appears both on the block and on each range entry.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import java.util.List;

import lombok.Data;

/** 阶梯扣率模式（阶梯区间列表） */
@Data
public class BmContractSupplierLadderReqBO {
    private Integer isServiceFee;
    private List<BmContractSupplierLadderListReqBO> bmContractSupplierLadderListReqBOList;
}
