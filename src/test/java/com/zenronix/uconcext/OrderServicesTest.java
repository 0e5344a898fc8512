/*
 * Calls the order-contract providers directly through their injected beans: create, update,
 * setting and checking document URLs, the term-use check, sale details, term-variable filling and
 * the two approval flows. Each test then checks the store and the spied MQ producers. orderReq()
 * and req() build a request from a JSON template with a unique "CG-<var>" code. create() returns
 * the new contract's id, and apply() copies a stored contract into a modify application.
 * withCentre swaps a centre bean for a Mockito mock during one check, which reaches the empty and
 * failing branches. Sends are matched by body(), which compares only the contractId in the message
 * JSON.
 */
package com.zenronix.uconcext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.order.service.QueryContractOrderService;
import com.zenronix.uconc.busi.supplier.service.QueryContractPayTypeService;
import com.zenronix.uconc.busi.supplier.service.QueryContractSupplierService;
import com.zenronix.uconcext.busi.order.bo.*;
import com.zenronix.uconcext.busi.order.service.*;
import com.zenronix.uconcext.busi.supplier.bo.BmContractSupplierCreateReqBO;
import com.zenronix.uconcext.busi.supplier.service.BmContractSupplierCreateService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentMatcher;
import org.mockito.Mockito;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

/** Order contracts, documents, term variables and approvals, through the providers as the program joins them. */
class OrderServicesTest extends ServiceTestBase {
    /**
     * These are the topics the approval tests expect on the two spied producers; the tests pair
     * them with the tag "*".
     */
    private static final String COMMODITY_TOPIC = "CONTRACT_COMMODITY_NOTIFY_TOPIC", AGREEMENT_TOPIC = "CONTRACT_SYNC_AGR_STATUS_TOPIC";
    @Resource
    private BmContractOrderCreateService orderCreate;
    @Resource
    private BmContractOrderUpdateService orderUpdate;
    @Resource
    private BmContractUpdateUrlService urlUpdate;
    @Resource
    private BmCheckDocService checkDoc;
    @Resource
    private BmCheckContractItemUsedService itemUsed;
    @Resource
    private BmQueryContractOrderSaleDeatilsService details;
    @Resource
    private ContractVarService contractVar;
    @Resource
    private BmApprovalContractCreateService approvalCreate;
    @Resource
    private BmApprovalContractUpdateService approvalUpdate;
    @Resource
    private BmContractSupplierCreateService supplierCreate;

    @Test
    void orderCreateStoresContractItemsPayTypesAccessoriesAndMarksOrder() {
        // Seed order 5001 is first reset to not contracted, so the final assertion can only pass
        // if create set isContracted to 1.
        JSONObject order = Store.where(store.seed("saleOrders"), "orderId", 5001).get(0);
        order.put("isContracted", 0);
        String var = "T" + System.nanoTime();
        // quaPay "4.35" is stored as quaAmount 435, i.e. the amount times 100.
        BmContractOrderCreateRspBO rsp = orderCreate.contractOrderCreate(orderReq(var, 5001, "4.35"));
        assertEquals("0000", rsp.getCode());
        assertEquals("成功", rsp.getMessage());
        Long id = Long.valueOf(rsp.getContractId());
        JSONObject c = store.contracts.get(id);
        assertHas(c, "{'contractCode':'CG-%s','contractType':1,'quaAmount':435,'createUserId':1001,'createUserName':'张三','orderId':5001}".formatted(var));
        // The item's request fields come back under other names (skuMaterialId as materialCode,
        // figure as figureNo, texture as materialsQuality, purchaseCount as buyCount), and each
        // item also carries the header's contract code, type and order codes.
        assertHas(c.getJSONArray("contractOrderItemList").getJSONObject(0), ("{'contractCode':'CG-%s','contractType':1,'orderName':'XS1','saleOrderId':5101,"
                + "'purchaseOrderCode':'CG1','materialCode':'M-9001','materialName':'A4纸','figureNo':'F1','materialsQuality':'木浆','brand':'晨光',"
                + "'requireDateText':'2024-02-01','buyCount':3,'orderPrice':2100,'orderAmount':6300}").formatted(var));
        assertEquals("30", Store.where(store.payTypes.values(), "contractId", id).get(0).getString("payRatio"));
        assertEquals("a.pdf", Store.where(store.accessories.values(), "contractId", id).get(0).getString("accessoryName"));
        assertEquals(1, order.getIntValue("isContracted"));
    }

