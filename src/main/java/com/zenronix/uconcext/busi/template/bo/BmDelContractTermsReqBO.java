/*
 * Delete request that lists term ids as strings, not Longs.
 */
package com.zenronix.uconcext.busi.template.bo;

import java.util.List;

import lombok.Data;

/** 删除合同条款入参 */
@Data
public class BmDelContractTermsReqBO {
    private List<String> contractTermIds;
}
