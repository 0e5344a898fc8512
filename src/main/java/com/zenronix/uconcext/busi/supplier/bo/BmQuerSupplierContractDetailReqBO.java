/*
 * Only the Long signing-application id is sent.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 由签约申请单生成入驻服务合同信息的入参 */
@Data
public class BmQuerSupplierContractDetailReqBO {
    private Long signContractId;
}
