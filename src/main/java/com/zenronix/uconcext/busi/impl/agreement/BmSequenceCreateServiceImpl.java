/*
 * Builds a contract code seed and an optional prefix rule for a request type: it picks a sequence
 * name and numeric type, then calls the remote sequence service. Types 1 to 3 map to fixed
 * contract sequences with prefix C. Type 4 looks up the organization through the enterprise-org
 * service, then picks a terms-number prefix stamped with the current yyMMdd and a flag for manual
 * input. The sequence value, the prefix when it is non-empty, and the input flag are returned
 * together.
 */
package com.zenronix.uconcext.busi.impl.agreement;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.order.bo.SequenceContractReq;
import com.zenronix.uconc.busi.order.service.SequenceContractService;
import com.zenronix.uconcext.busi.agreement.bo.BmSequenceCreateReqBO;
import com.zenronix.uconcext.busi.agreement.bo.BmSequenceCreateRspBO;
import com.zenronix.uconcext.busi.agreement.service.BmSequenceCreateService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 创建sequence实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmSequenceCreateService.class)
public class BmSequenceCreateServiceImpl implements BmSequenceCreateService {
    /**
     * Remote sequence service, called once per request with the chosen name and type; its string
     * result becomes contractCodeVar in the response.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private SequenceContractService sequenceContractService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

    @Override
    public BmSequenceCreateRspBO sequenceCreate(BmSequenceCreateReqBO bmSequenceCreateReqBO) {
        BmSequenceCreateRspBO bmSequenceCreateRspBO = new BmSequenceCreateRspBO();
        String sequence = null;//sequence名称
        String termsRule = null;//编号规则前缀
        // Sequence type sent downstream: 3 for the contract sequences of request types 1 to 3, and
        // 2 for the terms sequence of type 4.
        Integer type = 0;//传给sequence接口的类型
        Integer isInput = 0;//是否需手动输入 0:false 1:true
        // For example, request type 2 yields sequence name SEQ_CONTRACT_AGREEUPDATE, downstream
        // type 3 and prefix C, with isInput left at 0.
        if (1 == bmSequenceCreateReqBO.getType()) {
            sequence = "SEQ_CONTRACT_ORDERDATE";
            type = 3;
            termsRule = "C";
        } else if (2 == bmSequenceCreateReqBO.getType()) {
            sequence = "SEQ_CONTRACT_AGREEUPDATE";
            type = 3;
            termsRule = "C";
        } else if (3 == bmSequenceCreateReqBO.getType()) {
            sequence = "SEQ_CONTRACT_SUPPLIERDATE";
            type = 3;
            termsRule = "C";
        } else if (4 == bmSequenceCreateReqBO.getType()) {
            //合同条款编号：按机构拼接 HTTK-yyMMdd- 前缀，专业公司需手动输入
            String yearLast = new SimpleDateFormat("yy", Locale.CHINESE).format(Calendar.getInstance().getTime());
            String date = new SimpleDateFormat("MMdd").format(Calendar.getInstance().getTime());
            UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
            if ("03".equals(bmSequenceCreateReqBO.getOrgTypeIn())) {//机构类型为03时按公司id查询
                umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(bmSequenceCreateReqBO.getCompanyId());
            } else {
                umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(bmSequenceCreateReqBO.getOrgId());
            }
            UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
            // The organization-specific prefix applies only when the org type is not 00 and the
            // professional flag is not 0. In that case a flag of 1 gives a prefix that begins with
            // a dash and sets isInput to 1, so the caller supplies the leading part, while any
            // other flag value leaves termsRule null. Org type 00 or flag 0 gets the fixed full
            // prefix instead.
            if (!"00".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgType()) && !"0".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getIsProfessionalOrg())) {
                if ("1".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getIsProfessionalOrg())) {
                    termsRule = "-HTTK-" + yearLast + date + "-";
                    isInput = 1;
                }
            } else {
                termsRule = "CNNC-HTTK-" + yearLast + date + "-";
            }
            sequence = "SEQ_CONTRACT_TERMS";
            type = 2;
        }

        //调用sequence接口
        SequenceContractReq sequenceContractReq = new SequenceContractReq();
        sequenceContractReq.setSeqName(sequence);
        sequenceContractReq.setType(type);
        String contractCodeVar = sequenceContractService.getSequenceId(sequenceContractReq);
        bmSequenceCreateRspBO.setContractCodeVar(contractCodeVar);
        // Only a non-empty prefix is copied, so when type 4 leaves termsRule null the response
        // rule field stays unset.
        if (termsRule != null && !"".equals(termsRule)) {
            bmSequenceCreateRspBO.setContractCodeRule(termsRule);
        }
        bmSequenceCreateRspBO.setIsInput(isInput);

        return bmSequenceCreateRspBO;
    }
}
