/*
 * Exercises the contract-template, template-unit, contract-term and term-variable services against
 * the records in the store's maps, building each request by parsing a short JSON string into its
 * request object. Small helpers send a request and reduce the answer to sorted sets of template
 * types or ids. Those sets are compared with ids selected straight from the store, so expectations
 * follow the fixture data rather than fixed lists. Terms added here get nanoTime-based codes, and
 * seeded records take ids from store.nextId(), so the tests can share the store. Failure paths
 * hand a Mockito mock to withCentre and check the returned code and message.
 */
package com.zenronix.uconcext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.template.service.QueryContractTemplateService;
import com.zenronix.uconc.busi.template.service.QueryContractTermsVarsService;
import com.zenronix.uconcext.busi.template.bo.*;
import com.zenronix.uconcext.busi.template.service.*;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;

import static org.junit.jupiter.api.Assertions.*;

/** Contract templates, their units and contract terms. */
class TemplateServicesTest extends ServiceTestBase {
    @Resource
    private BmQryContractTemplateService bmQryContractTemplateService;
    @Resource
    private BmQryContractTemplateAllService bmQryContractTemplateAllService;
    @Resource
    private BmQryPageOfficeUrlByIdService bmQryPageOfficeUrlByIdService;
    @Resource
    private BmAddContractTemplateUnitService bmAddContractTemplateUnitService;
    @Resource
    private BmQueryContractTemplateUnitService bmQueryContractTemplateUnitService;
    @Resource
    private BmOperationContractTermsService bmOperationContractTermsService;
    @Resource
    private BmCheckContractTermsService bmCheckContractTermsService;
    @Resource
    private BmDelContractTermsService bmDelContractTermsService;
    @Resource
    private BmQryContractTermsVarsService bmQryContractTermsVarsService;

