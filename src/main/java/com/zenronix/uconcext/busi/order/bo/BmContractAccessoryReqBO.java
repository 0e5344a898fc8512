/*
 * Only a name and a URL are sent. Row ids appear only in the stored-attachment response type.
 */
package com.zenronix.uconcext.busi.order.bo;

import lombok.Data;

/** 合同附件 */
@Data
public class BmContractAccessoryReqBO {
    private String accessoryName;
    private String accessoryUrl;
}
