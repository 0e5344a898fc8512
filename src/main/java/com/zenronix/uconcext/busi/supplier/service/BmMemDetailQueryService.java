/*
 * Contract for one member-detail lookup, taking BmMemDetailQueryReqBO and answering with
 * BmMemDetailQueryRspBO.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmMemDetailQueryReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmMemDetailQueryRspBO;

/** 会员详情查询（根据userId查询所属单位） */
public interface BmMemDetailQueryService {
    BmMemDetailQueryRspBO qryUserInfo(BmMemDetailQueryReqBO reqBO);
}
