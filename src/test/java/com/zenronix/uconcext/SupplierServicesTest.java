/*
 * Checks each supplier-contract provider against the shared store and the spied producers.
 * create() and newContract() make a contract against seeded sign application 3002, and code()
 * gives each one a unique "RZ-" code. newApply() opens a modify application on a contract.
 * Assertions read tables back through rows(), which filters a table by one key. Failure branches
 * are reached with the id -1 or by swapping a centre for a Mockito mock through withCentre. The
 * effect-date test reads the topic and tag from Environment to verify what each producer sent.
 */
package com.zenronix.uconcext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.supplier.bo.ContractChooseRspBO;
import com.zenronix.uconc.busi.supplier.bo.CreateContractSupplierModifyApplyRspBO;
import com.zenronix.uconc.busi.supplier.service.ContractChooseService;
import com.zenronix.uconc.busi.supplier.service.CreateContractSupplierModifyApplyService;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleRspBO;
import com.zenronix.uconcext.busi.supplier.bo.*;
import com.zenronix.uconcext.busi.supplier.service.*;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.core.env.Environment;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

/** Supplier (入驻服务) contracts, their modify applications, lists, sale categories, effect dates and members. */
class SupplierServicesTest extends ServiceTestBase {
    @Resource
    private BmQuerySupplierContractDetailService bmQuerySupplierContractDetailService;
    @Resource
    private BmContractSupplierCreateService bmContractSupplierCreateService;
    @Resource
    private BmContractSupplierUpdateService bmContractSupplierUpdateService;
    @Resource
    private BmCreateContractSupplierModifyApplyService bmCreateContractSupplierModifyApplyService;
    @Resource
    private BmUpdateContractSupplierModifyApplyService bmUpdateContractSupplierModifyApplyService;
    @Resource
    private BmQueryContractSupplierModifyApplyService bmQueryContractSupplierModifyApplyService;
    @Resource
    private BmContractChooseService bmContractChooseService;
    @Resource
    private BmContractChooseByTypeService bmContractChooseByTypeService;
    @Resource
    private BmQuerySupplierCategoryNameService bmQuerySupplierCategoryNameService;
    @Resource
    private BmUpdateByContractEffectDateService bmUpdateByContractEffectDateService;
    @Resource
    private BmMemDetailQueryService bmMemDetailQueryService;
    /**
     * This supplies the topic and tag properties that the effect-date test verifies sends against.
     */
    @Resource
    private Environment env;

    /**
     * This is a JSON fragment with no leading comma: two categories, 701 and 702, under
     * serviceFeeNode 2. Callers splice it in after their own comma.
     */
    private static final String SALE = "'bmContractSupplierSaleReqBO':{'isServiceFee':1,'serviceFeeNode':2,'bmContractSupplierSaleListReqBOList':"
            + "[{'categoryId':701,'categoryName':'办公用品','rate':'3'},{'categoryId':702,'categoryName':'劳保用品','rate':'2'}]}";

