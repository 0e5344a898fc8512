/** Stand-in for the contract core centre's (uconc) template API bean, with the members this service calls. */
package com.zenronix.uconc.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 合同条款 */
@Data
public class ContractTermsDetailRspBO extends RspBaseBO {
    private Long contractTermId;
    private String termCode;
    private String termName;
    private String termText;
}
