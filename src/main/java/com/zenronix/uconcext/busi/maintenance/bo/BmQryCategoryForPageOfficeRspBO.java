/*
 * Wraps the category list. Each entry carries only a catalog name and a code, with no ids.
 */
package com.zenronix.uconcext.busi.maintenance.bo;

import lombok.Data;
import java.util.List;

/** pageOffice 查询合同销售品类应答 */
@Data
public class BmQryCategoryForPageOfficeRspBO {
    private List<CategoryForPageOfficeBO> categoryList;
}
