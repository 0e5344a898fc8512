package com.zenronix.uconcext.busi.supplier.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleRspBO;

/** 合同销售品类（分页） */
public class BmQuerySupplierCategoryNameRspBO extends RspPage<BmContractSupplierSaleRspBO> {
}
