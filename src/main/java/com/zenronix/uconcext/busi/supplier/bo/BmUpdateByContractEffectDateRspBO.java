/*
 * Result of the effective-date run: the status fields inherited from RspBaseBO plus a list of
 * ContractInfoRspBO records.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.uconc.busi.supplier.bo.ContractInfoRspBO;
import java.util.List;

import lombok.Data;

/** 按生效日期生效合同的出参 */
@Data
public class BmUpdateByContractEffectDateRspBO extends RspBaseBO {
    private List<ContractInfoRspBO> contractInfoRspBOS;
}
