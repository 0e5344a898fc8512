package com.zenronix.uconcext.busi.sign.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/** 删除签章结果 */
@Data
public class BmContractDelSignRspBO extends RspBaseBO {
}
