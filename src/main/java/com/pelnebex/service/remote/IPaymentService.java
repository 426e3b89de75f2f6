/*
 * Declares the outpatient payment operations: looking up bills by request or by registration,
 * checking materials before charging, reading bill and item detail, locking bills, preparing
 * settlement, reading diagnostic messages and executing payment. Execution comes in several
 * variants: plain, with blood tube changes, by medical card, by medical insurance card, and
 * OutpatientSamsPayExecute. All of these variants return PayBillsByBankCardImmediatelyOutInfo.
 * Every method takes an AuthInfo first.
 */
package com.pelnebex.service.remote;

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

public interface IPaymentService {

    //门诊费用接口
    OutpatientPayGetBillsOutInfo OutpatientPayGetBills(AuthInfo authInfoIn, OutpatientPayGetBillsInInfo getCostDetailInInfo);

    //查询门诊挂号费用
    OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(AuthInfo authInfo, RegisterListRetInfo register);

    //收费前检查材料
    ReturnMsgInfo OutpatientPayPayBillsChecking(AuthInfo authInfoIn, PayBillsCheckInInfo payBillsCheckInInfo);

    //查询门诊收费项目明细
    OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(AuthInfo authInfoIn, OutpatientPayGetBillsDetilInInfo getCostDetailInInfo);

    //执行门诊收费
    PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(AuthInfo authInfoIn, OutpatientPayExecuteInInfo outpatientPayExecuteInInfo);

    /**
     * Takes the same OutpatientPayExecuteInInfo request as OutpatientPayExecute, yet returns a
     * bills-and-blood-tube result rather than a payment result.
     */
    OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(AuthInfo authInfoIn, OutpatientPayExecuteInInfo outpatientPayExecuteInInfo);

    /**
     * Besides this method, the ChangeTempTubeInfo array appears only in
     * OutpatientPayAndBloodTubeExecuteByMedicalCard, which pairs it with the medical card request
     * instead of the plain execute request.
     */
    PayBillsByBankCardImmediatelyOutInfo OutpatientPayAndBloodTubeExecute(AuthInfo authInfoIn, OutpatientPayExecuteInInfo outpatientPayExecuteInInfo, ChangeTempTubeInfo[] changeTempTubeInfoArr);

    /**
     * Locking and settlement preparation each have dedicated request and result types, separate
     * from the execute requests.
     */
    LockPayBillsOutInfo LockPayBills(AuthInfo authInfoIn, LockPayBillsInInfo lockPayBillsInInfo);

    /**
     * The parameter is named outpatientPayExecuteInInfo, but its type is
     * PayBillsSettlementPrepareInInfo, not the execute request.
     */
    PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(AuthInfo authInfoIn, PayBillsSettlementPrepareInInfo outpatientPayExecuteInInfo);

    /**
     * The parameter is named getCostDetailInInfo, like the bill lookups, but its type is
     * GetDiagnosticMessageInInfo.
     */
    GetDiagnosticMessageOutInfo GetDiagnosticMessage(AuthInfo authInfoIn, GetDiagnosticMessageInInfo getCostDetailInInfo);

    //查询门诊收费项目明细(按类型查询）
    GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfoIn, GetItemDetailsInInfo getItemDetailsInInfo);

    //执行门诊收费(医保卡)接口
    PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfoIn, OutpatientPayExecuteYbInInfo outpatientPayExecuteYbInInfo);

    //执行门诊收费
    PayBillsByBankCardImmediatelyOutInfo OutpatientPayAndBloodTubeExecuteByMedicalCard(AuthInfo authInfoIn, OutpatientMedCardPayExecuteInInfo outpatientMedCardPayExecuteInInfo, ChangeTempTubeInfo[] changeTempTubeInfoArr);

    //执行门诊收费(医保卡)
    PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(AuthInfo authInfoIn, OutpatientMedCardPayExecuteInInfo outpatientMedCardPayExecuteInInfo);

    /**
     * This variant takes its own OutpatientSamsPayExecuteInInfo and returns the same result type
     * as the other execute variants.
     */
    PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(AuthInfo authInfoIn, OutpatientSamsPayExecuteInInfo outpatientSamsPayExecuteInInfo);

}
