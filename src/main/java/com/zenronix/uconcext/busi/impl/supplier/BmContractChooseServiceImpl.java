/*
 * Lists contracts through the remote contract choose service without imposing a type filter,
 * passing the caller's request fields through by property name. The incoming request and the
 * returned rows are written to the error log on each call. On success code "0000" the paging
 * fields are copied and each row is converted, with the contract ID turned into a string and
 * display names derived from the goods type and supplier source codes. Otherwise the response
 * carries "8888" and a fixed failure message.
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
import com.zenronix.uconcext.busi.supplier.service.BmContractChooseService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "UCONC_EXT_GROUP_DEV", serviceInterface = BmContractChooseService.class)
public class BmContractChooseServiceImpl implements BmContractChooseService {
    private static final Logger log = LoggerFactory.getLogger(BmContractChooseServiceImpl.class);
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UCONC_GROUP_DEV")
    private ContractChooseService contractChooseService;

    @Override
    public BmContractChooseRspBO contractChoose(BmContractChooseReqBO bmContractChooseReqBO) {
        log.error("BmContractChooseReqBO++++++++++++++++"+bmContractChooseReqBO);
        ContractChooseReqBO contractChooseReqBO=new ContractChooseReqBO();
        // Nothing is added after the copy, so the downstream query gets only what the request's
        // same-named properties supply.
        BeanUtils.copyProperties(bmContractChooseReqBO,contractChooseReqBO);


        BmContractChooseRspBO  bmRspBO=new BmContractChooseRspBO();
        ContractChooseRspBO rspBO=contractChooseService.contractChoose(contractChooseReqBO);
        // Rows are logged before the code check, so they are logged for failed calls as well.
        log.error("ContractChooseRspBO++++++++++++++"+rspBO.getRows());
        if ("0000".equals(rspBO.getCode())){
            bmRspBO.setCode(rspBO.getCode());
            bmRspBO.setMessage(rspBO.getMessage());
            bmRspBO.setPageNo(rspBO.getPageNo());
            bmRspBO.setTotal(rspBO.getTotal());
            bmRspBO.setRecordsTotal(rspBO.getRecordsTotal());

            // A null or empty row list leaves rows unset on the response.
            if(!CollectionUtils.isEmpty(rspBO.getRows())){
                List<BmContractDetailListBO>bmContractDetailListBOList=new ArrayList<>();
                for(ContractDetailListBO contractDetailListBO:rspBO.getRows()){
                    BmContractDetailListBO bmContractDetailListBO=new BmContractDetailListBO();
                    // Only the contract ID is converted to a string here. Unlike the by-type
                    // variant, enterPurchaserId is not set explicitly, so it arrives only if
                    // copyProperties finds compatible types.
                    BeanUtils.copyProperties(contractDetailListBO,bmContractDetailListBO);
                    //String类型
                    bmContractDetailListBO.setContractId(contractDetailListBO.getContractId().toString());

                    // Empty strings are filtered out before parsing, but other non-numeric text
                    // makes Integer.parseInt throw NumberFormatException. Codes outside 1 to 5 get
                    // no name but keep the raw code.
                    if(contractDetailListBO.getDistributionGoodsType() !=null && ! contractDetailListBO.getDistributionGoodsType().equals("")){
                        //判断一下合同类型并做名称备注
                        switch (Integer.parseInt(contractDetailListBO.getDistributionGoodsType())){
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
                    if(contractDetailListBO.getSupplierSource() !=null){
                        // A source value other than "1" or "2" gets no source name.
                        if(contractDetailListBO.getSupplierSource().equals("1")){
                            bmContractDetailListBO.setSupplierSourceName("ECP同步");
                        }
                        if(contractDetailListBO.getSupplierSource().equals("2")){
                            bmContractDetailListBO.setSupplierSourceName("商城注册");
                        }
                    }
                    bmContractDetailListBOList.add(bmContractDetailListBO);
                }
                bmRspBO.setRows(bmContractDetailListBOList);
            }
        }
        else
        {
            // Every non-"0000" result is reported as "8888", and the downstream message is
            // dropped.
            bmRspBO.setCode("8888");
            bmRspBO.setMessage("失败");
        }
        return bmRspBO;

    }
}
