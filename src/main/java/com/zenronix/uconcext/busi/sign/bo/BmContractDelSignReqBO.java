/*
 * contractInfoType 2 with contractId 9 deletes the signature of change request 9.
 */
package com.zenronix.uconcext.busi.sign.bo;

import lombok.Data;

/** 删除签章请求：contractInfoType 1（或空）为合同，其它为修改申请（contractId 即申请id） */
@Data
public class BmContractDelSignReqBO {
    private Long contractId;
    private Integer contractInfoType;
}
