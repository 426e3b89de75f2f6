package com.pelnebex.service.bridge.inface;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.service.bridge.info.payment.ChangeTempTubeInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientMedCardPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayExecuteYbInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsAndBloodTubeOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientSamsPayExecuteInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;

/**
 * Declares outpatient payment operations: getting bills and bill details, checking and locking
 * bills, preparing settlement, diagnostic and item lookups, and several execute variants. Every
 * method takes AuthInfo first and declares no checked exceptions. All six execute variants return
 * PayBillsByBankCardImmediatelyOutInfo, so their results share one shape whatever the request
 * type.
 */
public interface IPaymentBridge {

    /**
     * Bills can be fetched either from this request object or, through
     * OutpatientPayGetBillsByRegisterInfo, from a RegisterListRetInfo. Both return
     * OutpatientPayGetBillsOutInfo.
     */
    OutpatientPayGetBillsOutInfo OutpatientPayGetBills(AuthInfo authInfo, OutpatientPayGetBillsInInfo outpatientPayGetBillsInInfo);

    /**
     * Takes OutpatientPayExecuteInInfo, the same request type as OutpatientPayExecute, but returns
     * bills with blood-tube data instead of a payment result.
     */
    OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(AuthInfo authInfo, OutpatientPayExecuteInInfo outpatientPayExecuteInInfo);

    OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(AuthInfo authInfo, RegisterListRetInfo registerListRetInfo);

    /**
     * Takes PayBillsCheckInInfo from the register package and returns only a ReturnMsgInfo.
     */
    ReturnMsgInfo OutpatientPayPayBillsChecking(AuthInfo authInfo, PayBillsCheckInInfo payBillsCheckInInfo);

    OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(AuthInfo authInfo, OutpatientPayGetBillsDetilInInfo outpatientPayGetBillsDetilInInfo);

    /**
     * Plain execute with OutpatientPayExecuteInInfo. The other execute variants swap in their own
     * request type or add a tube array.
     */
    PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(AuthInfo authInfo, OutpatientPayExecuteInInfo outpatientPayExecuteInInfo);

    PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo outpatientMedCardPayExecuteInInfo);

    /**
     * One of the two methods that take a ChangeTempTubeInfo array next to the request. The other
     * is OutpatientPayExecuteAndBloodTubeByMedicalCard, which pairs the array with the
     * medical-card request.
     */
    PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTube(AuthInfo authInfo, OutpatientPayExecuteInInfo outpatientPayExecuteInInfo, ChangeTempTubeInfo[] changeTempTubeInfos);

    LockPayBillsOutInfo LockPayBills(AuthInfo authInfo, LockPayBillsInInfo lockPayBillsInInfo);

    PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(AuthInfo authInfo, PayBillsSettlementPrepareInInfo payBillsSettlementPrepareInInfo);

    GetDiagnosticMessageOutInfo GetDiagnosticMessage(AuthInfo authInfo, GetDiagnosticMessageInInfo getDiagnosticMessageInInfo);

    GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo, GetItemDetailsInInfo getItemDetailsInInfo);

    /**
     * Execute variant with OutpatientPayExecuteYbInInfo as its request, returning the shared
     * payment result type.
     */
    PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfo, OutpatientPayExecuteYbInInfo outpatientPayExecuteYbInInfo);

    PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecuteAndBloodTubeByMedicalCard(AuthInfo authInfo, OutpatientMedCardPayExecuteInInfo outpatientMedCardPayExecuteInInfo, ChangeTempTubeInfo[] changeTempTubeInfos);

    /**
     * Execute variant with OutpatientSamsPayExecuteInInfo as its request, also returning
     * PayBillsByBankCardImmediatelyOutInfo.
     */
    PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(AuthInfo authInfo, OutpatientSamsPayExecuteInInfo outpatientSamsPayExecuteInInfo);

}
