/*
 * Declares one query that takes a contract id and returns its sales categories as catalog
 * name-and-code pairs. The response type does not extend RspBaseBO.
 */
package com.zenronix.uconcext.busi.maintenance.service;

import com.zenronix.uconcext.busi.maintenance.bo.BmQryCategoryForPageOfficeReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmQryCategoryForPageOfficeRspBO;

/** pageOffice 查询合同销售品类 */
public interface BmQryCategoryForPageOfficeService {
    BmQryCategoryForPageOfficeRspBO qryCategory(BmQryCategoryForPageOfficeReqBO reqBO);
}
