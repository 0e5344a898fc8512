/*
 * Looks up one member by userId, a Long.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 会员详情查询入参 */
@Data
public class BmMemDetailQueryReqBO {
    private Long userId;
}