    /**
     * Uses fastjson's lenient parsing, so the test strings can use unquoted keys and single-quoted
     * values such as {orgId:100,orgPath:'1-200'}.
     */
    private static <T> T req(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    private BmContractTemplateRspBO list(String json) {
        return bmQryContractTemplateService.queryTemplateList(req(json, BmContractTemplateReqBO.class));
    }

    private BmContractTemplateRspBO listAll(String json) {
        return bmQryContractTemplateAllService.queryTemplateListAll(req(json, BmContractTemplateReqBO.class));
    }

    private static Set<Integer> types(BmContractTemplateRspBO rsp) {
        // Collecting into a TreeSet makes the comparison ignore row order and repeated types, so a
        // list with rows of types 2,1,2 gives {1,2}.
        return rsp.getRows().stream().map(BmContractTemplateBO::getTemplateType).collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Accepts any subtype of the config BO, so both template rows and the rows of the
     * template-and-unit answer can be reduced to id sets.
     */
    private static Set<Long> templateIds(Collection<? extends BmContractTemplateConfigBO> rows) {
        return rows.stream().map(BmContractTemplateConfigBO::getContractTemplateId).collect(Collectors.toCollection(TreeSet::new));
    }

    private Set<Long> unitIdsOf(Long templateId) {
        // Store.where returns the records whose named field equals the value; here it gives the
        // ids of every stored unit that belongs to the template.
        return Store.where(store.units.values(), "contractTemplateId", templateId).stream().map(u -> u.getLong("id"))
                .collect(Collectors.toCollection(TreeSet::new));
    }

    private BmAddContractTermsRspBO terms(String json) {
        return bmOperationContractTermsService.operationTerms(req(json, BmAddContractTermsReqBO.class));
    }

    /**
     * Returns the flag from the check answer, which the tests expect to be 1 when a code or name
     * is held and 0 otherwise.
     */
    private int isExit(String json) {
        return bmCheckContractTermsService.check(req(json, BmCheckContractTermsReqBO.class)).getIsExit();
    }

    /** The stored templates of the three template types (other tests may store untyped ones). */
    private Map<Long, JSONObject> typed() {
        // Templates without a templateType are dropped so the expected set matches what the typed
        // listing can return.
        return store.templates.entrySet().stream().filter(e -> e.getValue().getInteger("templateType") != null)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    @Test
    void queryTemplateListGivesTheOrgsTemplatesWithTheirUnits() {
        BmContractTemplateRspBO rsp = list("{orgId:100}");
        assertEquals("0000", rsp.getCode());
        assertEquals(Set.of(1, 2, 3), types(rsp));
        // Without a type filter, org 100 must see every typed template in the store, not just the
        // three type values.
        assertEquals(typed().keySet(), templateIds(rsp.getRows()));
        for (BmContractTemplateBO t : rsp.getRows()) {
            Set<Long> units = unitIdsOf(t.getContractTemplateId());
            // A template with no stored units must come back with null units rather than an empty
            // list, so both sides map the empty case to null.
            assertEquals(units.isEmpty() ? null : units, t.getUnits() == null ? null
                    : t.getUnits().stream().map(BmQueryUnitByTemplateIdBO::getId).collect(Collectors.toCollection(TreeSet::new)));
        }
        // Checks that the unit rows carry the org name filled in from the org data, not just the
        // unit ids.
        assertEquals("集团总部", rsp.getRows().get(0).getUnits().get(0).getOrgName());
    }

    @Test
    void templateTypesFollowTheOrgAndAnExplicitTypeFiltersByUseOrgs() {
        // The answer's types depend on the org: org 200 sees only types 1 and 2, and the same
        // holds when orgTypeIn '03' names company 200, while orgTypeIn '01' opens type 3 as well.
        assertEquals(Set.of(1, 2), types(list("{orgId:200}")));
        assertEquals(Set.of(1, 2), types(list("{orgTypeIn:'03',companyId:200,orgId:100}")));
        assertEquals(Set.of(1, 2, 3), types(list("{orgTypeIn:'01',companyId:200,orgId:100}")));
        // With an explicit type, the orgPath decides which templates remain: type 2 under '1-200'
        // yields nothing but under '1-300' yields 102.
        assertEquals(Set.of(101L), templateIds(list("{orgId:100,templateType:1,orgPath:'1-200'}").getRows()));
        assertTrue(list("{orgId:100,templateType:2,orgPath:'1-200'}").getRows().isEmpty());
        assertEquals(Set.of(102L), templateIds(list("{orgId:100,templateType:2,orgPath:'1-300'}").getRows()));
        assertEquals(Set.of(103L), templateIds(list("{orgId:100,templateType:3,orgPath:'1-200'}").getRows()));
        BmContractTemplateRspBO page = list("{orgId:100,pageNo:2,pageSize:2}");
        int all = typed().size();
        assertEquals(2, page.getPageNo());
        assertEquals(all, page.getRecordsTotal());
        // Total is the page count rounded up: with 5 typed templates and pageSize 2 it is (5+1)/2
        // = 3, and page 2 holds min(2, 5-2) = 2 rows.
        assertEquals((all + 1) / 2, page.getTotal());
        assertEquals(Math.min(2, all - 2), page.getRows().size());
    }

    @Test
    void selectByContractTemplateIdGivesTheTemplateOrAnEmptyAnswer() {
        BmContractTemplateByIdRspBO rsp = bmQryContractTemplateService.selectByContractTemplateId(req("{contractTemplateId:102}", BmContractTemplateByIdReqBO.class));
        JSONObject rec = store.templates.get(102L);
        assertEquals(rec.getString("templateName"), rsp.getTemplateName());
        assertEquals(rec.getString("templateUrl"), rsp.getTemplateUrl());
        assertEquals(2, rsp.getTemplateType());
        // An unknown id still yields an answer object, just with its fields left null, instead of
        // an exception.
        BmContractTemplateByIdRspBO none = bmQryContractTemplateService.selectByContractTemplateId(req("{contractTemplateId:-1}", BmContractTemplateByIdReqBO.class));
        assertNull(none.getContractTemplateId());
        assertNull(none.getTemplateName());
    }

    @Test
    void queryTemplateListAllListsByOrgWithoutTheUseOrgFilter() {
        BmContractTemplateRspBO rsp = listAll("{orgId:200}");
        assertEquals("0000", rsp.getCode());
        assertEquals(Set.of(1, 2), types(rsp));
        // Template 102 must carry every stored unit of its own, so the count of its units is
        // compared with the store.
        assertEquals(unitIdsOf(102L).size(), rsp.getRows().stream().filter(t -> t.getContractTemplateId() == 102L)
                .findFirst().get().getUnits().size());
        assertEquals(Set.of(1, 2, 3), types(listAll("{orgId:100}")));
        // The same request that gives no rows through queryTemplateList (type 2, orgPath '1-200')
        // returns 102 here, showing this listing skips the use-org check.
        assertEquals(Set.of(102L), templateIds(listAll("{orgId:100,templateType:2,orgPath:'1-200'}").getRows()));
    }

    @Test
    void templateListQueriesOfAFailingCentreGive8888() {
        // The default answer throws on every call, so whatever method the service invokes on its
        // centre fails the same way.
        QueryContractTemplateService down = Mockito.mock(QueryContractTemplateService.class, i -> { throw new IllegalStateException("down"); });
        // Both listing services are checked with the same failing mock, and each must turn the
        // exception into code 8888 and its fixed message.
        withCentre(bmQryContractTemplateAllService, "queryContractTemplateService", down, () -> {
            BmContractTemplateRspBO rsp = listAll("{orgId:100}");
            assertEquals("8888", rsp.getCode());
            assertEquals("失败", rsp.getMessage());
        });
        withCentre(bmQryContractTemplateService, "queryContractTemplateService", down, () -> {
            BmContractTemplateRspBO rsp = list("{orgId:100}");
            assertEquals("8888", rsp.getCode());
            assertEquals("失败", rsp.getMessage());
        });
    }

    @Test
    void qryPageOfficeUrlByIdReadsATextId() {
        // The id arrives as text; '101' is read as the number 101, while '1a' cannot be parsed and
        // gives code 8888 with no URL.
        BmQryPageOfficeUrlByIdRspBO rsp = bmQryPageOfficeUrlByIdService.qryPageOfficeUrlById(req("{contractTemplateId:'101'}", BmQryPageOfficeUrlByIdReqBO.class));
        assertEquals("0000", rsp.getCode());
        assertEquals(101L, rsp.getContractTemplateId());
        assertEquals(store.templates.get(101L).getString("templateUrl"), rsp.getTemplateUrl());
        BmQryPageOfficeUrlByIdRspBO bad = bmQryPageOfficeUrlByIdService.qryPageOfficeUrlById(req("{contractTemplateId:'1a'}", BmQryPageOfficeUrlByIdReqBO.class));
        assertEquals("8888", bad.getCode());
        assertNull(bad.getTemplateUrl());
    }

    @Test
    void addContractTemplateUnitStoresUnitsWithTheOrgsData() {
        // Units for orgs 300 and 200 are added to template 103; the stored records must take name,
        // code and certificate code from each org's data.
        BmAddContractTemplateUnitRspBO rsp = bmAddContractTemplateUnitService.bmAddContractTemplateUnit(
                req("{contractTemplateId:103,contractTemplateUnitReqBOS:[{orgId:300},{orgId:200}]}", BmAddContractTemplateUnitReqBO.class));
        assertEquals("0000", rsp.getCode());
        List<JSONObject> units = Store.where(store.units.values(), "contractTemplateId", 103L);
        JSONObject u300 = Store.where(units, "orgId", 300L).get(0);
        assertEquals("成员单位乙", u300.getString("orgName"));
        assertEquals("ORG300", u300.getString("orgCode"));
        assertEquals("91110000300000000C", u300.getString("orgCertificateCode"));
        assertEquals("专业公司甲", Store.where(units, "orgId", 200L).get(0).getString("orgName"));
        // An unknown template is refused with an exception carrying the fixed message, not with an
        // error code in the answer.
        ZTBusinessException e = assertThrows(ZTBusinessException.class, () -> bmAddContractTemplateUnitService.bmAddContractTemplateUnit(
                req("{contractTemplateId:-1,contractTemplateUnitReqBOS:[{orgId:300}]}", BmAddContractTemplateUnitReqBO.class)));
        assertEquals("合同模板不存在", e.getMessage());
    }

    @Test
    void queryContractTemplateUnitPagesUnitsWithOrgIdAsText() {
        RspPage<BmQueryContractTemplateUnitRspBO> rsp = bmQueryContractTemplateUnitService.bmQueryContractTemplateUnit(
                req("{contractTemplateId:101}", BmQueryContractTemplateUnitReqBO.class));
        assertEquals("0000", rsp.getCode());
        assertEquals(unitIdsOf(101L), rsp.getRows().stream().map(BmQueryContractTemplateUnitRspBO::getId).collect(Collectors.toSet()));
        BmQueryContractTemplateUnitRspBO first = rsp.getRows().get(0);
        // The answer gives orgId as a string, which must equal the stored number written as text.
        assertEquals(store.units.get(first.getId()).getString("orgId"), first.getOrgId());
        RspPage<BmQueryContractTemplateUnitRspBO> one = bmQueryContractTemplateUnitService.bmQueryContractTemplateUnit(
                req("{orgId:100,pageSize:1}", BmQueryContractTemplateUnitReqBO.class));
        assertEquals(1, one.getRows().size());
        // recordsTotal counts every unit of org 100 although pageSize 1 returns only one row.
        assertEquals(Store.where(store.units.values(), "orgId", 100L).size(), one.getRecordsTotal());
        assertEquals("100", one.getRows().get(0).getOrgId());
        ZTBusinessException e = assertThrows(ZTBusinessException.class, () -> bmQueryContractTemplateUnitService.bmQueryContractTemplateUnit(
                req("{contractTemplateId:-1}", BmQueryContractTemplateUnitReqBO.class)));
        assertEquals("合同模板不存在", e.getMessage());
    }

    @Test
    void queryContractTemplateAndUnitGivesTheTemplatesAUnitOrOrgCanUse() {
        // The nanoTime value serves as an org id that no other stored unit uses, so the seeded
        // unit is the only one found for it.
        long orgId = System.nanoTime();
        long unitId = store.nextId();
        store.units.put(unitId, new JSONObject().fluentPut("id", unitId).fluentPut("contractTemplateId", 103L).fluentPut("orgId", orgId));
        assertEquals(Set.of(103L), andUnit("{unitId:" + unitId + "}"));
        assertEquals(Set.of(103L), andUnit("{orgId:" + orgId + "}"));
        // containsAll rather than equality, since org 300 may gain more templates from units added
        // by other tests.
        assertTrue(andUnit("{orgId:300}").containsAll(Set.of(101L, 102L)));
        // The neighbouring org id has no units and so no templates.
        assertTrue(andUnit("{orgId:" + (orgId + 1) + "}").isEmpty());
    }

    private Set<Long> andUnit(String json) {
        return templateIds(bmQueryContractTemplateUnitService.bmQueryContractTemplateAndUnit(
                req(json, BmQueryContractTemplateAndUnitReqBO.class)).getBmContractTemplateConfigBOS());
    }

    @Test
    void operationTermsAddsAndUpdatesATerm() {
        // The nanoTime suffix keeps each run's term code and name distinct from terms other tests
        // have stored.
        String c = "TK" + System.nanoTime();
        BmAddContractTermsRspBO add = terms("{operation:1,termCode:'" + c + "',termName:'N" + c + "',termText:'T1'}");
        assertEquals("0000", add.getCode());
        assertEquals("新增条款成功！", add.getMessage());
        JSONObject rec = store.terms.get(add.getContractTermId());
        assertEquals("N" + c, rec.getString("termName"));
        BmAddContractTermsRspBO upd = terms("{operation:2,contractTermId:" + add.getContractTermId() + ",termCode:'" + c + "',termName:'M" + c + "',termText:'T2'}");
        assertEquals("0000", upd.getCode());
        assertEquals("修改条款成功！", upd.getMessage());
        // rec was read before the update, so these checks pass only if the update changes that
        // stored record in place.
        assertEquals("M" + c, rec.getString("termName"));
        assertEquals("T2", rec.getString("termText"));
    }

    @Test
    void operationTermsRefusesHeldCodesOrNamesEmptyFieldsAndNoOperation() {
        String c = "TK" + System.nanoTime();
        Long id = terms("{operation:1,termCode:'" + c + "',termName:'N" + c + "'}").getContractTermId();
        Long other = terms("{operation:1,termCode:'O" + c + "',termName:'ON" + c + "'}").getContractTermId();
        // The term count taken here is compared at the end to prove that none of the refused calls
        // stored anything.
        int held = store.terms.size();
        // The two cases hold the existing code with a new name and a new code with the existing
        // name; the closing quote of each name is added in the request string below.
        for (String dup : new String[] {"termCode:'" + c + "',termName:'x" + c, "termCode:'x" + c + "',termName:'N" + c}) {
            BmAddContractTermsRspBO rsp = terms("{operation:1," + dup + "'}");
            assertEquals("8888", rsp.getCode());
            assertEquals("条款已存在，请勿重复添加！", rsp.getMessage());
        }
        // Renaming term id to the other term's code is refused, and both stored codes must stay as
        // they were.
        BmAddContractTermsRspBO upd = terms("{operation:2,contractTermId:" + id + ",termCode:'O" + c + "',termName:'N" + c + "'}");
        assertEquals("8888", upd.getCode());
        assertEquals("您输入的条款名称或条款编码已存在！", upd.getMessage());
        assertEquals(c, store.terms.get(id).getString("termCode"));
        assertEquals("O" + c, store.terms.get(other).getString("termCode"));
        // An empty code and a missing name are caught before any lookup and give code 1111 with a
        // field-specific message.
        BmAddContractTermsRspBO noCode = terms("{operation:1,termCode:'',termName:'y" + c + "'}");
        assertEquals("1111", noCode.getCode());
        assertEquals("条款编码不能为空", noCode.getMessage());
        BmAddContractTermsRspBO noName = terms("{operation:1,termCode:'y" + c + "'}");
        assertEquals("1111", noName.getCode());
        assertEquals("条款名称不能为空", noName.getMessage());
        // Without an operation value, neither add nor update runs and the answer is code 8888.
        BmAddContractTermsRspBO noOp = terms("{termCode:'z" + c + "',termName:'z" + c + "'}");
        assertEquals("8888", noOp.getCode());
        assertEquals("失败", noOp.getMessage());
        assertEquals(held, store.terms.size());
    }

    @Test
    void checkTermsTellsWhetherACodeOrNameIsHeld() {
        String c = "TK" + System.nanoTime();
        terms("{operation:1,termCode:'" + c + "',termName:'N" + c + "'}");
        assertEquals(1, isExit("{termCode:'" + c + "'}"));
        // A new code paired with a held name still counts as held, so the check matches on either
        // field.
        assertEquals(1, isExit("{termCode:'x" + c + "',termName:'N" + c + "'}"));
        assertEquals(0, isExit("{termCode:'x" + c + "',termName:'x" + c + "'}"));
    }

    @Test
    void delTermsRemovesTheTermsAndEchoesTheFirstId() {
        // Two terms are seeded directly with fresh ids so the deletion does not touch fixture
        // terms.
        long a = store.nextId(), b = store.nextId();
        store.terms.put(a, new JSONObject().fluentPut("contractTermId", a).fluentPut("termCode", "D" + a));
        store.terms.put(b, new JSONObject().fluentPut("contractTermId", b).fluentPut("termCode", "D" + b));
        // The ids are sent as strings; the answer echoes the first one, a.
        BmContractTermsDetailRspBO rsp = bmDelContractTermsService.delTerms(req("{contractTermIds:['" + a + "','" + b + "']}", BmDelContractTermsReqBO.class));
        assertEquals(a, rsp.getContractTermId());
        assertFalse(store.terms.containsKey(a) || store.terms.containsKey(b));
        // An empty id list gives code 1111 and the fixed message rather than an exception.
        BmContractTermsDetailRspBO none = bmDelContractTermsService.delTerms(req("{contractTermIds:[]}", BmDelContractTermsReqBO.class));
        assertEquals("1111", none.getCode());
        assertEquals("请先选择一条合同条款！", none.getMessage());
    }

    @Test
    void queryTermsVarsFiltersTheCentresVariables() {
        // An empty request applies no filter, so every stored variable id must come back.
        assertEquals(store.termVars.keySet(), varIds("{}"));
        assertEquals(Store.where(store.termVars.values(), "varType", 2).stream().map(v -> v.getLong("id")).collect(Collectors.toSet()), varIds("{varType:2}"));
        // varType and varCode combine, leaving only variable 603.
        assertEquals(Set.of(603L), varIds("{varType:2,varCode:'contractAmountBig'}"));
        assertTrue(varIds("{varName:'none'}").isEmpty());
        // An unstubbed mock gives the service no variable list, and the answer must report 8888
        // with null rows.
        withCentre(bmQryContractTermsVarsService, "queryContractTermsVarsService", Mockito.mock(QueryContractTermsVarsService.class), () -> {
            BmContractTermVarsRspBO none = bmQryContractTermsVarsService.queryTermsVars(req("{}", BmContractTermVarsReqBO.class));
            assertEquals("8888", none.getCode());
            assertNull(none.getRows());
        });
    }

    private Set<Long> varIds(String json) {
        BmContractTermVarsRspBO rsp = bmQryContractTermsVarsService.queryTermsVars(req(json, BmContractTermVarsReqBO.class));
        // Every filtered query here is expected to succeed, so the code is checked before the ids
        // are taken.
        assertEquals("0000", rsp.getCode());
        return rsp.getRows().stream().map(BmContractTermVarsBO::getId).collect(Collectors.toSet());
    }
}
