/*
 * Inherits every agreement-create field and adds the contract id as a Long.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import com.zenronix.uconcext.busi.order.bo.BmContractAccessoryReqBO;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** 协议合同修改申请新增请求：原附件与变更附件两个列表 */
@Data
public class BmCreateContractAgreementModifyApplyReqBO extends BmContractAgreementCreateReqBO {
    private Long contractId;
    private Date updateTime;
    /**
     * New attachments, kept apart from the inherited contractAccessoryList, which holds the
     * originals.
     */
    private List<BmContractAccessoryReqBO> contractUpdateAccessoryList;
}