    @Test
    void orderCreateDropsFenFractionKeepsContractOfUnknownOrderAndRefusesHeldCode() {
        String var = "T" + System.nanoTime();
        // An order id from nextId matches no sale order, so marking the order fails; the contract
        // is already stored by then, and "12.345" became 1234: times 100, with the third decimal
        // dropped.
        ZTBusinessException unmarked = assertThrows(ZTBusinessException.class, () -> orderCreate.contractOrderCreate(orderReq(var, store.nextId(), "12.345")));
        assertEquals("订单不存在", unmarked.getMessage());
        assertEquals(1234L, store.contractByCode("CG-" + var).getLongValue("quaAmount"));
        // The same var gives the same code, so this second create is refused, and the count below
        // shows only the first contract was stored.
        ZTBusinessException e = assertThrows(ZTBusinessException.class, () -> orderCreate.contractOrderCreate(orderReq(var, 5001, "1")));
        assertEquals("合同编号已存在", e.getMessage());
        assertEquals(1, store.contracts.values().stream().filter(c -> ("CG-" + var).equals(c.getString("contractCode"))).count());
    }

    @Test
    void orderUpdateChangesStoredContractAndRefusesUnknownOne() {
        BmContractOrderCreateReqBO req = req();
        Long id = create(req);
        BmContractOrderUpdateReqBO up = JSON.parseObject("{'contractId':%d,'contractName':'改后','contractAmount':300000,'userId':1002,'name':'李四'}"
                .formatted(id), BmContractOrderUpdateReqBO.class);
        BmContractOrderUpdateRspBO rsp = orderUpdate.contractOrderUpdate(up);
        assertEquals("0000", rsp.getCode());
        assertEquals(id, rsp.getContractId());
        assertEquals("CG-" + req.getContractCodeVar(), rsp.getContractCode());
        // The request's name lands on createUserName, and contractAmount is stored as sent.
        assertHas(store.contracts.get(id), "{'contractName':'改后','contractAmount':300000,'createUserName':'李四'}");
        up.setContractId(store.nextId());
        // An unknown contract id makes this update throw.
        assertEquals("合同不存在", assertThrows(ZTBusinessException.class, () -> orderUpdate.contractOrderUpdate(up)).getMessage());
    }

    @Test
    void urlUpdateStoresUrlsOnContractOrApplicationAndSignStateOnlyWithSign() {
        Long id = create(req());
        // An application with no overrides, so its values equal the contract's.
        Long applyId = apply(id, "{}");
        // Type 1 targets the contract itself.
        BmContractOrderUpdateRspBO rsp = setUrl(id, 1, "SIGN");
        assertEquals("0000", rsp.getCode());
        assertEquals("成功", rsp.getMessage());
        // With type 1 the sign flag and isProfessionalOrgExt are stored on the contract along with
        // both URLs.
        assertHas(store.contracts.get(id), "{'contractDocUrl':'doc/%d','contractPdfUrl':'pdf/%d','singFlag':'SIGN','isProfessionalOrgExt':'1'}".formatted(id, id));
        // Type 2 writes only the application's URLs: isProfessionalOrgExt stays absent there, and
        // the contract's own doc URL is left unchanged.
        assertEquals("0000", setUrl(applyId, 2, "DRAFT").getCode());
        JSONObject apply = store.applies.get(applyId);
        assertHas(apply, "{'contractDocUrl':'doc/%d','contractPdfUrl':'pdf/%d'}".formatted(applyId, applyId));
        assertNull(apply.get("isProfessionalOrgExt"));
        assertEquals("doc/" + id, store.contracts.get(id).getString("contractDocUrl"));
        // An unknown contract is reported in the response as 8888; unlike contractOrderUpdate,
        // nothing is thrown.
        rsp = setUrl(store.nextId(), 1, "SIGN");
        assertEquals("8888", rsp.getCode());
        assertEquals("合同不存在", rsp.getMessage());
    }

