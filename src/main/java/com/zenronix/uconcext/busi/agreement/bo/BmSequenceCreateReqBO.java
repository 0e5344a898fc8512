package com.zenronix.uconcext.busi.agreement.bo;

import lombok.Data;

/** 生成合同编号请求：type 1订单 2协议 3入驻 4合同条款 */
@Data
public class BmSequenceCreateReqBO {
    private Integer type;
    private String orgTypeIn;
    private Long orgId;
    private Long companyId;
}
