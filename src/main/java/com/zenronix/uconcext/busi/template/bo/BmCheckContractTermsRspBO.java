/*
 * Answer of the term existence check: a single flag with no status fields.
 */
package com.zenronix.uconcext.busi.template.bo;

import lombok.Data;

/** isExit: 1 已存在, 0 不存在 */
@Data
public class BmCheckContractTermsRspBO {
    private Integer isExit;
}
