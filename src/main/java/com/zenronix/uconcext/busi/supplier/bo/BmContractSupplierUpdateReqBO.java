package com.zenronix.uconcext.busi.supplier.bo;

/** 入驻服务合同修改入参 */
public class BmContractSupplierUpdateReqBO extends BmContractSupplierCreateReqBO {
}
