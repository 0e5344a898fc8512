/*
 * Contract for fetching one template by a String id; the response carries the template fields,
 * including templateUrl, plus RspBaseBO status.
 */
package com.zenronix.uconcext.busi.template.service;

import com.zenronix.uconcext.busi.template.bo.BmQryPageOfficeUrlByIdReqBO;
import com.zenronix.uconcext.busi.template.bo.BmQryPageOfficeUrlByIdRspBO;

/** 按id查询合同模板(地址) */
public interface BmQryPageOfficeUrlByIdService {
    BmQryPageOfficeUrlByIdRspBO qryPageOfficeUrlById(BmQryPageOfficeUrlByIdReqBO reqBO);
}
