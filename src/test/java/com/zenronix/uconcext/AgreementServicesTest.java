/*
 * Exercises the agreement-side contract services against the in-memory store and checks both the
 * responses and the JSONObject records left behind. Helpers seed agreements and build requests
 * from single-quoted JSON with fastjson. They use System.nanoTime so codes and ids from separate
 * tests do not collide. Several tests read a record first and assert on it after a service call,
 * which relies on the store handing back the live record. A centre refusal is simulated by passing
 * a Mockito mock to withCentre for the length of a lambda.
 */
package com.zenronix.uconcext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.standin.Store;
import com.zenronix.uconc.busi.agreement.bo.CreateContractAgreementModifyApplyRspBO;
import com.zenronix.uconc.busi.agreement.service.CreateContractAgreementModifyApplyService;
import com.zenronix.uconcext.busi.agreement.bo.*;
import com.zenronix.uconcext.busi.agreement.service.*;
import com.zenronix.uconcext.busi.order.bo.BmContractOrderUpdateReqBO;
import com.zenronix.uconcext.busi.order.service.BmContractUpdateUrlService;
import com.zenronix.uconcext.busi.sign.bo.BmContractDelSignReqBO;
import com.zenronix.uconcext.busi.sign.bo.BmContractDelSignRspBO;
import com.zenronix.uconcext.busi.sign.service.BmContractDelSignService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;

import static org.junit.jupiter.api.Assertions.*;

class AgreementServicesTest extends ServiceTestBase {
    /**
     * These are the services under test; bmContractUpdateUrlService is used only to set up sign
     * state before delSign runs.
     */
    @Resource
    private BmSequenceCreateService bmSequenceCreateService;
    @Resource
    private BmContractAgreementCreateService bmContractAgreementCreateService;
    @Resource
    private BmContractAgreementUpdateService bmContractAgreementUpdateService;
    @Resource
    private BmCreateContractAgreementModifyApplyService bmCreateContractAgreementModifyApplyService;
    @Resource
    private BmUpdateContractAgreementModifyApplyService bmUpdateContractAgreementModifyApplyService;
    @Resource
    private BmContractDelSignService bmContractDelSignService;
    @Resource
    private BmContractUpdateUrlService bmContractUpdateUrlService;

    @Test
    void sequenceCreateDrawsTheTypesSequence() {
        // Types 1 to 3 each draw from their own named sequence with rule C and isInput 0, and no
        // org fields are set.
        seq(1, "SEQ_CONTRACT_ORDERDATE", "C", 0, null, null);
        seq(2, "SEQ_CONTRACT_AGREEUPDATE", "C", 0, null, null);
        seq(3, "SEQ_CONTRACT_SUPPLIERDATE", "C", 0, null, null);
    }

    @Test
    void sequenceCreateType4PrefixFollowsTheOrg() {
        // day is today's date as yyMMdd, the date segment of the type-4 prefix, so all four calls
        // assume they run on the same day.
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        // All four type-4 cases share SEQ_CONTRACT_TERMS; only the prefix and isInput change with
        // the org, giving either the full prefix with isInput 0 or the prefix without its leading
        // segment with isInput 1.
        seq(4, "SEQ_CONTRACT_TERMS", "CNNC-HTTK-" + day + "-", 0, null, 100L); // org type 00
        seq(4, "SEQ_CONTRACT_TERMS", "CNNC-HTTK-" + day + "-", 0, null, 300L); // flag 0
        seq(4, "SEQ_CONTRACT_TERMS", "-HTTK-" + day + "-", 1, null, 200L); // professional org
        seq(4, "SEQ_CONTRACT_TERMS", "-HTTK-" + day + "-", 1, "03", 100L); // 03: companyId 200 is asked
    }

