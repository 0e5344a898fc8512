package com.zenronix.uconcext.constant;

/**
 * 合同扩展服务常量
 */
public class BmConstant {
    /** 合同条款操作：新增 */
    public static final int TERMS_OPERATION_ADD = 1;
    /** 合同条款操作：修改 */
    public static final int TERMS_OPERATION_UPDATE = 2;
}
