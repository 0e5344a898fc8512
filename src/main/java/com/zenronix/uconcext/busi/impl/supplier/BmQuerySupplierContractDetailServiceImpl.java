/*
 * Prepares the starting data for a settlement-service contract from a supplier's sign-contract
 * application. The method fetches the application detail from the user-center service over HSF. If
 * the reply code is "0000", it builds a date-based contract code prefix, fetches a sequence value
 * from the contract service, and fills in the contract name, fixed type values, supplier fields
 * and the sales categories. Otherwise it answers "8888" without making the sequence call.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.order.bo.SequenceContractReq;
import com.zenronix.uconc.busi.order.service.SequenceContractService;
import com.zenronix.uconcext.busi.maintenance.bo.BmContractSupplierSaleRspBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerSupplierContractDetailReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmQuerSupplierContractDetailRspBO;
import com.zenronix.uconcext.busi.supplier.service.BmQuerySupplierContractDetailService;
import com.zenronix.umcext.ability.supplier.UmcSupSignContractAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSalesCategoryBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractDetailAbilityRspBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@HSFProvider(serviceInterface = BmQuerySupplierContractDetailService.class, serviceGroup = "UCONC_EXT_GROUP_DEV", serviceVersion = "1.0.0")
public class BmQuerySupplierContractDetailServiceImpl implements BmQuerySupplierContractDetailService {

    /**
     * Consumer proxy to the user-center service group, unlike the other consumers here, which
     * point at the core contract group.
     */
    @HSFConsumer(serviceGroup = "UMC_GROUP_DEV", serviceVersion = "1.0.0")
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;
    @HSFConsumer(serviceGroup = "UCONC_GROUP_DEV", serviceVersion = "1.0.0")
    private SequenceContractService sequenceContractService;

    @Override
    public BmQuerSupplierContractDetailRspBO querySupplierContractDetail(BmQuerSupplierContractDetailReqBO bmQuerSupplierContractDetailReqBO) {
        BmQuerSupplierContractDetailRspBO bmQuerSupplierContractDetailRspBO = new BmQuerSupplierContractDetailRspBO();
        UmcSupSignContractDetailAbilityReqBO reqBO = new UmcSupSignContractDetailAbilityReqBO();
        reqBO.setSignContractId(bmQuerSupplierContractDetailReqBO.getSignContractId());
        // Only the sign-contract id from the caller is passed on, along with a fixed page size of
        // 20000.
        reqBO.setPageSize(20000);
        UmcSupSignContractDetailAbilityRspBO umcSupSignContractDetailAbilityRspBO = umcSupSignContractAbilityService.getSupSignContractDetail(reqBO);
        // A null reply makes getRespCode throw NullPointerException, which reaches the caller,
        // since this method has no try.
        if ("0000".equals(umcSupSignContractDetailAbilityRspBO.getRespCode())) {
            // "yy" gives the last two digits of the current year and "MMdd" gives two-digit month
            // and day. Together they make six digits, so the rule reads "RZFWHT-" followed by
            // year, month and day digits.
            String yearLast = new SimpleDateFormat("yy", Locale.CHINESE).format(Calendar.getInstance().getTime());
            String date = new SimpleDateFormat("MMdd").format(Calendar.getInstance().getTime());

            String contractCodeRule = "RZFWHT-" + yearLast + date;
            bmQuerSupplierContractDetailRspBO.setContractCodeRule(contractCodeRule);

            SequenceContractReq sequenceContractReq = new SequenceContractReq();
            // Asks for the next value of a named sequence with type 1. The value is returned as a
            // separate field and is not joined to the code rule here.
            sequenceContractReq.setSeqName("SEQ_CONTRACT_SUPPLIER");
            sequenceContractReq.setType(1);
            String contractCodeVar = sequenceContractService.getSequenceId(sequenceContractReq);
            bmQuerSupplierContractDetailRspBO.setContractCodeVar(contractCodeVar);
            // String concatenation turns a null supplier name into the text "null" before the
            // suffix.
            bmQuerSupplierContractDetailRspBO.setContractName(umcSupSignContractDetailAbilityRspBO.getSupName()+"入驻服务合同");
            // Type 3 and its label match contract type 3 in the modify-apply detail service, where
            // code 3 is labeled the same way.
            bmQuerSupplierContractDetailRspBO.setContractType(3);
            bmQuerSupplierContractDetailRspBO.setContractTypeName("入驻服务合同");
            // If the id is null, String.valueOf yields the text "null". The same holds for
            // category ids below.
            bmQuerSupplierContractDetailRspBO.setEnterPurchaserId(String.valueOf(umcSupSignContractDetailAbilityRspBO.getSupId()));
            bmQuerSupplierContractDetailRspBO.setEnterPurchaserName(umcSupSignContractDetailAbilityRspBO.getSupName());
            bmQuerSupplierContractDetailRspBO.setSignApplicationCode(umcSupSignContractDetailAbilityRspBO.getSignContractCode());
            bmQuerSupplierContractDetailRspBO.setSignContractId(umcSupSignContractDetailAbilityRspBO.getSignContractId());
            // Fixed at 1 with the supplier label, matching supplier type code 1 in the
            // modify-apply detail service.
            bmQuerSupplierContractDetailRspBO.setSupplierType(1);
            bmQuerSupplierContractDetailRspBO.setSupplierTypeStr("供应商");

            List<BmContractSupplierSaleRspBO> bmContractSupplierSaleRspBOList = new ArrayList<>();
            List<UmcSupSalesCategoryBO> saleCategoryList = umcSupSignContractDetailAbilityRspBO.getSaleCategoryList();
            // A null or empty category list leaves the response list unset. Otherwise each
            // category becomes one row with only its id and name filled.
            if (saleCategoryList != null && saleCategoryList.size() > 0) {
                for (UmcSupSalesCategoryBO saleCategoryBO : saleCategoryList) {
                    BmContractSupplierSaleRspBO bmContractSupplierSaleRspBO = new BmContractSupplierSaleRspBO();
                    bmContractSupplierSaleRspBO.setCategoryId(String.valueOf(saleCategoryBO.getItemCatId()));
                    bmContractSupplierSaleRspBO.setCategoryName(saleCategoryBO.getItemCatName());
                    bmContractSupplierSaleRspBOList.add(bmContractSupplierSaleRspBO);
                }
                bmQuerSupplierContractDetailRspBO.setBmContractSupplierSaleRspBOList(bmContractSupplierSaleRspBOList);
            }

            // Success code and message are set explicitly here, not copied from the user-center
            // reply.
            bmQuerSupplierContractDetailRspBO.setCode("0000");
            bmQuerSupplierContractDetailRspBO.setMessage("成功");
            return bmQuerSupplierContractDetailRspBO;
        } else {
            bmQuerSupplierContractDetailRspBO.setCode("8888");
            // Reached for a null response code or any value other than "0000"; none of the
            // contract fields above are set in that case.
            bmQuerSupplierContractDetailRspBO.setMessage("掉签约申请单服务失败");
            return bmQuerSupplierContractDetailRspBO;
        }
    }
}