    @Test
    void agreementCreateStoresTheContractWithTheAgreementsSkus() {
        // createReq sets quaAmount 1500 and userId 1001, which come back as quaPay and
        // createUserId on the stored record.
        long agr = agreement();
        BmContractAgreementCreateReqBO req = createReq(agr, "XY-" + System.nanoTime());
        BmContractAgreementCreateRspBO rsp = bmContractAgreementCreateService.contractAgreementCreate(req);
        assertEquals("0000", rsp.getCode());
        assertEquals(req.getContractCode(), rsp.getContractCode());
        // getContractId is a String here, so the store key is parsed with Long.valueOf.
        JSONObject rec = store.contracts.get(Long.valueOf(rsp.getContractId()));
        assertEquals(req.getContractCode(), rec.getString("contractCode"));
        assertEquals(1500L, rec.getLongValue("quaPay"));
        assertEquals(1001L, rec.getLongValue("createUserId"));
        // The two item rows come from the two SKU rows seeded by agreement(), and they carry
        // materialCode M- followed by agr.
        List<?> items = rec.getJSONArray("queryAgreementContractItemReqBOList");
        assertEquals(2, items.size());
        assertEquals("M-" + agr, ((JSONObject) items.get(0)).getString("materialCode"));
        List<JSONObject> acc = Store.where(store.accessories.values(), "contractId", rsp.getContractId());
        assertEquals("协议附件", acc.get(0).getString("accessoryName"));
        assertEquals(1, acc.size());
        // Creating the contract moves both agreement statuses from 0 to 1.
        JSONObject agreement = agreementRow(agr);
        assertEquals(1, agreement.getIntValue("purchaseContractStatus"));
        assertEquals(1, agreement.getIntValue("saleContractStatus"));
    }

    @Test
    void agreementCreateWithAHeldCodeThrowsAndLeavesTheAgreement() {
        // The held code belongs to a contract made for a different agreement, so the failure can
        // come only from the duplicate code and not from agr.
        String code = contract().getString("contractCode");
        long agr = agreement();
        ZTBusinessException e = assertThrows(ZTBusinessException.class,
                () -> bmContractAgreementCreateService.contractAgreementCreate(createReq(agr, code)));
        assertEquals("合同编号已存在", e.getMessage());
        // A refused create must change nothing: both statuses stay 0 and no contract row points at
        // agr.
        assertEquals(0, agreementRow(agr).getIntValue("purchaseContractStatus"));
        assertEquals(0, agreementRow(agr).getIntValue("saleContractStatus"));
        assertTrue(Store.where(store.contracts.values(), "agreementId", agr).isEmpty());
    }

    @Test
    void agreementUpdateChangesTheStoredContract() {
        JSONObject rec = contract();
        BmContractAgreementUpdateReqBO req = new BmContractAgreementUpdateReqBO();
        // The update request takes contractId as a String, and the response returns it as a Long.
        req.setContractId(rec.getString("contractId"));
        req.setContractName("改后名称");
        req.setContractAmount(88800L);
        req.setUserId(1002L);
        BmContractAgreementUpdateRspBO rsp = bmContractAgreementUpdateService.contractAgreementUpdate(req);
        assertEquals("0000", rsp.getCode());
        assertEquals(rec.getLong("contractId"), rsp.getContractId());
        assertEquals(rec.getString("contractCode"), rsp.getContractCode());
        JSONObject after = store.contracts.get(rsp.getContractId());
        assertEquals("改后名称", after.getString("contractName"));
        assertEquals(88800L, after.getLongValue("contractAmount"));
        // userId 1002 lands in createUserId, just as 1001 does on the create path.
        assertEquals(1002L, after.getLongValue("createUserId"));
    }

    @Test
    void agreementUpdateOfAnUnknownOrNonNumericIdThrows() {
        BmContractAgreementUpdateReqBO req = new BmContractAgreementUpdateReqBO();
        // An id that parses but matches nothing gives the business error; x1 fails to parse, and
        // the caller sees a NumberFormatException.
        req.setContractId("-1");
        ZTBusinessException e = assertThrows(ZTBusinessException.class, () -> bmContractAgreementUpdateService.contractAgreementUpdate(req));
        assertEquals("合同不存在", e.getMessage());
        req.setContractId("x1");
        assertThrows(NumberFormatException.class, () -> bmContractAgreementUpdateService.contractAgreementUpdate(req));
    }

