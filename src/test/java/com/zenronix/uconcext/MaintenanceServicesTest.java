/*
 * Exercises the providers that add and delete a supplier contract's sale and ladder rows and list
 * its categories, then checks each result against the rows in the shared store. Each test builds
 * its own contract with contract() and seeds rows with row(). Ids come from store.nextId(), so
 * filters on contractId see only that test's rows. categories() turns the page-office category
 * query into "code:name" strings, so a whole list compares in one assertion. The delete tests send
 * the same request twice: the first removes the row, and the second must throw because the row is
 * gone.
 */
package com.zenronix.uconcext;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.standin.Store;
import com.zenronix.uconcext.busi.maintenance.bo.BmAddContractSupplierSaleReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierLadderReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleReqBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleRspBO;
import com.zenronix.uconcext.busi.maintenance.bo.BmQryCategoryForPageOfficeReqBO;
import com.zenronix.uconcext.busi.maintenance.service.BmAddContractSupplierSaleService;
import com.zenronix.uconcext.busi.maintenance.service.BmDeleteContractSupplierLadderService;
import com.zenronix.uconcext.busi.maintenance.service.BmDeleteContractSupplierSaleByIdService;
import com.zenronix.uconcext.busi.maintenance.service.BmQryCategoryForPageOfficeService;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerySupplierCategoryNameReqBO;
import com.zenronix.uconcext.busi.supplier.service.BmQuerySupplierCategoryNameService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MaintenanceServicesTest extends ServiceTestBase {
    @Resource
    private BmAddContractSupplierSaleService bmAddContractSupplierSaleService;
    @Resource
    private BmDeleteContractSupplierSaleByIdService bmDeleteContractSupplierSaleByIdService;
    @Resource
    private BmDeleteContractSupplierLadderService bmDeleteContractSupplierLadderService;
    @Resource
    private BmQryCategoryForPageOfficeService bmQryCategoryForPageOfficeService;
    @Resource
    private BmQuerySupplierCategoryNameService bmQuerySupplierCategoryNameService;

    /** A supplier contract of its own in the core centre's store. */
    private long contract() {
        // A fresh id keeps this contract apart from the seeded data and from contracts made by
        // other tests.
        long id = store.nextId();
        JSONObject rec = new JSONObject();
        rec.put("contractId", id);
        // System.nanoTime gives each call a distinct code, so two contracts made here never share
        // one.
        rec.put("contractCode", "MT-" + System.nanoTime());
        rec.put("contractType", 3);
        store.contracts.put(id, rec);
        return id;
    }

    /** A sale or ladder row of that contract (of its modify application when updateApplyId is given). */
    private long row(Map<Long, JSONObject> rows, long contractId, Long categoryId, String categoryName, Long updateApplyId) {
        long id = store.nextId();
        JSONObject rec = new JSONObject();
        rec.put("id", id);
        rec.put("contractId", contractId);
        rec.put("categoryId", categoryId);
        rec.put("categoryName", categoryName);
        // A null updateApplyId makes the row the contract's own; a non-null one ties it to a
        // modify application, and the page-office test expects such rows to stay out of the list.
        rec.put("updateApplyId", updateApplyId);
        rows.put(id, rec);
        return id;
    }

    /**
     * Each category becomes "catalogCode:catalogName", so order and content compare at once; the
     * tests expect catalogCode to carry the stored categoryId.
     */
    private List<String> categories(long contractId) {
        BmQryCategoryForPageOfficeReqBO req = new BmQryCategoryForPageOfficeReqBO();
        req.setContractId(contractId);
        return bmQryCategoryForPageOfficeService.qryCategory(req).getCategoryList().stream()
                .map(c -> c.getCatalogCode() + ":" + c.getCatalogName()).collect(Collectors.toList());
    }

    @Test
    void addStoresASaleRowThatTheCategoryQueriesShow() {
        long contractId = contract();
        BmAddContractSupplierSaleReqBO req = new BmAddContractSupplierSaleReqBO();
        req.setContractId(contractId);
        req.setCategoryId(602L);
        req.setCategoryName("电缆");
        req.setIsServiceFee(1);
        req.setServiceFeeNode(2);
        // serviceFeeNode is sent as 2, so reading 2 back from the stored row below shows the field
        // was carried through to the store.
        assertEquals("0000", bmAddContractSupplierSaleService.bmAddContractSupplierSale(req).getCode());

        // Exactly one row under this contractId means the add wrote no extra rows.
        List<JSONObject> stored = Store.where(store.saleRows.values(), "contractId", contractId);
        assertEquals(1, stored.size());
        assertEquals(602L, stored.get(0).getLongValue("categoryId"));
        assertEquals(2, stored.get(0).getIntValue("serviceFeeNode"));

        BmQuerySupplierCategoryNameReqBO query = new BmQuerySupplierCategoryNameReqBO();
        query.setContractId(contractId);
        List<BmContractSupplierSaleRspBO> rows = bmQuerySupplierCategoryNameService.querySupplierCategoryName(query).getRows();
        assertEquals(1, rows.size());
        // The category-name query returns categoryId as a String, so the 602L sent in comes back
        // as "602".
        assertEquals("602", rows.get(0).getCategoryId());
        assertEquals("电缆", rows.get(0).getCategoryName());
        // The same row, seen this time through the page-office query.
        assertEquals(List.of("602:电缆"), categories(contractId));
    }

    @Test
    void deleteSaleRemovesTheRowAndAFailureThrowsTheFixedMessage() {
        long contractId = contract();
        // Two rows, so deleting one can be shown to leave the other in place.
        long kept = row(store.saleRows, contractId, 501L, "钢材", null);
        long gone = row(store.saleRows, contractId, 502L, "水泥", null);
        BmContractSupplierSaleReqBO req = new BmContractSupplierSaleReqBO();
        req.setId(gone);
        assertEquals("0000", bmDeleteContractSupplierSaleByIdService.deleteContractSupplier(req).getCode());
        assertFalse(store.saleRows.containsKey(gone));
        assertTrue(store.saleRows.containsKey(kept));
        assertEquals(List.of("501:钢材"), categories(contractId));

        // The same id again: the row is gone, so the provider must throw with its fixed message
        // rather than answer with a failure code.
        ZTBusinessException e = assertThrows(ZTBusinessException.class, () -> bmDeleteContractSupplierSaleByIdService.deleteContractSupplier(req));
        assertEquals("查询供货商1销售品类列表失败", e.getMessage());
    }

    @Test
    void deleteLadderRemovesTheRowAndAFailureThrows() {
        long contractId = contract();
        // Ladder rows need no category, so every optional field is null.
        long kept = row(store.ladderRows, contractId, null, null, null);
        long gone = row(store.ladderRows, contractId, null, null, null);
        BmContractSupplierLadderReqBO req = new BmContractSupplierLadderReqBO();
        req.setId(gone);
        assertEquals("0000", bmDeleteContractSupplierLadderService.deleteContractSupplierLadder(req).getCode());
        assertFalse(store.ladderRows.containsKey(gone));
        assertTrue(store.ladderRows.containsKey(kept));

        ZTBusinessException e = assertThrows(ZTBusinessException.class, () -> bmDeleteContractSupplierLadderService.deleteContractSupplierLadder(req));
        assertEquals("删除年终费率列表失败", e.getMessage());
    }

    @Test
    void categoriesForPageOfficeAreTheContractsOwnSaleRows() {
        long contractId = contract();
        row(store.saleRows, contractId, 701L, "阀门", null);
        row(store.saleRows, contractId, 702L, "管道", null);
        // Belongs to this contract but carries a fresh updateApplyId, so it counts as a modify
        // application's row and must not be listed.
        row(store.saleRows, contractId, 703L, "申请中", store.nextId());
        // A row of a second contract, made inline, which must not leak into this contract's list.
        row(store.saleRows, contract(), 704L, "别的合同", null);
        assertEquals(List.of("701:阀门", "702:管道"), categories(contractId));

        // A contract id with no rows gives an empty list rather than an exception.
        assertTrue(categories(-1L).isEmpty());
    }
}