    private static <T> T bean(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    private static String code() {
        return "RZ-" + System.nanoTime();
    }

    /** Creates a supplier contract of application 3002 with that code and the given extra fields. */
    private BmContractSupplierCreateRspBO create(String contractCode, String extra) {
        // extra is appended straight after the name field, so it must start with a comma or be
        // empty.
        return bmContractSupplierCreateService.bmContractSupplierCreate(bean(BmContractSupplierCreateReqBO.class, "{'contractCode':'" + contractCode
                + "','contractName':'入驻合同','signContractId':3002,'enterPurchaserId':5002,'enterPurchaserName':'西南','userId':1001,'name':'张三'" + extra + "}"));
    }

    private long newContract(String extra) {
        return create(code(), extra).getContractId();
    }

    /**
     * This returns the new application's updateApplyId, not the contract id.
     */
    private long newApply(long contractId, String extra) {
        return bmCreateContractSupplierModifyApplyService.createContractSupplierModifyApply(bean(BmCreateContractSupplierModifyApplyReqBO.class,
                "{'contractId':" + contractId + ",'userId':1002,'name':'李四'" + extra + "}")).getUpdateApplyId();
    }

    private static List<JSONObject> rows(java.util.Map<Long, JSONObject> table, String key, Object id) {
        return Store.where(table.values(), key, id);
    }

    private static void assertThrowsMessage(String message, Runnable call) {
        // call::run adapts the Runnable to JUnit's Executable, and the assertion compares the
        // thrown business message.
        assertEquals(message, assertThrows(ZTBusinessException.class, call::run).getMessage());
    }

    @Test
    void supplierContractDetailComesFromTheSignApplication() {
        BmQuerSupplierContractDetailRspBO first = bmQuerySupplierContractDetailService.querySupplierContractDetail(bean(BmQuerSupplierContractDetailReqBO.class, "{'signContractId':3001}"));
        BmQuerSupplierContractDetailRspBO next = bmQuerySupplierContractDetailService.querySupplierContractDetail(bean(BmQuerSupplierContractDetailReqBO.class, "{'signContractId':3001}"));
        assertEquals("0000", first.getCode());
        assertEquals("华东办公用品有限公司入驻服务合同", first.getContractName());
        // The code rule ends with today's date in yyMMdd form.
        assertEquals("RZFWHT-" + new SimpleDateFormat("yyMMdd").format(new Date()), first.getContractCodeRule());
        // Two queries of the same sign application give codeVars one apart, so each detail query
        // draws a fresh sequence value.
        assertEquals(Long.parseLong(first.getContractCodeVar()) + 1, Long.parseLong(next.getContractCodeVar()));
        assertEquals(3, first.getContractType());
        assertEquals("入驻服务合同", first.getContractTypeName());
        assertEquals("5001", first.getEnterPurchaserId());
        assertEquals("QY-3001", first.getSignApplicationCode());
        assertEquals(1, first.getSupplierType());
        assertEquals("供应商", first.getSupplierTypeStr());
        assertEquals("701:办公用品,702:劳保用品", first.getBmContractSupplierSaleRspBOList().stream()
                .map(s -> s.getCategoryId() + ":" + s.getCategoryName()).collect(Collectors.joining(",")));

        // An unknown sign application gives 8888 and draws no codeVar.
        BmQuerSupplierContractDetailRspBO unknown = bmQuerySupplierContractDetailService.querySupplierContractDetail(bean(BmQuerSupplierContractDetailReqBO.class, "{'signContractId':-1}"));
        assertEquals("8888", unknown.getCode());
        assertEquals("掉签约申请单服务失败", unknown.getMessage());
        assertNull(unknown.getContractCodeVar());
    }

    @Test
    void createStoresTheContractWithItsRowsAndMarksTheSignApplication() {
        String contractCode = code();
        BmContractSupplierCreateRspBO rsp = create(contractCode, "," + SALE + ",'contractEffectiveDate':'2099-01-01'"
                + ",'bmContractSupplierLadderReqBO':{'isServiceFee':0,'bmContractSupplierLadderListReqBOList':[{'lowerAmount':0,'upperAmount':100,'rate':'1.5'}]}"
                + ",'bmContractPayTypeList':[{'payType':1,'payDays':30,'payRatio':'100'}],'contractAccessoryList':[{'accessoryName':'a.pdf','accessoryUrl':'http://f/a.pdf'}]");
        assertEquals("0000", rsp.getCode());
        assertEquals(contractCode, rsp.getContractCode());
        JSONObject contract = store.contracts.get(rsp.getContractId());
        assertEquals(contractCode, contract.getString("contractCode"));
        assertEquals(3, contract.getIntValue("contractType"));
        assertEquals(1001L, contract.getLongValue("createUserId"));
        assertEquals("张三", contract.getString("createUserName"));
        List<JSONObject> sale = rows(store.saleRows, "contractId", rsp.getContractId());
        assertEquals(2, sale.size());
        // isServiceFee and serviceFeeNode from the sale header are copied onto every sale row.
        assertEquals(1, sale.get(0).getIntValue("isServiceFee"));
        assertEquals(2, sale.get(0).getIntValue("serviceFeeNode"));
        List<JSONObject> ladder = rows(store.ladderRows, "contractId", rsp.getContractId());
        assertEquals(1, ladder.size());
        assertEquals("1.5", ladder.get(0).getString("rate"));
        assertEquals(100L, ladder.get(0).getLongValue("upperAmount"));
        assertEquals("100", rows(store.payTypes, "contractId", rsp.getContractId()).get(0).getString("payRatio"));
        List<JSONObject> accessories = rows(store.accessories, "contractId", rsp.getContractId());
        assertEquals(1, accessories.size());
        assertEquals("http://f/a.pdf", accessories.get(0).getString("accessoryUrl"));
        // The sign application 3002 now carries the new contract's id and code, and contractStatus
        // 1.
        JSONObject application = Store.where(store.seed("signContracts"), "signContractId", 3002).get(0);
        assertEquals(rsp.getContractId(), application.getLong("contractId"));
        assertEquals(contractCode, application.getString("contractCode"));
        assertEquals(1, application.getIntValue("contractStatus"));
    }

    @Test
    void createRejectsAnEmptySaleListAHeldCodeAndAnUnknownSignApplicationAndFillsAnEmptyLadder() {
        String empty = code();
        // An empty sale list is refused before anything is stored, so no contract holds that code.
        assertThrowsMessage("销售品类不可为空！", () -> create(empty, ",'bmContractSupplierSaleReqBO':{'isServiceFee':1,'bmContractSupplierSaleListReqBOList':[]}"));
        assertNull(store.contractByCode(empty));

        // An empty ladder list still yields one ladder row, which keeps the header's isServiceFee
        // and has no rate.
        long contractId = newContract(",'bmContractSupplierLadderReqBO':{'isServiceFee':1,'bmContractSupplierLadderListReqBOList':[]}");
        List<JSONObject> ladder = rows(store.ladderRows, "contractId", contractId);
        assertEquals(1, ladder.size());
        assertEquals(1, ladder.get(0).getIntValue("isServiceFee"));
        assertNull(ladder.get(0).get("rate"));

        String held = store.contracts.get(contractId).getString("contractCode");
        int before = store.contracts.size();
        assertThrowsMessage("合同编号已存在", () -> create(held, ""));
        // The refused create added no contract.
        assertEquals(before, store.contracts.size());

        // This uses a fresh code, so the only failing condition is the unknown sign application.
        assertThrowsMessage("签约申请单不存在", () -> bmContractSupplierCreateService.bmContractSupplierCreate(bean(BmContractSupplierCreateReqBO.class,
                "{'contractCode':'" + code() + "','contractName':'入驻合同','signContractId':-1}")));
    }

    @Test
    void updateChangesTheContractAndItsRows() {
        // This contract starts with two sale rows and one accessory, a.pdf.
        long contractId = newContract("," + SALE + ",'contractAccessoryList':[{'accessoryName':'a.pdf','accessoryUrl':'http://f/a.pdf'}]");
        // The update's sale list and accessory list replace the stored ones: one sale row (703)
        // and only b.pdf remain afterwards.
        BmContractSupplierUpdateRspBO rsp = bmContractSupplierUpdateService.bmContractSupplierUpdate(bean(BmContractSupplierUpdateReqBO.class,
                "{'contractId':" + contractId + ",'contractName':'改后名称','distributionGoodsType':'4','userId':1002,'name':'李四'"
                        + ",'bmContractSupplierSaleReqBO':{'isServiceFee':0,'bmContractSupplierSaleListReqBOList':[{'categoryId':703,'categoryName':'扶贫农产品'}]}"
                        + ",'contractAccessoryList':[{'accessoryName':'b.pdf','accessoryUrl':'http://f/b.pdf'}]}"));
        assertEquals("0000", rsp.getCode());
        assertEquals(contractId, rsp.getContractId());
        JSONObject contract = store.contracts.get(contractId);
        assertEquals("改后名称", contract.getString("contractName"));
        assertEquals("4", contract.getString("distributionGoodsType"));
        assertEquals(rsp.getContractCode(), contract.getString("contractCode"));
        List<JSONObject> sale = rows(store.saleRows, "contractId", contractId);
        assertEquals(1, sale.size());
        assertEquals("扶贫农产品", sale.get(0).getString("categoryName"));
        List<JSONObject> accessories = rows(store.accessories, "contractId", contractId);
        assertEquals(1, accessories.size());
        assertEquals("b.pdf", accessories.get(0).getString("accessoryName"));

        assertThrowsMessage("合同不存在", () -> bmContractSupplierUpdateService.bmContractSupplierUpdate(bean(BmContractSupplierUpdateReqBO.class, "{'contractId':-1}")));
    }

    @Test
    void createModifyApplyStoresTheApplicationAndPutsTheContractInStatus6() {
        long contractId = newContract("");
        BmCreateContractSupplierModifyApplyRspBO rsp = bmCreateContractSupplierModifyApplyService.createContractSupplierModifyApply(bean(
                BmCreateContractSupplierModifyApplyReqBO.class, "{'contractId':" + contractId + ",'contractName':'变更名称','userId':1002,'name':'李四'," + SALE
                        + ",'contractUpdateAccessoryList':[{'accessoryName':'u.pdf','accessoryUrl':'http://f/u.pdf'}]}"));
        assertEquals("0000", rsp.getCode());
        assertEquals(contractId, rsp.getContractId());
        JSONObject application = store.applies.get(rsp.getUpdateApplyId());
        assertEquals(contractId, application.getLongValue("contractId"));
        assertEquals("变更名称", application.getString("contractName"));
        assertEquals(1002L, application.getLongValue("createUserId"));
        // The application's sale rows are keyed by updateApplyId, not contractId.
        assertEquals(2, rows(store.saleRows, "updateApplyId", rsp.getUpdateApplyId()).size());
        assertEquals("u.pdf", rows(store.accessories, "updateApplyId", rsp.getUpdateApplyId()).get(0).getString("accessoryName"));
        // The contract moves to status 6 but keeps its name; the new name lives only on the
        // application.
        assertEquals(6, store.contracts.get(contractId).getIntValue("contractStatus"));
        assertEquals("入驻合同", store.contracts.get(contractId).getString("contractName"));

        assertThrowsMessage("合同不存在", () -> newApply(-1, ""));

        long refused = newContract("");
        CreateContractSupplierModifyApplyRspBO no = new CreateContractSupplierModifyApplyRspBO();
        no.setCode("8888");
        no.setMessage("合同不可变更");
        // The mock answers every call with the refusal; its message is thrown, and the contract is
        // not put in status 6.
        withCentre(bmCreateContractSupplierModifyApplyService, "createContractSupplierModifyApplyService",
                Mockito.mock(CreateContractSupplierModifyApplyService.class, i -> no), () -> assertThrowsMessage("合同不可变更", () -> newApply(refused, "")));
        assertNotEquals(6, store.contracts.get(refused).getIntValue("contractStatus"));
    }

    @Test
    void updateModifyApplyChangesTheApplication() {
        long contractId = newContract("");
        long updateApplyId = newApply(contractId, "");
        BmUpdateContractSupplierModifyApplyRspBO rsp = bmUpdateContractSupplierModifyApplyService.updateContractSupplierModifyApply(bean(
                BmUpdateContractSupplierModifyApplyReqBO.class, "{'updateApplyId':" + updateApplyId + ",'contractName':'再次变更','supplierSource':'2'}"));
        assertEquals("0000", rsp.getCode());
        assertEquals(updateApplyId, rsp.getUpdateApplyId());
        assertEquals(contractId, rsp.getContractId());
        // The response carries the contract's code, even though only the application was changed.
        assertEquals(store.contracts.get(contractId).getString("contractCode"), rsp.getContractCode());
        assertEquals("再次变更", store.applies.get(updateApplyId).getString("contractName"));
        assertEquals("2", store.applies.get(updateApplyId).getString("supplierSource"));

        // An unknown application is reported as 8888 in the response rather than thrown, and no id
        // is returned.
        BmUpdateContractSupplierModifyApplyRspBO unknown = bmUpdateContractSupplierModifyApplyService.updateContractSupplierModifyApply(bean(
                BmUpdateContractSupplierModifyApplyReqBO.class, "{'updateApplyId':-1}"));
        assertEquals("8888", unknown.getCode());
        assertNull(unknown.getUpdateApplyId());
    }

    @Test
    void queryModifyApplyLabelsTheApplicationAndAddsNamesAndAccessories() {
        long termId = store.nextId();
        // A term of the test's own, so its name is a known value to compare against.
        store.terms.put(termId, new JSONObject().fluentPut("contractTermId", termId).fluentPut("termName", "条款" + termId));
        long contractId = newContract(",'contractAccessoryList':[{'accessoryName':'a.pdf','accessoryUrl':'http://f/a.pdf'}]");
        // Each coded field is set so that the query's label lookup can be checked against a fixed
        // label below; template 103 is expected to resolve to a stored template name.
        long updateApplyId = newApply(contractId, ",'introduceType':9,'distributionGoodsType':'5','supplierSource':'2','supplierType':3,'serviceFeeType':0"
                + ",'isStaffWelfare':1,'contractTemplateId':103,'contractTermId':" + termId + "," + SALE
                + ",'contractUpdateAccessoryList':[{'accessoryName':'u.pdf','accessoryUrl':'http://f/u.pdf'}]");
        BmQryContractSupplierModifyApplyRspBO rsp = bmQueryContractSupplierModifyApplyService.queryContratSupplierModifyApplyByUpdateApplyId(
                bean(BmQryContractSupplierModifyApplyReqBO.class, "{'updateApplyId':" + updateApplyId + "}"));
        assertEquals("0000", rsp.getCode());
        assertEquals(String.valueOf(updateApplyId), rsp.getUpdateApplyId());
        assertEquals(contractId, rsp.getContractId());
        assertEquals("9", rsp.getIntroduceType());
        assertEquals("单一来源", rsp.getIntroduceTypeStr());
        assertEquals("冗余物资", rsp.getDistributionGoodsTypeName());
        assertEquals("商城注册", rsp.getSupplierSourceName());
        assertEquals("入驻服务合同", rsp.getContractTypeStr());
        assertEquals("供应商+采购商", rsp.getSupplierTypeStr());
        assertEquals("月结", rsp.getServiceFeeTypeStr());
        assertEquals("是", rsp.getIsStaffWelfareDes());
        assertEquals("销售订单回款成功收取", rsp.getServiceFeeNodeStr());
        assertEquals("是", rsp.getIsServiceFeeStr());
        assertEquals("入驻服务合同模板", rsp.getTemplateName());
        assertEquals("条款" + termId, rsp.getContractTermName());
        // The contract's accessories and the application's accessories are returned in separate
        // lists, one entry each.
        assertEquals("a.pdf", rsp.getContractAccessoryList().get(0).getAccessoryName());
        assertEquals(1, rsp.getContractAccessoryList().size());
        assertEquals("u.pdf", rsp.getContractUpdateAccessoryList().get(0).getAccessoryName());
        assertEquals(1, rsp.getContractUpdateAccessoryList().size());

        BmQryContractSupplierModifyApplyRspBO unknown = bmQueryContractSupplierModifyApplyService.queryContratSupplierModifyApplyByUpdateApplyId(
                bean(BmQryContractSupplierModifyApplyReqBO.class, "{'updateApplyId':-1}"));
        assertEquals("8888", unknown.getCode());
        assertNull(unknown.getUpdateApplyId());

        // A distributionGoodsType with no label fails the whole query with 8888, rather than
        // leaving the name empty.
        BmQryContractSupplierModifyApplyRspBO odd = bmQueryContractSupplierModifyApplyService.queryContratSupplierModifyApplyByUpdateApplyId(
                bean(BmQryContractSupplierModifyApplyReqBO.class, "{'updateApplyId':" + newApply(contractId, ",'distributionGoodsType':'X'") + "}"));
        assertEquals("8888", odd.getCode());
        assertEquals("失败", odd.getMessage());
    }

    @Test
    void contractChooseFiltersAndPagesTheStoredContracts() {
        // Both contracts share this prefix, so filtering on it finds just these two.
        String prefix = code();
        create(prefix + "-a", ",'distributionGoodsType':'3','supplierSource':'1'");
        long b = create(prefix + "-b", ",'distributionGoodsType':'1','supplierSource':'2'").getContractId();
        // Page 2 of size 1 over 2 matches: 2 records, 2 pages and one row.
        BmContractChooseRspBO page = bmContractChooseService.contractChoose(bean(BmContractChooseReqBO.class, "{'contractCode':'" + prefix + "','pageNo':2,'pageSize':1}"));
        assertEquals("0000", page.getCode());
        assertEquals(2, page.getRecordsTotal());
        assertEquals(2, page.getTotal());
        assertEquals(2, page.getPageNo());
        assertEquals(1, page.getRows().size());

        // Filtering on goods type 1 keeps only contract b.
        BmContractChooseRspBO one = bmContractChooseService.contractChoose(bean(BmContractChooseReqBO.class, "{'contractCode':'" + prefix + "','distributionGoodsType':'1'}"));
        assertEquals(1, one.getRows().size());
        BmContractDetailListBO row = one.getRows().get(0);
        assertEquals(String.valueOf(b), row.getContractId());
        assertEquals("电商类", row.getDistributionGoodsTypeName());
        assertEquals("商城注册", row.getSupplierSourceName());

        ContractChooseService failing = Mockito.mock(ContractChooseService.class);
        ContractChooseRspBO failure = new ContractChooseRspBO();
        failure.setCode("9999");
        // The mocked centre answers 9999, which the provider passes back as 8888 with a fixed
        // message.
        Mockito.when(failing.contractChoose(Mockito.any())).thenReturn(failure);
        withCentre(bmContractChooseService, "contractChooseService", failing, () -> {
            BmContractChooseRspBO rsp = bmContractChooseService.contractChoose(new BmContractChooseReqBO());
            assertEquals("8888", rsp.getCode());
            assertEquals("失败", rsp.getMessage());
        });
    }

    @Test
    void contractChooseByTypeKeepsGoodsTypes3And4() {
        String prefix = code();
        // This creates three contracts with goods types 1, 3 and 4 under one prefix.
        for (String type : new String[]{"1", "3", "4"}) {
            create(prefix + "-" + type, ",'distributionGoodsType':'" + type + "'");
        }
        // The request asks for type 1, yet only types 3 and 4 come back, so the request's list
        // does not decide the result.
        BmContractChooseRspBO rsp = bmContractChooseByTypeService.contractChooseByType(bean(BmContractChooseReqBO.class,
                "{'contractCode':'" + prefix + "','distributionGoodsTypeList':['1']}"));
        assertEquals("0000", rsp.getCode());
        assertEquals(2, rsp.getRecordsTotal());
        // Each row becomes type, label and enterPurchaserId, and sorting makes the comparison
        // ignore the provider's order.
        assertEquals("3扶贫商品5002,4其他5002", rsp.getRows().stream().map(r -> r.getDistributionGoodsType() + r.getDistributionGoodsTypeName()
                + r.getEnterPurchaserId()).sorted().collect(Collectors.joining(",")));
    }

    @Test
    void supplierCategoryNamesArePagedRowsOfTheContract() {
        long contractId = newContract("," + SALE);
        // Page 1 of size 1 over the contract's two sale rows.
        BmQuerySupplierCategoryNameRspBO rsp = bmQuerySupplierCategoryNameService.querySupplierCategoryName(bean(BmQuerySupplierCategoryNameReqBO.class,
                "{'contractId':" + contractId + ",'pageNo':1,'pageSize':1}"));
        assertEquals("0000", rsp.getCode());
        assertEquals(2, rsp.getRecordsTotal());
        assertEquals(2, rsp.getTotal());
        assertEquals(1, rsp.getRows().size());
        BmContractSupplierSaleRspBO row = rsp.getRows().get(0);
        assertEquals(contractId, row.getContractId());
        assertEquals("701", row.getCategoryId());
        assertEquals("办公用品", row.getCategoryName());

        // An unknown contract gives 8888 here, whereas the page-office category query gives an
        // empty list.
        BmQuerySupplierCategoryNameRspBO unknown = bmQuerySupplierCategoryNameService.querySupplierCategoryName(bean(BmQuerySupplierCategoryNameReqBO.class, "{'contractId':-1}"));
        assertEquals("8888", unknown.getCode());
        assertEquals("失败", unknown.getMessage());
    }

    @Test
    void contractsWhoseEffectDateHasComePassIntoForceAndAreSynced() {
        long due = newContract(",'contractEffectiveDate':'2020-01-01'," + SALE);
        long later = newContract(",'contractEffectiveDate':'2099-01-01'");
        // With no effectDate the cut-off falls between 2020-01-01 and 2099-01-01: only the due
        // contract is returned.
        BmUpdateByContractEffectDateRspBO rsp = bmUpdateByContractEffectDateService.updateByContractEffectDate(new BmUpdateByContractEffectDateReqBO());
        assertEquals("0000", rsp.getCode());
        List<Long> ids = rsp.getContractInfoRspBOS().stream().map(c -> c.getContractId()).collect(Collectors.toList());
        assertTrue(ids.contains(due));
        assertFalse(ids.contains(later));
        // The due contract moves to status 3, and the later one stays at 1.
        assertEquals(3, store.contracts.get(due).getIntValue("contractStatus"));
        assertEquals(1, store.contracts.get(later).getIntValue("contractStatus"));
        // a second run finds the contract already in force: no second message
        bmUpdateByContractEffectDateService.updateByContractEffectDate(new BmUpdateByContractEffectDateReqBO());
        // verify's default of one call, after two runs, shows a single commodity message carrying
        // the contract's categories.
        verify(commodityProducer).send(eq(env.getProperty("CONTRACT_COMMODITY_NOTIFY_TOPIC")), eq(env.getProperty("CONTRACT_COMMODITY_NOTIFY_TAG")),
                argThat(body -> JSON.parseObject(body).getLongValue("contractId") == due && body.contains("办公用品")));
        verify(agreementProducer).send(eq(env.getProperty("CONTRACT_SYNC_AGR_STATUS_TOPIC")), eq(env.getProperty("CONTRACT_SYNC_AGR_STATUS_TAG")),
                argThat(body -> JSON.parseObject(body).getLongValue("contractId") == due));
        verify(commodityProducer, never()).send(Mockito.any(), Mockito.any(), argThat(body -> JSON.parseObject(body).getLongValue("contractId") == later));

        // An effectDate of 2099-06-01 moves the cut-off past the later contract's date.
        bmUpdateByContractEffectDateService.updateByContractEffectDate(bean(BmUpdateByContractEffectDateReqBO.class, "{'effectDate':'2099-06-01'}"));
        assertEquals(3, store.contracts.get(later).getIntValue("contractStatus"));
        // The agreement sync for the later contract went out exactly once.
        verify(agreementProducer).send(Mockito.any(), Mockito.any(), argThat(body -> JSON.parseObject(body).getLongValue("contractId") == later));
    }

    @Test
    void memberDetailJoinsTheMemberAndItsDetail() {
        // Member 1001 is returned joined with its organisation 300, that organisation's name, its
        // company and its org path.
        BmMemDetailQueryRspBO rsp = bmMemDetailQueryService.qryUserInfo(bean(BmMemDetailQueryReqBO.class, "{'userId':1001}"));
        assertEquals("0000", rsp.getRespCode());
        assertEquals("张三", rsp.getMemName());
        assertEquals(1001L, rsp.getUserId());
        assertEquals(300L, rsp.getOrgId());
        assertEquals("成员单位乙", rsp.getOrgName());
        assertEquals("集团总部", rsp.getCompanyName());
        assertEquals("1-100-300", rsp.getOrgPath());

        // This provider reports failure through respCode, not code, and leaves the member fields
        // empty.
        BmMemDetailQueryRspBO unknown = bmMemDetailQueryService.qryUserInfo(bean(BmMemDetailQueryReqBO.class, "{'userId':-1}"));
        assertEquals("8888", unknown.getRespCode());
        assertNull(unknown.getMemName());
    }
}
