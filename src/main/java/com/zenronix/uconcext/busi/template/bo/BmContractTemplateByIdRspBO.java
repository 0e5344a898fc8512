package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** 按id查询合同模板出参 */
@Data
public class BmContractTemplateByIdRspBO extends BmContractTemplateConfigBO {
}
