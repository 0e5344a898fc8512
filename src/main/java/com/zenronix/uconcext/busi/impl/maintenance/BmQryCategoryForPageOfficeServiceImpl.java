/*
 * Lists the product categories attached to a supplier's sales items as catalog entries for
 * pageOffice. The request is copied by property name into a supplier-sale query that is forced to
 * a single large page. Each returned row becomes a catalog entry holding the category name and the
 * category id as text, and the list keeps row order. A null response, null rows or no rows give an
 * empty list rather than null.
 */
package com.zenronix.uconcext.busi.impl.maintenance;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.commodity.busi.api.UccCatalogSelectBusiService;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleReqBO;
import com.zenronix.uconc.busi.maintenance.bo.ContractSupplierSaleRspBO;
import com.zenronix.uconc.busi.maintenance.service.QryContractSupplierListSaleService;
import com.zenronix.uconcext.busi.maintenance.bo.BmQryCategoryForPageOfficeReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmQryCategoryForPageOfficeRspBO;
import com.zenronix.uconcext.busi.maintenance.bo.CategoryForPageOfficeBO;
import com.zenronix.uconcext.busi.maintenance.service.BmQryCategoryForPageOfficeService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * <b>功能描述：</b>
 * <p>【UCONC-委托接口】 pageOffice查询供应商销售品类目并转换为目录列表</p>
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmQryCategoryForPageOfficeService.class)
public class BmQryCategoryForPageOfficeServiceImpl implements BmQryCategoryForPageOfficeService {
    private static final Logger log = LoggerFactory.getLogger(BmQryCategoryForPageOfficeServiceImpl.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCC_GROUP_DEV")
    private UccCatalogSelectBusiService uccCatalogSelectBusiService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private QryContractSupplierListSaleService qryContractSupplierListSaleService;

    @Override
    public BmQryCategoryForPageOfficeRspBO qryCategory(BmQryCategoryForPageOfficeReqBO reqBO) {

        BmQryCategoryForPageOfficeRspBO rspBO = new BmQryCategoryForPageOfficeRspBO();
        List<CategoryForPageOfficeBO> categoryListAll = new ArrayList<>();
        ContractSupplierSaleReqBO saleReqBO = new ContractSupplierSaleReqBO();
        BeanUtils.copyProperties(reqBO, saleReqBO);
        // Page 1 with size 99999 fetches every matching row in one call as long as there are at
        // most 99999 of them; rows beyond that are not returned.
        saleReqBO.setPageNo(1);
        saleReqBO.setPageSize(99999);
        // The request, the converted query and the response are all logged at error level around
        // the remote call.
        log.error("pageOffice查询商品类目入参：" + reqBO);
        log.error("pageOffice查询商品类目入参saleReqBO：" + saleReqBO);
        RspPage<ContractSupplierSaleRspBO> saleRspBO = qryContractSupplierListSaleService.selecContractSupplierList(saleReqBO);
        log.error("pageOffice查询商品类目出参：" + saleRspBO);
        if (saleRspBO != null && saleRspBO.getRows() != null && !saleRspBO.getRows().isEmpty()) {
            List<ContractSupplierSaleRspBO> contractSupplierSaleRspBOS = saleRspBO.getRows();
            for (ContractSupplierSaleRspBO contractSaleBO : contractSupplierSaleRspBOS) {
                CategoryForPageOfficeBO cfBO = new CategoryForPageOfficeBO();
                cfBO.setCatalogName(contractSaleBO.getCategoryName());
                // The category id is converted to its string form; for example, id 1024 gives
                // catalog code "1024".
                cfBO.setCatalogCode(contractSaleBO.getCategoryId().toString());
                categoryListAll.add(cfBO);
            }
        }
        // Always set, so callers get an empty list instead of null when nothing matched.
        rspBO.setCategoryList(categoryListAll);
        log.error("rspBO===========" + rspBO);
        return rspBO;
    }
}
