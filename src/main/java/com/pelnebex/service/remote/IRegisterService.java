/*
 * Declares the registration operations: creating, adding, confirming, cancelling and backing out
 * orders, preparing settlement, confirming free payment, listing registrations, and reading
 * registration info, items and add-number doctors. Confirmation has four variants: the plain one,
 * by medical card, by Sams and registerConfirmOrderYB. All four return
 * RegisterConfirmOrderOutInfo. Every method except RegisterCancelExpireOrder takes an AuthInfo and
 * one request object.
 */
package com.pelnebex.service.remote;

import com.pelnebex.common.info.ReturnMsgInfo;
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
 * Method names mix leading capitals and lowercase, such as RegisterNewOrder and
 * registerConfirmOrder, and implementations must match each exact spelling.
 */
public interface IRegisterService {

    RegisterNewOrderOutInfo RegisterNewOrder(AuthInfo authInfoIn, RegisterNewOrderInInfo registerNewOrderInInfo);

    RegisterCancelOrderOutInfo RegisterCancelOrder(AuthInfo authInfoIn, RegisterCancelOrderInInfo registerCancelOrderInInfo);

    RegisterConfirmOrderOutInfo registerConfirmOrder(AuthInfo authInfoIn, RegisterConfirmOrderInInfo registerConfirmOrderInInfo);

    RegisterAddOrderOutInfo registerAddOrder(AuthInfo authInfoIn, RegisterAddOrderInInfo registerAddOrderInInfo);

    /**
     * The registration list returns ReturnRegisterListOutInfo. RegisterListRetInfo, which
     * IPaymentService uses to look up registration bills, is a different class.
     */
    ReturnRegisterListOutInfo RegisterGetRegisterList(AuthInfo authInfoIn, RegisterListInInfo registerListInInfo);

    /**
     * Settlement preparation returns a type named RegisterSettlementPrepareOutInInfo, and
     * RegisterConfirmPayFree returns RegisterConfirmPayFreeOutInInfo; both names end in OutInInfo.
     */
    RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(AuthInfo authInfoIn, RegisterSettlementPrepareInInfo registerSettlementPrepareInInfo);

    RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(AuthInfo authInfoIn, RegisterConfirmPayFreeInInfo registerConfirmPayFreeInInfo);

    RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(AuthInfo authInfoIn, RegisterGetAddNumDoctorInInfo registerGetAddNumDoctorInInfo);

    RegisterBackOrderOutInfo RegisterBackOrder(AuthInfo authInfoIn, RegisterBackOrderInInfo registerBackOrderInInfo);

    /**
     * Takes no AuthInfo and no request, unlike every other method here, and reports its outcome
     * only as a ReturnMsgInfo.
     */
    ReturnMsgInfo RegisterCancelExpireOrder();

    /**
     * The medical card and Sams confirmations take their own request types but return the same
     * RegisterConfirmOrderOutInfo as registerConfirmOrder.
     */
    RegisterConfirmOrderOutInfo RegisterConfirmOrderByMedicalCard(AuthInfo authInfoIn, RegisterConfirmOrderMedCardInInfo registerConfirmOrderMedCardInInfo);

    RegisterConfirmOrderOutInfo RegisterConfirmOrderBySams(AuthInfo authInfoIn, RegisterConfirmOrderSamsInInfo registerConfirmOrderSamsInInfo);

    /**
     * GetRegisterInfo and GetRegisterItems each use their own in/out pair from the register
     * package.
     */
    GetRegisterOutInfo GetRegisterInfo(AuthInfo authInfoIn, GetRegisterInInfo getRegisterInInfo);

    GetRegisterItemsOutInfo GetRegisterItems(AuthInfo authInfoIn, GetRegisterItemsInInfo getRegisterItemsInInfo);

    /**
     * Takes RegisterConfirmOrderYBInInfo and returns the shared RegisterConfirmOrderOutInfo.
     */
    RegisterConfirmOrderOutInfo registerConfirmOrderYB(AuthInfo authInfoIn, RegisterConfirmOrderYBInInfo registerConfirmOrderYBInInfo);

}
