package com.zenronix.umcext.ability.supplier;

import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractDetailAbilityRspBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcSupSignContractModifyAbilityRspBO;

/** Stand-in for the member centre's (umcext) supplier sign-contract service, with the methods this service calls. */
public interface UmcSupSignContractAbilityService {
    UmcSupSignContractDetailAbilityRspBO getSupSignContractDetail(UmcSupSignContractDetailAbilityReqBO reqBO);
    UmcSupSignContractModifyAbilityRspBO modifySupSignContract(UmcSupSignContractModifyAbilityReqBO reqBO);
}
