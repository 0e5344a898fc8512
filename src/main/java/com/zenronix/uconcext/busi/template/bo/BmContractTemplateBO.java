/*
 * A template config extended with the list of units attached to that template.
 */
package com.zenronix.uconcext.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 合同模板及其适用单位 */
@Data
public class BmContractTemplateBO extends BmContractTemplateConfigBO {
    private List<BmQueryUnitByTemplateIdBO> units;
}
