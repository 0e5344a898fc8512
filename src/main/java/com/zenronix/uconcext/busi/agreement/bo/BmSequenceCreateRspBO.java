/*
 * The same rule and var fields appear again in the order-create request, next to contractCode.
 */
package com.zenronix.uconcext.busi.agreement.bo;

import lombok.Data;

/** 生成合同编号结果：规则前缀、序列值、是否需手动输入 */
@Data
public class BmSequenceCreateRspBO {
    private String contractCodeRule;
    private String contractCodeVar;
    private Integer isInput;
}
