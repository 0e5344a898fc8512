/*
 * Does not extend RspBaseBO. It carries its own respCode and respDesc strings instead.
 */
package com.zenronix.uconcext.busi.supplier.bo;

import lombok.Data;

/** 会员详情（会员与其所属单位） */
@Data
public class BmMemDetailQueryRspBO {
    private String respCode;
    private String respDesc;
    private String memName;
    private String regAccount;
    private String regMobile;
    private String orgName;
    private String companyName;
    /**
     * orgPath is a String whose format this class does not define.
     */
    private String orgPath;
    private Long userId;
    private Long memId;
    private Long orgId;
    private Long companyId;
}
