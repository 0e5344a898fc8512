package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;
import com.ohaotian.plugin.base.bo.RspBaseBO;

/** 新增供应商销售品类应答 */
@Data
public class BmAddContractSupplierSaleRspBO extends RspBaseBO {
}
