/*
 * Term-variable query response: RspBaseBO status plus the variable rows found.
 */
package com.zenronix.uconcext.busi.template.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import java.util.List;

import lombok.Data;

/** 条款变量查询出参 */
@Data
public class BmContractTermVarsRspBO extends RspBaseBO {
    private List<BmContractTermVarsBO> rows;
}
