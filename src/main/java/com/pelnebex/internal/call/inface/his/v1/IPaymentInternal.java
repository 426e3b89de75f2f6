/*
 * Declares the outpatient payment contract. It covers bill listing, by-register listing, checking
 * and detail, insurance bill and DJXX inserts, locking, bank-card pay, cancel lookup, totals,
 * write-back, settlement prepare, diagnostic messages and item details. Methods taking
 * InterHisPubConInfo mix internal His-prefixed and bridge types. Those without it take a single
 * request object. Seven methods declare throws Exception, so their callers must catch or rethrow.
 */
package com.pelnebex.internal.call.inface.his.v1;

import com.pelnebex.internal.call.info.payment.GetCancelInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsByRegisterInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsByRegisterOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsDetilInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsByInserBillInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public interface IPaymentInternal {
    /**
     * Bill listing; it declares throws Exception, so any checked failure from an implementation
     * reaches the caller unchanged in type.
     */
    public HisOutpatientPayGetBillsOutInfo OutpatientPayGetBills(HisOutpatientPayGetBillsInInfo inInfo,
                                                                 InterHisPubConInfo interHisPubConInfo) throws Exception;

    /**
     * Takes a HisOutpatientPayGetBillsByRegisterInfo, a request type without the InInfo suffix,
     * and, like the other bill queries, declares throws Exception.
     */
    public HisOutpatientPayGetBillsByRegisterOutInfo OutpatientPayGetBillsByRegisterInfo(
            HisOutpatientPayGetBillsByRegisterInfo inInfo, InterHisPubConInfo interHisPubConInfo)
            throws Exception;

    /**
     * Bill checking; it has the same parameter layout and throws clause as the listing calls.
     */
    public HisOutpatientPayPayBillsCheckingOutInfo OutpatientPayPayBillsChecking(HisOutpatientPayPayBillsCheckingInInfo inInfo,
                                                                                 InterHisPubConInfo interHisPubConInfo)
            throws Exception;

    /**
     * Bill detail lookup; it is the fourth throwing bill query in a row.
     */
    public HisOutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(HisOutpatientPayGetBillsDetilInInfo inInfo,
                                                                           InterHisPubConInfo interHisPubConInfo) throws Exception;

    /**
     * Returns the generic ReturnValue and, unlike the bill queries, declares no checked exception.
     */
    public ReturnValue PayBillsByInserBill(HisPayBillsByInserBillInInfo inInfo, InterHisPubConInfo interHisPubConInfo);

    /**
     * Takes only the DJXX request with no connection info and also answers through ReturnValue.
     */
    public ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo inInfo);

    /**
     * Locking takes the bridge LockPayBillsInInfo alone.
     */
    public LockPayBillsOutInfo LockPayBills(LockPayBillsInInfo inInfo);

    /**
     * Takes the internal PayBillsInInfo but returns a bridge-level output type.
     */
    public PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(PayBillsInInfo inInfo);

    /**
     * The cancel lookup returns PayBillsTranOutInfos, a plural-named bridge type.
     */
    public PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(GetCancelInInfo inInfo);

    /**
     * The output type HisPayBillsTiketInfoOutInInfo carries an InInfo suffix despite being the
     * return value; the method also takes connection info.
     */
    public HisPayBillsTiketInfoOutInInfo PayBillsTotalByBankCardImmediately(PayBillsTotalByBankCardImmediatelyInInfo inInfo,
                                                                            InterHisPubConInfo interHisPubConInfo);

    /**
     * Write-back takes and returns payment-package types, with no connection info.
     */
    public WriteBackHisOutInfo PayBillsWriteBackHis(WriteBackHisInInfo inInfo);

    /**
     * Settlement prepare declares throws Exception, like the bill queries.
     */
    public HisPayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(HisPayBillsSettlementPrepareInInfo inInfo,
                                                                         InterHisPubConInfo interHisPubConInfo) throws Exception;

    /**
     * Bridge-typed diagnostic lookup; it still takes connection info and declares throws
     * Exception.
     */
    public GetDiagnosticMessageOutInfo GetDiagnosticMessage(GetDiagnosticMessageInInfo inInfo,
                                                            InterHisPubConInfo interHisPubConInfo) throws Exception;

    /**
     * Item details lookup; it has the same layout as GetDiagnosticMessage.
     */
    public GetItemDetailsOutInfo GetItemDetails(GetItemDetailsInInfo inInfo, InterHisPubConInfo interHisPubConInfo) throws Exception;
}
