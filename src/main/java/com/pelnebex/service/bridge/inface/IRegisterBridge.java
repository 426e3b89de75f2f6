/*
 * Declares, as a Java interface, the operations a register bridge must offer: each of its fourteen
 * methods takes an AuthInfo first and one request object from the register info package, and
 * returns its own result object. Credentials and payload travel together on every call, and the
 * interface itself keeps no state and fixes no call order. Four confirm operations (plain, medical
 * card, Sams and YB) share the RegisterConfirmOrderOutInfo result type, so one piece of code can
 * read the result of any of them.
 */
package com.pelnebex.service.bridge.inface;

import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsInInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterItemsOutInfo;
import com.pelnebex.service.bridge.info.register.GetRegisterOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterAddOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterAddOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderMedCardInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderSamsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmOrderYBInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeInInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeOutInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareOutInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;

/**
 * Every method here is implicitly public and abstract, so an implementing class must define all
 * fourteen with exactly these names. The names mix leading upper and lower case, and Java is case
 * sensitive, so a method spelled registerNewOrder in an implementation would not implement
 * RegisterNewOrder.
 */
public interface IRegisterBridge {
    RegisterNewOrderOutInfo RegisterNewOrder(AuthInfo authInfo, RegisterNewOrderInInfo inInfo);

    RegisterCancelOrderOutInfo RegisterCancelOrder(AuthInfo authInfo,RegisterCancelOrderInInfo inInfo);

    /**
     * The YB, medical card and Sams confirm variants below return this same
     * RegisterConfirmOrderOutInfo type and differ only in their request class.
     */
    RegisterConfirmOrderOutInfo registerConfirmOrder(AuthInfo authInfo, RegisterConfirmOrderInInfo inInfo);

    RegisterAddOrderOutInfo registerAddOrder(AuthInfo authInfo,RegisterAddOrderInInfo inInfo);

    ReturnRegisterListOutInfo RegisterGetRegisterList (AuthInfo authInfo,RegisterListInInfo inInfo);

    RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(AuthInfo authInfo,RegisterSettlementPrepareInInfo inInfo);

    RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(AuthInfo authInfo,RegisterConfirmPayFreeInInfo inInfo);

    RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(AuthInfo authInfo,RegisterGetAddNumDoctorInInfo inInfo);

    RegisterBackOrderOutInfo RegisterBackOrder(AuthInfo authInfo,RegisterBackOrderInInfo inInfo);

    RegisterConfirmOrderOutInfo RegisterConfirmOrderByMedicalCard(AuthInfo authInfo, RegisterConfirmOrderMedCardInInfo inInfo);

    RegisterConfirmOrderOutInfo RegisterConfirmOrderBySams(AuthInfo authInfo, RegisterConfirmOrderSamsInInfo inInfo);

    GetRegisterOutInfo GetRegisterInfo(AuthInfo authInfo, GetRegisterInInfo inInfo);

    GetRegisterItemsOutInfo GetRegisterItems(AuthInfo authInfo,GetRegisterItemsInInfo inInfo);

    RegisterConfirmOrderOutInfo registerConfirmOrderYB(AuthInfo authInfo, RegisterConfirmOrderYBInInfo inInfo);
}
