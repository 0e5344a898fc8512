/*
 * isUsed is an Integer, not a boolean, so callers compare it against 1.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/** 合同条款是否被引用：isUsed 1 是 0 否 */
@Data
public class BmCheckContractItemUsedRspBO extends RspBaseBO {
    private Integer isUsed;
}