    @Test
    void createModifyApplyStoresTheApplicationAndSetsStatus6OnlyWhenTheCentreCreatedIt() {
        JSONObject rec = contract();
        BmCreateContractAgreementModifyApplyRspBO rsp = bmCreateContractAgreementModifyApplyService.createContractAgreementModifyApply(applyReq(rec.getLong("contractId")));
        assertEquals("0000", rsp.getCode());
        assertEquals(rec.getLong("contractId"), rsp.getContractId());
        JSONObject app = store.applies.get(rsp.getUpdateApplyId());
        assertEquals(rec.getLong("contractId"), app.getLong("contractId"));
        assertEquals("变更名称", app.getString("contractName"));
        // The update accessory is filed under updateApplyId, and contractAccessoryList replaces
        // the contract's own: afterwards the only accessory under the contract id is 原附件, not the
        // 协议附件 the contract was created with.
        assertEquals("变更附件", Store.where(store.accessories.values(), "updateApplyId", rsp.getUpdateApplyId()).get(0).getString("accessoryName"));
        List<JSONObject> own = Store.where(store.accessories.values(), "contractId", rec.get("contractId"));
        assertEquals(1, own.size());
        assertEquals("原附件", own.get(0).getString("accessoryName"));
        // rec was read before the call, so status 6 shows that the service wrote to the stored
        // record in place.
        assertEquals(6, rec.getIntValue("contractStatus"));

        JSONObject refused = contract();
        CreateContractAgreementModifyApplyRspBO no = new CreateContractAgreementModifyApplyRspBO();
        no.setCode("8888");
        no.setMessage("合同不可变更");
        // The mock returns no for every call, so the centre answers 8888 with its message; the
        // extension must pass both through and leave the contract status unchanged.
        withCentre(bmCreateContractAgreementModifyApplyService, "createContractAgreementModifyApplyService",
                Mockito.mock(CreateContractAgreementModifyApplyService.class, i -> no), () -> {
            BmCreateContractAgreementModifyApplyRspBO answer = bmCreateContractAgreementModifyApplyService.createContractAgreementModifyApply(applyReq(refused.getLong("contractId")));
            assertEquals("8888", answer.getCode());
            assertEquals("合同不可变更", answer.getMessage());
        });
        assertNotEquals(6, refused.getIntValue("contractStatus"));
    }

    @Test
    void updateModifyApplyChangesTheApplicationOrThrowsForAnUnknownOne() {
        Long contractId = contract().getLong("contractId");
        // An application made through the create service supplies a real updateApplyId to update.
        Long applyId = bmCreateContractAgreementModifyApplyService.createContractAgreementModifyApply(applyReq(contractId)).getUpdateApplyId();
        BmUpdateContractAgreementModifyApplyReqBO req = new BmUpdateContractAgreementModifyApplyReqBO();
        req.setUpdateApplyId(applyId);
        req.setContractName("再次变更");
        BmUpdateContractAgreementModifyApplyRspBO rsp = bmUpdateContractAgreementModifyApplyService.updateContractAgreementModifyApply(req);
        assertEquals("0000", rsp.getCode());
        assertEquals(applyId, rsp.getUpdateApplyId());
        assertEquals(contractId, rsp.getContractId());
        assertEquals("再次变更", store.applies.get(applyId).getString("contractName"));
        // The update request sets no contractId, and the stored application keeps the one it was
        // created with.
        assertEquals(contractId, store.applies.get(applyId).getLong("contractId"));
        // The same request, pointed at -1, must throw instead of answering with an error code.
        req.setUpdateApplyId(-1L);
        ZTBusinessException e = assertThrows(ZTBusinessException.class,
                () -> bmUpdateContractAgreementModifyApplyService.updateContractAgreementModifyApply(req));
        assertEquals("修改申请单不存在", e.getMessage());
    }

    @Test
    void delSignRemovesTheSignStateOrAnswersTheCentresFailure() {
        JSONObject rec = contract();
        BmContractOrderUpdateReqBO sign = new BmContractOrderUpdateReqBO();
        sign.setContractId(rec.getLong("contractId"));
        // Sign state is set through contractOrderUpdate with contractInfoType 1, the same type
        // that delSign() sends.
        sign.setContractInfoType(1);
        sign.setContractPdfUrl("http://files.local/s.pdf");
        sign.setSingFlag("SIGN");
        sign.setIsProfessionalOrgExt("1");
        assertEquals("0000", bmContractUpdateUrlService.contractOrderUpdate(sign).getCode());
        assertEquals("SIGN", rec.getString("singFlag"));
        BmContractDelSignRspBO rsp = bmContractDelSignService.delSign(delSign(rec.getLong("contractId")));
        assertEquals("0000", rsp.getCode());
        assertEquals("成功", rsp.getMessage());
        // delSign removes singFlag and isProfessionalOrgExt as keys rather than nulling them, and
        // it keeps the PDF URL.
        assertFalse(rec.containsKey("singFlag"));
        assertFalse(rec.containsKey("isProfessionalOrgExt"));
        assertEquals("http://files.local/s.pdf", rec.getString("contractPdfUrl"));
        // Unlike the update paths, an unknown contract here gets code 8888 and a message instead
        // of an exception.
        rsp = bmContractDelSignService.delSign(delSign(-1L));
        assertEquals("8888", rsp.getCode());
        assertEquals("合同不存在", rsp.getMessage());
    }

