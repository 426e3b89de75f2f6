/*
 * Declares twelve operations over registration data. RegisterGetDeparts, RegisterGetDoctorList and
 * RegisterGetIllnessesByNamePY take a PageActionInInfo beside their request. RegisterConfirmOrder
 * and RegisterAddOrder accept the same HisRegisterConfirmInInfo, so one request object can serve
 * both. RegisterCancelOrder alone returns a boolean and takes two objects beyond its request.
 */
package com.pelnebex.internal.call.inface.his;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterFreeConfirmInInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterNewOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeOutInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterLockingInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareOutInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;

import pnbclient.infobase.PageActionInInfo;

public interface IRegisterInternal {
	
	/**
	 * The only method here that declares a checked Exception, so callers of RegisterGetDeparts
	 * must catch or rethrow it while the other calls need not.
	 */
	ReturnRegisterGetDepartsInfo RegisterGetDeparts(PublicGetDepartsInInfo inInfo,PageActionInInfo _info_Action_In) throws Exception;
	ReturnRegisterGetDoctorListInfo RegisterGetDoctorList(RegisterGetDoctorListInInfo inInfo,PageActionInInfo _info_Action_In);
	ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(RegisterGetIllnessesInfo inInfo,PageActionInInfo _info_Action_In);
	ReturnRegisterNewOrderInfo RegisterNewOrder(RegisterLockingInfo inInfo);
	/**
	 * Returns only a boolean, so any further detail has to come through the objects passed in.
	 * Because Java passes references, an implementation can fill outCancelInfo and outinfo for the
	 * caller to read afterwards, but only if the caller passes instances rather than null.
	 */
	boolean RegisterCancelOrder(RegisterNewOrderInInfo inInfo, RegisterCancelOrderOutInfo outCancelInfo, ReMessageInfo outinfo);
	/**
	 * Shares its parameter type with RegisterAddOrder. The two differ only in return type:
	 * ReturnRegisterConfirmOrderInfo versus ReturnRegisterAddOrderOutInfo.
	 */
	ReturnRegisterConfirmOrderInfo RegisterConfirmOrder(HisRegisterConfirmInInfo inInfo);
	ReturnRegisterAddOrderOutInfo RegisterAddOrder(HisRegisterConfirmInInfo inInfo);
	ReturnRegisterListOutInfo RegisterGetRegisterList(RegisterListInInfo inInfo);
	RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(RegisterSettlementPrepareInInfo inInfo);
	
	/**
	 * 无需缴费挂号
	 * @param inInfo
	 * @return
	 */
	RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(HisRegisterFreeConfirmInInfo inInfo);
	
	/**
	 * 验证加号医生合法性
	 * @param inInfo
	 * @return
	 * 
	 */
	RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(RegisterGetAddNumDoctorInInfo inInfo);
	
	/**
	 * 退号
	 * @param inInfo
	 * @return
	 */
	RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo);
}
