/*
 * Declares the registration contract. It covers departments, doctor lists, illness search, order
 * creation and cancel, confirm, register list, settlement prepare, free-pay confirm, add-number
 * doctors, add and back orders, part-time lists, and register info and items. The cancel call
 * returns a boolean and fills a caller-supplied out object and ReMessageInfo instead of returning
 * a result type. Only the department and doctor lookups declare throws Exception.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.internal.call.info.register.v1.HisNewRegisterConfirmOrderInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterConfirmOrderInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDepartsInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDepartsOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDoctorListInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterGetDoctorListOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterNewOrderInInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterNewOrderOutInfo;
import com.pelnebex.internal.call.info.register.v1.HisRegisterSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import pnbclient.infobase.PageActionInInfo;

public interface IRegisterInternal {
    /**
     * The department lookup declares throws Exception, as does the doctor-list lookup.
     */
    public HisRegisterGetDepartsOutInfo RegisterGetDeparts(HisRegisterGetDepartsInInfo inInfo,
                                                         InterHisPubConInfo interHisPubConInfo) throws Exception;

    /**
     * Doctor-list lookup; it has the same request-plus-connection layout as the department lookup.
     */
    public HisRegisterGetDoctorListOutInfo RegisterGetDoctorList(HisRegisterGetDoctorListInInfo inInfo,
                                                                 InterHisPubConInfo interHisPubConInfo) throws Exception;

    /**
     * It has no public modifier but is implicitly public as an interface method. It pages through
     * a PageActionInInfo instead of taking connection info.
     */
    ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(
            RegisterGetIllnessesInfo registerGetIllnessesInfo, PageActionInInfo inInfo);

    //下单
    public HisRegisterNewOrderOutInfo RegisterNewOrder(HisRegisterNewOrderInInfo inInfo,
                                                       InterHisPubConInfo interHisPubConInfo);

    //取消挂号
    public boolean RegisterCancelOrder(RegisterNewOrderInInfo inInfo, RegisterCancelOrderOutInfo outInfo,
                                              ReMessageInfo logger);

    /**
     * Confirm order; it shares its input and return types with RegisterConfirmPayFree.
     */
    public HisRegisterConfirmOrderInfo RegisterConfirmOrder(HisNewRegisterConfirmOrderInInfo inInfo,
                                                                   InterHisPubConInfo interHisPubConInfo);

    /**
     * Register list query; it takes only its bridge request.
     */
    public ReturnRegisterListOutInfo RegisterGetRegisterList(RegisterListInInfo inInfo);

    /**
     * Takes the same HisRegisterNewOrderInInfo as RegisterNewOrder, so one request object fits
     * both calls.
     */
    public HisRegisterSettlementPrepareOutInfo RegisterSettlementPrepare(HisRegisterNewOrderInInfo inInfo,
                                                                         InterHisPubConInfo interHisPubConInfo);

    /**
     * It has the same signature shape as RegisterConfirmOrder, so the two can only be told apart
     * by name.
     */
    public HisRegisterConfirmOrderInfo RegisterConfirmPayFree(HisNewRegisterConfirmOrderInInfo inInfo,
                                                              InterHisPubConInfo interHisPubConInfo);

    /**
     * Add-number doctor lookup; it uses bridge types and no connection info.
     */
    public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(RegisterGetAddNumDoctorInInfo inInfo);

    /**
     * 确认下单
     */
    public ReturnRegisterAddOrderOutInfo RegisterAddOrder(HisRegisterConfirmInInfo inInfo);

    /**
     * 挂号退号
     */
    public RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo);

    /**
     * 获取分时名称及是否可预约
     */
    public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(RegisterGetPartTimeInInfo inInfo,
                                                              InterHisPubConInfo interHisPubConInfo);


	/**
	 * Register info lookup, using bridge in/out types together with the connection info.
	 */
	public GetRegisterOutInfo GetRegisterInfo(GetRegisterInInfo inInfo,
			InterHisPubConInfo interHisPubConInfo);

	/**
	 * Register items lookup; it has the same layout as GetRegisterInfo.
	 */
	public GetRegisterItemsOutInfo GetRegisterItems(GetRegisterItemsInInfo inInfo,
			InterHisPubConInfo interHisPubConInfo);
}