    @Test
    void checkDocGivesContractOrApplicationDocumentAndNeedsKeyIdAndType() {
        Long id = create(req());
        setUrl(id, 1, "SIGN");
        Long applyId = apply(id, "{'contractName':'变更名'}");
        // A null sign flag here checks that the application's document can still be read back.
        setUrl(applyId, 2, null);
        BmCheckDocRspBO d = doc(id, 1);
        assertEquals(id.toString(), d.getId());
        assertEquals("doc/" + id, d.getContractDocUrl());
        assertEquals("pdf/" + id, d.getContractPdfUrl());
        assertEquals("订单合同", d.getContractName());
        assertEquals("SIGN", d.getSingFlag());
        assertNotNull(d.getDocCreateTime());
        d = doc(applyId, 2);
        assertEquals(applyId.toString(), d.getId());
        // An application's document carries the id of its contract and takes its name from the
        // application, not the contract.
        assertEquals(id, d.getContractId());
        assertEquals("变更名", d.getContractName());
        assertEquals("doc/" + applyId, d.getContractDocUrl());
        // A missing keyId or a missing keyType each give the failure code and the same message in
        // the response, with no exception.
        for (BmCheckDocRspBO missing : new BmCheckDocRspBO[] {doc(null, 1), doc(id, null)}) {
            assertEquals("8888", missing.getCode());
            assertEquals("请告知要修改的是哪个数据！", missing.getMessage());
        }
    }

    @Test
    void checkItemUsedTellsWhetherAContractUsesTheTerm() {
        Long term = store.nextId();
        BmContractOrderCreateReqBO req = req();
        req.setContractTermId(term);
        create(req);
        // isUsed is 1 when a stored contract references the term and 0 for a term id that no
        // contract uses.
        assertEquals(1, used(term.toString()).getIsUsed());
        assertEquals(0, used(String.valueOf(store.nextId())).getIsUsed());
        // An empty term id makes the provider throw its fixed message rather than answer 0.
        assertEquals("校验合同条款是否被合同引用失败", assertThrows(ZTBusinessException.class, () -> used("")).getMessage());
    }

    /** A template and a term of this test's own, set on the request. */
    private void ownTemplateAndTerm(BmContractOrderCreateReqBO req, String text) {
        // Storing a template and a term of the test's own makes their names known values to
        // compare against.
        Long tpl = store.nextId(), term = store.nextId();
        store.templates.put(tpl, JSON.parseObject("{'contractTemplateId':%d,'templateName':'模板%d','templateUrl':'tpl/%d'}".formatted(tpl, tpl, tpl)));
        store.terms.put(term, JSON.parseObject("{'contractTermId':%d,'termName':'条款%d'}".formatted(term, term)));
        req.setContractTemplateId(tpl);
        req.setContractTermId(term);
        req.setContractTermText(text);
    }

    @Test
    void saleDetailsGiveContractWithLabelsNamesFreshSequenceAccessoriesAndPayTypes() {
        BmContractOrderCreateReqBO req = req();
        ownTemplateAndTerm(req, "条款");
        Long id = create(req);
        BmQryContractOrderDetailsReqBO q = new BmQryContractOrderDetailsReqBO();
        q.setContractId(id);
        BmQryContractOrderDetailsRspBO d = details.queryContratOrderSaleDetailsByContractId(q);
        assertEquals(id.toString(), d.getContractId());
        // The 435 stored at create comes back as "4.35".
        assertEquals("4.35", d.getQuaAmount());
        assertEquals("采购合同", d.getContractTypeStr());
        assertEquals("采购商", d.getSupplierTypeStr());
        assertEquals("模板" + req.getContractTemplateId(), d.getTemplateName());
        assertEquals("条款" + req.getContractTermId(), d.getContractTermName());
        assertEquals(req.getContractTermId().toString(), d.getContractTermId());
        assertEquals("1001", d.getCreateUserId());
        assertEquals("5002", d.getOrderId());
        // contractCodeRule is the stored code with "-C" appended.
        assertEquals("CG-" + req.getContractCodeVar() + "-C", d.getContractCodeRule());
        long seq = Long.parseLong(d.getContractCodeVar());
        // Each details call draws a value from SEQ_CONTRACT_ORDERDATE as contractCodeVar; the next
        // draw being seq+1 shows the details call made the latest draw.
        assertEquals(String.valueOf(seq + 1), store.nextSequence("SEQ_CONTRACT_ORDERDATE"));
        assertEquals("u/a.pdf", d.getContractAccessoryList().get(0).getAccessoryUrl());
        assertEquals("30", d.getBmContractPayTypeList().get(0).getPayRatio());

        // A bare Mockito mock of the order centre returns null, so the contract part comes back
        // empty (contractId ""), while accessories and pay types are still filled and so are
        // fetched apart from the contract query.
        withCentre(details, "queryContractOrderService", Mockito.mock(QueryContractOrderService.class), () -> {
            BmQryContractOrderDetailsRspBO none = details.queryContratOrderSaleDetailsByContractId(q);
            assertEquals("", none.getContractId());
            assertNotNull(none.getContractCodeVar());
            assertEquals("u/a.pdf", none.getContractAccessoryList().get(0).getAccessoryUrl());
            assertEquals("30", none.getBmContractPayTypeList().get(0).getPayRatio());
        });
        // When every call on the pay-type centre throws, the details call answers 8888 with a
        // fixed message instead of passing the exception on.
        withCentre(details, "queryContractPayTypeService", Mockito.mock(QueryContractPayTypeService.class, i -> { throw new IllegalStateException("down"); }), () -> {
            BmQryContractOrderDetailsRspBO failed = details.queryContratOrderSaleDetailsByContractId(q);
            assertEquals("8888", failed.getCode());
            assertEquals("失败", failed.getMessage());
        });
    }

