package com.zenronix.uconcext.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

/** 合同模板列表出参 */
@Data
public class BmContractTemplateRspBO extends RspPage<BmContractTemplateBO> {
}
