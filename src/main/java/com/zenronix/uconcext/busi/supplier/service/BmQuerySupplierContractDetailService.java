/*
 * Contract for producing settled-service contract details: one method from
 * BmQuerSupplierContractDetailReqBO to BmQuerSupplierContractDetailRspBO, with the class names
 * spelled as they stand.
 */
package com.zenronix.uconcext.busi.supplier.service;

import com.zenronix.uconcext.busi.supplier.bo.BmQuerSupplierContractDetailReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerSupplierContractDetailRspBO;

/** 由签约申请单生成入驻服务合同信息 */
public interface BmQuerySupplierContractDetailService {
    BmQuerSupplierContractDetailRspBO querySupplierContractDetail(BmQuerSupplierContractDetailReqBO bmQuerSupplierContractDetailReqBO);
}
