package com.zenronix.uconcext.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspPage;

/** 合同选择列表（分页） */
public class BmContractChooseRspBO extends RspPage<BmContractDetailListBO> {
}