    /** calls sequenceCreate twice: rule and isInput as given, two successive values drawn from seqName */
    private void seq(int type, String seqName, String rule, int isInput, String orgTypeIn, Long orgId) {
        // companyId is fixed at 200 for every call.
        BmSequenceCreateReqBO req = new BmSequenceCreateReqBO();
        req.setType(type);
        req.setOrgTypeIn(orgTypeIn);
        req.setOrgId(orgId);
        req.setCompanyId(200L);
        long last = 0;
        for (int i = 0; i < 2; i++) {
            BmSequenceCreateRspBO rsp = bmSequenceCreateService.sequenceCreate(req);
            assertEquals(rule, rsp.getContractCodeRule());
            assertEquals(isInput, rsp.getIsInput());
            long value = Long.parseLong(rsp.getContractCodeVar());
            // Only the second draw is checked: if the first is 7, the second must be 8. The first
            // draw may continue from whatever earlier calls left on the same sequence, such as the
            // other type-4 cases on SEQ_CONTRACT_TERMS.
            assertTrue(i == 0 || value == last + 1);
            last = value;
        }
        // The named store sequence must then give last + 1 (9 in the example), which ties the
        // drawn values to seqName and not to some other sequence.
        assertEquals(String.valueOf(last + 1), store.nextSequence(seqName));
    }

    /** a fresh agreement with statuses 0 and two SKU rows */
    private long agreement() {
        // nanoTime gives an agreementId that is unlikely to match rows from other tests in the
        // shared store.
        long agr = System.nanoTime();
        store.seed("agreements").add(JSON.parseObject("{'purchaseContractStatus':0,'saleContractStatus':0,'agreementId':" + agr + "}"));
        for (int i = 0; i < 2; i++) {
            // Both SKU rows share materialCode M- followed by agr, so the item assertions can tell
            // this agreement's rows from any others.
            store.seed("agreementSkus").add(JSON.parseObject("{'skuId':" + i + ",'agreementId':" + agr + ",'materialCode':'M-" + agr + "','buyPrice':100}"));
        }
        return agr;
    }

    private JSONObject agreementRow(long agr) {
        return Store.where(store.seed("agreements"), "agreementId", agr).get(0);
    }

    private BmContractAgreementCreateReqBO createReq(long agr, String code) {
        // fastjson accepts this single-quoted JSON; code is spliced in unescaped, so it must not
        // contain a quote.
        return JSON.parseObject("{'agreementId':" + agr + ",'contractCode':'" + code + "','contractName':'协议合同','quaAmount':1500,"
                + "'userId':1001,'name':'张三','contractAccessoryList':[{'accessoryName':'协议附件','accessoryUrl':'http://f/a'}]}",
                BmContractAgreementCreateReqBO.class);
    }

    /** a stored agreement contract made by the create service */
    private JSONObject contract() {
        // Each call seeds a new agreement, so every returned record has its own agreement and its
        // own code.
        String id = bmContractAgreementCreateService.contractAgreementCreate(createReq(agreement(), "XY-" + System.nanoTime())).getContractId();
        return store.contracts.get(Long.valueOf(id));
    }

    private BmCreateContractAgreementModifyApplyReqBO applyReq(Long contractId) {
        // The two accessory lists carry different names so the test can see which one ends up on
        // the contract and which on the application.
        return JSON.parseObject("{'contractId':" + contractId + ",'contractName':'变更名称','userId':1002,"
                + "'contractAccessoryList':[{'accessoryName':'原附件'}],'contractUpdateAccessoryList':[{'accessoryName':'变更附件'}]}",
                BmCreateContractAgreementModifyApplyReqBO.class);
    }

    private BmContractDelSignReqBO delSign(Long contractId) {
        BmContractDelSignReqBO req = new BmContractDelSignReqBO();
        req.setContractId(contractId);
        req.setContractInfoType(1);
        return req;
    }
}
