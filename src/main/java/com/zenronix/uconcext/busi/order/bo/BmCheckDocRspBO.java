/*
 * Document details for a contract or a change request, with the doc and PDF URLs, the dates and
 * the signing flags.
 */
package com.zenronix.uconcext.busi.order.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.Date;

import lombok.Data;

/** 合同文档信息 */
@Data
public class BmCheckDocRspBO extends RspBaseBO {
    /**
     * id is text, while contractId and updateApplyId are Longs.
     */
    private String id;
    private Long contractId;
    private Long updateApplyId;
    private String contractCode;
    private String contractName;
    private String contractTermText;
    private String contractDocUrl;
    private String contractPdfUrl;
    private Date docCreateTime;
    private Date signDate;
    /**
     * singFlag and isProfessionalOrgExt are Strings, and the order update request sets the same
     * two fields.
     */
    private String singFlag;
    private String isProfessionalOrgExt;
}
