/*
 * Extends the order-create request with the target contract id, the document URLs and the signing
 * flags. Both the update service and the URL-update service accept it.
 */
package com.zenronix.uconcext.busi.order.bo;

import lombok.Data;

/** 订单合同修改 / 文档地址修改请求 */
@Data
public class BmContractOrderUpdateReqBO extends BmContractOrderCreateReqBO {
    private Long contractId;
    private Integer contractInfoType;
    private String contractDocUrl;
    private String contractPdfUrl;
    private String isProfessionalOrgExt;
    private String singFlag;
}
