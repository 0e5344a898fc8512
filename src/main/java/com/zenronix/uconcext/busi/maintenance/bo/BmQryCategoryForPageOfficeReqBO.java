/*
 * Only a contract id is sent. The answer is a list of catalog name-and-code pairs.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;

/** pageOffice 查询合同销售品类请求 */
@Data
public class BmQryCategoryForPageOfficeReqBO {
    private Long contractId;
}
