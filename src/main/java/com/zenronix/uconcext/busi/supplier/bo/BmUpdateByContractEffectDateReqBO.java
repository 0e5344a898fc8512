/*
 * Carries one cutoff date for the run that makes contracts take effect.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import java.util.Date;

import lombok.Data;

/** 按生效日期生效合同的入参（effectDate 为空时取当前时间） */
@Data
public class BmUpdateByContractEffectDateReqBO {
    private Date effectDate;
}
