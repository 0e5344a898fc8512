package com.zenronix.uconcext.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 添加模板适用单位出参 */
@Data
public class BmAddContractTemplateUnitRspBO extends RspBaseBO {
}
