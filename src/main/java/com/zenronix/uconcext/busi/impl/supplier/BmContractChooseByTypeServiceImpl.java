/*
 * Lists contracts for a caller, forcing the query to cover only distribution goods types "3" and
 * "4", and maps the remote page of results into this module's response types. The request is
 * copied by property name, the type filter is then overwritten, and the remote contract choose
 * service is called once. On success code "0000" the paging fields are copied and each row is
 * converted, with IDs turned into strings and display names filled in from the goods type and
 * supplier source codes. Any other code yields "8888" with a fixed failure message and no rows.
 */
package com.zenronix.uconcext.busi.impl.supplier;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.uconc.busi.supplier.bo.ContractChooseReqBO;
import com.zenronix.uconc.busi.supplier.bo.ContractChooseRspBO;
import com.zenronix.uconc.busi.supplier.bo.ContractDetailListBO;
import com.zenronix.uconc.busi.supplier.service.ContractChooseService;
import com.zenronix.uconcext.busi.supplier.bo.BmContractChooseReqBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractChooseRspBO;
import com.zenronix.uconcext.busi.supplier.bo.BmContractDetailListBO;
import com.zenronix.uconcext.busi.supplier.service.BmContractChooseByTypeService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractChooseByTypeService.class)
public class BmContractChooseByTypeServiceImpl implements BmContractChooseByTypeService {
    private static final Logger log = LoggerFactory.getLogger(BmContractChooseByTypeServiceImpl.class);
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractChooseService contractChooseService;

    @Override
    public BmContractChooseRspBO contractChooseByType(BmContractChooseReqBO bmContractChooseReqBO) {

        ContractChooseReqBO contractChooseReqBO = new ContractChooseReqBO();
        // copyProperties matches properties by name, so only fields that exist on both request
        // types reach the downstream request.
        BeanUtils.copyProperties(bmContractChooseReqBO, contractChooseReqBO);

        //追加合同类型3和4：扶贫商品和其他
        List<String> typeList = new ArrayList<>();
        typeList.add("3");
        typeList.add("4");
        // This is set after the copy, so the fixed list replaces anything copied from the request
        // and the remote service always receives ["3", "4"].
        contractChooseReqBO.setDistributionGoodsTypeList(typeList);

        BmContractChooseRspBO bmRspBO = new BmContractChooseRspBO();
        ContractChooseRspBO rspBO = contractChooseService.contractChoose(contractChooseReqBO);
        if ("0000".equals(rspBO.getCode())) {
            bmRspBO.setCode(rspBO.getCode());
            bmRspBO.setMessage(rspBO.getMessage());
            bmRspBO.setPageNo(rspBO.getPageNo());
            bmRspBO.setTotal(rspBO.getTotal());
            bmRspBO.setRecordsTotal(rspBO.getRecordsTotal());

            // A null or empty row list leaves rows unset on the response rather than setting an
            // empty list.
            if (!CollectionUtils.isEmpty(rspBO.getRows())) {
                List<BmContractDetailListBO> bmContractDetailListBOList = new ArrayList<>();
                for (ContractDetailListBO contractDetailListBO : rspBO.getRows()) {
                    BmContractDetailListBO bmContractDetailListBO = new BmContractDetailListBO();
                    // copyProperties copies only same-named properties with compatible types, so
                    // the two IDs are set explicitly as strings below. toString is called directly
                    // on each, so every row must carry both a contract ID and a purchaser ID.
                    BeanUtils.copyProperties(contractDetailListBO, bmContractDetailListBO);
                    //String类型
                    bmContractDetailListBO.setContractId(contractDetailListBO.getContractId().toString());
                    bmContractDetailListBO.setEnterPurchaserId(contractDetailListBO.getEnterPurchaserId().toString());

                    // Empty strings are skipped, but other non-numeric text makes Integer.parseInt
                    // throw NumberFormatException. A number outside 1 to 5, say 7, matches no case
                    // and leaves the type name unset, while the raw code is still copied after the
                    // switch.
                    if (contractDetailListBO.getDistributionGoodsType() != null && !contractDetailListBO.getDistributionGoodsType().equals("")) {
                        //判断一下合同类型并做名称备注
                        switch (Integer.parseInt(contractDetailListBO.getDistributionGoodsType())) {
                            case 1:
                                bmContractDetailListBO.setDistributionGoodsTypeName("电商类");
                                break;
                            case 2:
                                bmContractDetailListBO.setDistributionGoodsTypeName("协议类");
                                break;
                            case 3:
                                bmContractDetailListBO.setDistributionGoodsTypeName("扶贫商品");
                                break;
                            case 4:
                                bmContractDetailListBO.setDistributionGoodsTypeName("其他");
                                break;
                            case 5:
                                bmContractDetailListBO.setDistributionGoodsTypeName("冗余物资");
                                break;
                        }
                        bmContractDetailListBO.setDistributionGoodsType(contractDetailListBO.getDistributionGoodsType());
                    }
                    //供应商类型
                    if (contractDetailListBO.getSupplierSource() != null) {
                        // The two checks are independent, and a source value other than "1" or "2"
                        // leaves the source name unset.
                        if (contractDetailListBO.getSupplierSource().equals("1")) {
                            bmContractDetailListBO.setSupplierSourceName("ECP同步");
                        }
                        if (contractDetailListBO.getSupplierSource().equals("2")) {
                            bmContractDetailListBO.setSupplierSourceName("商城注册");
                        }
                    }
                    bmContractDetailListBOList.add(bmContractDetailListBO);
                }
                bmRspBO.setRows(bmContractDetailListBOList);
            }
        } else {
            // Every non-"0000" result collapses into "8888", and the downstream message is not
            // passed on.
            bmRspBO.setCode("8888");
            bmRspBO.setMessage("失败");
        }
        return bmRspBO;
    }
}