    @Test
    void termVariablesFilledFromContractOrItsApplication() {
        BmContractOrderCreateReqBO req = req();
        ownTemplateAndTerm(req, "${purchaserName}|${contractAmount}|${contractAmountBig}|${quaAmount}|${contractClassName}|${payTypeName}|${contractTemplateName}|${termName}|${contractName}");
        Long id = create(req);
        String names = "模板" + req.getContractTemplateId() + "|条款" + req.getContractTermId();
        ContractInfoDocReqBO q = new ContractInfoDocReqBO();
        q.setContractId(id);
        q.setContractInfoType(1);
        ContractInfoDocRspBO d = contractVar.replaceVarForContractTerm(q);
        assertEquals("0000", d.getCode());
        // contractAmount 250000 renders as 2500 (divided by 100) and also in words; quaAmount
        // shows as 4.35, and payType 1 selects the first pay-type label.
        assertEquals("乙方单位|2500|贰仟伍佰元整|4.35|采购合同|预付款|" + names + "|订单合同", d.getContractTermText());
        // The application overrides the name, the amount (123456, rendered 1234.56) and payType 2;
        // type 2 makes the variables come from the application.
        q.setContractId(apply(id, "{'contractName':'变更名','contractAmount':123456,'payType':2}"));
        q.setContractInfoType(2);
        d = contractVar.replaceVarForContractTerm(q);
        assertEquals("乙方单位|1234.56|壹仟贰佰叁拾肆元伍角陆分|4.35|采购合同|货到付款|" + names + "|变更名", d.getContractTermText());
    }

    @Test
    void approvalAppliesAuditResultAndSendsBothSyncsForEachContractAnswered() {
        Long id = create(req()), rejected = create(req()), unknown = store.nextId();
        // The helper arguments are contract id, auditResult and contractType; auditResult 0 leads
        // to status 3 and auditResult 1 to status 4, as asserted below.
        BmApprovalContractCreateRspBO rsp = approve(id, 0, 1);
        assertEquals("0000", rsp.getCode());
        assertEquals(List.of(id), rsp.getContractIdList());
        assertHas(store.contracts.get(id), "{'contractStatus':3,'auditResult':0,'auditAdvice':'意见'}");
        assertEquals(List.of(rejected), approve(rejected, 1, 1).getContractIdList());
        assertEquals(4, store.contracts.get(rejected).getIntValue("contractStatus"));
        // Each answered contract, passed or rejected, got exactly one send on each producer
        // carrying its id.
        for (Long sent : List.of(id, rejected)) {
            verify(agreementProducer).send(eq(AGREEMENT_TOPIC), eq("*"), argThat(body(sent)));
            verify(commodityProducer).send(eq(COMMODITY_TOPIC), eq("*"), argThat(body(sent)));
        }
        // An unknown id gives 8888, an empty id list and no agreement send.
        rsp = approve(unknown, 0, 1);
        assertEquals("8888", rsp.getCode());
        assertEquals("合同不存在", rsp.getMessage());
        assertEquals(Collections.emptyList(), rsp.getContractIdList());
        verify(agreementProducer, never()).send(anyString(), anyString(), argThat(body(unknown)));

        Long unlisted = create(req());
        // With the supplier centre mocked to return null, approval still succeeds and the
        // commodity sync below still goes out.
        withCentre(approvalCreate, "queryContractSupplierService", Mockito.mock(QueryContractSupplierService.class),
                () -> assertEquals("0000", approve(unlisted, 0, 1).getCode()));
        verify(commodityProducer).send(eq(COMMODITY_TOPIC), eq("*"), argThat(body(unlisted)));
    }

    @Test
    void approvingSupplierContractMarksItsSignApplicationAndSendsItsCategories() {
        JSONObject sign = Store.where(store.seed("signContracts"), "signContractCode", "QY-3002").get(0);
        // The seeded sign application QY-3002 is reset to status 1 so the changes below can be
        // observed.
        sign.put("status", 1);
        Long id = supplierCreate.bmContractSupplierCreate(JSON.parseObject(("{'contractCode':'RZ-%d','contractName':'入驻合同','supplierId':5002,"
                + "'enterPurchaserId':300,'signContractId':3002,'signApplicationCode':'QY-3002','bmContractSupplierSaleReqBO':{'isServiceFee':1,"
                + "'serviceFeeNode':1,'bmContractSupplierSaleListReqBOList':[{'categoryId':703,'categoryName':'扶贫农产品','rate':'3'}]}}")
                .formatted(System.nanoTime()), BmContractSupplierCreateReqBO.class)).getContractId();
        // Rejecting (auditResult 1) leaves the sign application at status 1; passing sets it to 2
        // and records the contract id on it.
        assertEquals("0000", approve(id, 1, 3).getCode());
        assertEquals(1, sign.getIntValue("status"));
        assertEquals("0000", approve(id, 0, 3).getCode());
        assertEquals(2, sign.getIntValue("status"));
        assertEquals(id, sign.getLong("contractId"));
        // times(2) counts the reject and the pass; both messages carry enterPurchaserId 300 and
        // category 703 from the sale list.
        verify(commodityProducer, times(2)).send(eq(COMMODITY_TOPIC), eq("*"), argThat(b -> body(id).matches(b)
                && JSON.parseObject(b).getLongValue("enterPurchaserId") == 300
                && "703".equals(JSON.parseObject(b).getJSONArray("contractSupplierSaleRspBOS").getJSONObject(0).getString("categoryId"))));
    }

    @Test
    void approvedApplicationGoesOntoContractWithCommoditySyncRejectedOneDoesNot() {
        Long id = create(req()), other = create(req());
        Long applyId = apply(id, "{'contractName':'变更后','contractAmount':999}"), otherApply = apply(other, "{'contractName':'不采纳'}");
        BmApprovalContractUpdateRspBO rsp = approveApply(applyId, id, 0);
        assertEquals("0000", rsp.getCode());
        assertEquals(List.of(id), rsp.getContractIdList());
        // Passing copies the application's values onto the contract and sets applyStatus 2;
        // rejecting leaves the contract alone and sets 3.
        assertHas(store.contracts.get(id), "{'contractName':'变更后','contractAmount':999}");
        assertEquals(2, store.applies.get(applyId).getIntValue("applyStatus"));
        verify(commodityProducer).send(eq(COMMODITY_TOPIC), eq("*"), argThat(body(id)));
        assertEquals("0000", approveApply(otherApply, other, 1).getCode());
        assertEquals("订单合同", store.contracts.get(other).getString("contractName"));
        assertEquals(3, store.applies.get(otherApply).getIntValue("applyStatus"));
        // An unknown application id gives 8888, and none of the calls on the other contract sent a
        // commodity sync.
        rsp = approveApply(store.nextId(), other, 0);
        assertEquals("8888", rsp.getCode());
        assertEquals("变更申请不存在", rsp.getMessage());
        verify(commodityProducer, never()).send(anyString(), anyString(), argThat(body(other)));
        Long third = create(req()), unknown = store.nextId();
        // A real application paired with a contractId that is not in the store still succeeds, and
        // the sync goes out under the contractId given in the request.
        assertEquals("0000", approveApply(apply(third, "{}"), unknown, 0).getCode());
        verify(commodityProducer).send(eq(COMMODITY_TOPIC), eq("*"), argThat(body(unknown)));
    }

    /** An order contract request: code "CG-<var>", one item, one pay type, one accessory. */
    private static BmContractOrderCreateReqBO orderReq(String var, long orderId, String quaPay) {
        // fastjson accepts the single-quoted JSON; the %s and %d slots are var, orderId and
        // quaPay, in that order.
        return JSON.parseObject(("{'contractName':'订单合同','contractCodeRule':'CG','contractCodeVar':'%s','orderId':%d,'quaPay':'%s',"
                + "'supplierId':5001,'supplierName':'华东','supplierType':2,'purchaserName':'乙方单位','contractAmount':250000,'payType':1,"
                + "'userId':1001,'name':'张三','saleOrderId':5101,'saleOrderCode':'XS1','purchaseOrderId':5201,'purchaseOrderCode':'CG1',"
                + "'bmContractPayTypeList':[{'payType':1,'payRatio':'30'}],'contractAccessoryList':[{'accessoryName':'a.pdf','accessoryUrl':'u/a.pdf'}],"
                + "'contractOrderItemList':[{'skuMaterialId':'M-9001','skuMaterialName':'A4纸','figure':'F1','texture':'木浆','skuBrandName':'晨光',"
                + "'arrivalTime':'2024-02-01','purchaseCount':3,'salePriceMoney':2100,'totalSaleMoney':6300}]}").formatted(var, orderId, quaPay),
                BmContractOrderCreateReqBO.class);
    }

    private static BmContractOrderCreateReqBO req() {
        // nanoTime makes each code unique; the request uses order 5002.
        return orderReq("T" + System.nanoTime(), 5002, "4.35");
    }

    private Long create(BmContractOrderCreateReqBO req) {
        return Long.valueOf(orderCreate.contractOrderCreate(req).getContractId());
    }

    /** A modify application of that contract in the store: the contract's values overlaid with the given ones. */
    private Long apply(Long contractId, String values) {
        Long id = store.nextId();
        // fastjson's JSONObject(Map) uses the map it is given, so the contract's fields are first
        // copied into a new map; otherwise putAll below would change the stored contract too.
        JSONObject rec = new JSONObject(new LinkedHashMap<>(store.contracts.get(contractId)));
        rec.putAll(JSON.parseObject(values));
        // The application is keyed by its own id, and it starts at applyStatus 0, which approval
        // later changes to 2 or 3.
        rec.put("updateApplyId", id);
        rec.put("applyStatus", 0);
        store.applies.put(id, rec);
        return id;
    }

    private static void assertHas(JSONObject rec, String expected) {
        // Only the listed keys are checked, each compared as a String, so 435 matches whether
        // stored as Integer, Long or String; the key becomes the failure message.
        JSON.parseObject(expected).forEach((k, v) -> assertEquals(String.valueOf(v), rec.getString(k), k));
    }

    private BmContractOrderUpdateRspBO setUrl(Long id, int type, String singFlag) {
        // The URLs are built from the target id, so a contract's URLs and an application's URLs
        // can be told apart.
        BmContractOrderUpdateReqBO req = JSON.parseObject("{'contractId':%d,'contractInfoType':%d,'contractDocUrl':'doc/%d','contractPdfUrl':'pdf/%d','isProfessionalOrgExt':'1'}"
                .formatted(id, type, id, id), BmContractOrderUpdateReqBO.class);
        // The sign flag is set after parsing, so a null argument reaches the provider as null.
        req.setSingFlag(singFlag);
        return urlUpdate.contractOrderUpdate(req);
    }

    private BmCheckDocRspBO doc(Long keyId, Integer keyType) {
        BmCheckDocReqBO req = new BmCheckDocReqBO();
        req.setKeyId(keyId);
        req.setKeyType(keyType);
        return checkDoc.checkDocUrl(req);
    }

    private BmCheckContractItemUsedRspBO used(String termId) {
        BmCheckContractItemUsedReqBO req = new BmCheckContractItemUsedReqBO();
        req.setContractTermId(termId);
        return itemUsed.CheckContractItemUsed(req);
    }

    private BmApprovalContractCreateRspBO approve(Long id, int auditResult, int contractType) {
        // contractId is sent as a one-element array of strings, matching the request's list form.
        return approvalCreate.approvalContractCreate(JSON.parseObject("{'contractId':['%d'],'auditResult':%d,'contractType':%d,'auditAdvice':'意见'}"
                .formatted(id, auditResult, contractType), BmApprovalContractCreateReqBO.class));
    }

    private BmApprovalContractUpdateRspBO approveApply(Long applyId, Long contractId, int auditResult) {
        return approvalUpdate.bmApprovalContractUpdate(JSON.parseObject("{'updateApplyId':['%d'],'contractId':['%d'],'auditResult':%d}"
                .formatted(applyId, contractId, auditResult), BmApprovalContractUpdateReqBO.class));
    }

    /** A message body: the JSON of a ContractInfoRspBO of that contract. */
    private static ArgumentMatcher<String> body(Long contractId) {
        // A null body never matches; the matcher compares only the contractId, leaving any other
        // fields to the caller's own matcher.
        return b -> b != null && contractId.equals(JSON.parseObject(b).getLong("contractId"));
    }
}
