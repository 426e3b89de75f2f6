/*
 * Maps each outpatient payment step onto a named ExecuteStoredProcedure definition, passing the
 * input bean and the output class, and casts the returned bean back. Bill listing, bill detail and
 * department-number locking use getListBean; every other call uses getMutilBean. A null result is
 * never passed on: each method swaps it for a new output object carrying code "-1" and a fixed
 * message. Callers therefore check the code rather than testing for null. No exception is caught
 * here, so anything thrown by ExecuteStoredProcedure, or a failed cast, reaches the caller.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.inface.his.IPaymentInternal;
import com.pelnebex.internal.call.info.payment.GetCancelInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInInfo;
import com.pelnebex.internal.call.info.payment.PayBillsInserDJXXInfo;
import com.pelnebex.internal.call.info.payment.PayBillsTotalInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisInInfo;
import com.pelnebex.internal.call.info.payment.WriteBackHisOutInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsDetilOutInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsInInfo;
import com.pelnebex.service.bridge.info.payment.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsSettlementPrepareOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTotalByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

/**
 * 缴费逻辑
 */
public class PaymentInternalImpl implements IPaymentInternal {

    /**
     * Looks up bills through getListBean. When nothing comes back, a "-1" result with a failure
     * message is built, so the return value is never null.
     */
    public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(OutpatientPayGetBillsInInfo ininfo) {
        String XMLDefine = "PayGetBillsSPXML_JAVA";
        // Kept as Object until the null check passes, so the cast in the else branch only ever
        // runs on a real result.
        Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, ininfo, OutpatientPayGetBillsOutInfo.class);
        if (robj == null) {
            return new OutpatientPayGetBillsOutInfo("-1", "获取缴费单据失败！");
        } else {
            return (OutpatientPayGetBillsOutInfo) robj;
        }
    }

    /**
     * Takes a single BillInfo rather than a query bean, so the details returned belong to that one
     * bill.
     */
    public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(BillInfo billInfo) {
        String XMLDefine = "PayGetBillDetailsSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, billInfo, OutpatientPayGetBillsDetilOutInfo.class);
        if (robj == null) {
            return new OutpatientPayGetBillsDetilOutInfo("-1", "获取单据详情失败！");
        } else {
            return (OutpatientPayGetBillsDetilOutInfo) robj;
        }
    }

    /**
     * Takes the same PayBillsInserDJXXInfo type as PayBillsInserDJXX below but runs a different
     * definition and gives a different failure message. The two are therefore not interchangeable
     * even though their parameter types match.
     */
    public ReturnValue PayBillsByInserBill(PayBillsInserDJXXInfo djxxinfo) {
        String XMLDefine = "PayBillsByInserBillSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, djxxinfo, ReturnValue.class);
        if (robj == null) {
            return new ReturnValue("-1", "写单据信息失败！");
        } else {
            return (ReturnValue) robj;
        }
    }

    /**
     * Works on a PayBillsTotalInInfo, so this is the totals-based counterpart of
     * PayBillsByBankCardImmediately, with its own definition and output type.
     */
    public PayBillsTotalByBankCardImmediatelyOutInfo PayBillsTotalByBankCardImmediately(PayBillsTotalInInfo ininfo) {
        String XMLDefine = "PayBillsTotalByBankCardImmediatelySPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, ininfo, PayBillsTotalByBankCardImmediatelyOutInfo.class);
        if (robj == null) {
            return new PayBillsTotalByBankCardImmediatelyOutInfo("-1", "单据缴费失败！");
        } else {
            return (PayBillsTotalByBankCardImmediatelyOutInfo) robj;
        }
    }

    /**
     * Same null-to-"-1" fallback as PayBillsByInserBill; only the definition name and message text
     * separate the two.
     */
    public ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo djxxinfo) {
        String XMLDefine = "PayBillsInserDJXXSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, djxxinfo, ReturnValue.class);
        if (robj == null) {
            return new ReturnValue("-1", "写交易明细失败！");
        } else {
            return (ReturnValue) robj;
        }
    }

    /**
     * Result arrives from getMutilBean as a PayBillsByBankCardImmediatelyOutInfo. A null becomes a
     * "-1" object, so a missing result never reaches the caller as null.
     */
    public PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(PayBillsInInfo PayBillsInfo) {
        String XMLDefine = "PayBillsByBankCardImmediatelySPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, PayBillsInfo, PayBillsByBankCardImmediatelyOutInfo.class);
        if (robj == null) {
            return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败");
        } else {
            return (PayBillsByBankCardImmediatelyOutInfo) robj;
        }
    }

    /**
     * The output is the PayBillsTranOutInfos wrapper. With no result, the caller gets a "-1"
     * object rather than an empty wrapper.
     */
    public PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(GetCancelInInfo cancelInfo) {
        String XMLDefine = "PayBillsByBankCardCancelInfoSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, cancelInfo, PayBillsTranOutInfos.class);
        if (robj == null) {
            return new PayBillsTranOutInfos("-1", "门诊缴费失败");
        } else {
            return (PayBillsTranOutInfos) robj;
        }
    }

    /**
     * Input is a RegisterListRetInfo, so this bill query is driven by a register record. It
     * returns the same output type as OutpatientPayGetBills, but through getMutilBean and another
     * definition.
     */
    public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(RegisterListRetInfo queryBuilder) {
        String XMLDefine = "PayGetBillsByRegisterInfoSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, OutpatientPayGetBillsOutInfo.class);
        if (robj == null) {
            return new OutpatientPayGetBillsOutInfo("-1", "门诊缴费失败");
        } else {
            return (OutpatientPayGetBillsOutInfo) robj;
        }
    }

    /**
     * Returns the common ReturnMsgInfo type rather than ReturnValue, so its fallback is built from
     * that class.
     */
    public ReturnMsgInfo OutpatientPayPayBillsChecking(PayBillsCheckInInfo queryBuilder) {
        String XMLDefine = "PayBillsCheckingSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, ReturnMsgInfo.class);
        if (robj == null) {
            return new ReturnMsgInfo("-1", "门诊单据批量缴费失败");
        } else {
            return (ReturnMsgInfo) robj;
        }
    }

    /**
     * From here on the cast is applied straight to the call's result. Casting null still yields
     * null, so the check below still works. A bean of another type, however, throws
     * ClassCastException out to the caller.
     */
    public DeptNumberInfoOut PayBillsLockDeptNumber(PatientInfo patientInfo) {
        String XMLDefine = "PayBillsLockDeptNumberSPXML_JAVA";
        DeptNumberInfoOut robj = (DeptNumberInfoOut) new ExecuteStoredProcedure().getListBean(XMLDefine, patientInfo, DeptNumberInfoOut.class);
        if (robj == null) {
            return new DeptNumberInfoOut("-1", "门诊缴费锁单失败");
        } else {
            return robj;
        }
    }

    /**
     * Releases by whole patient, while PayBillsCancelDeptNumber below releases a single
     * DeptNumberInfo. Both give the same failure text.
     */
    public ReturnValue PayBillsCancelAllDeptNumber(PatientInfo patientInfo) {
        String XMLDefine = "PayBillsCancleAllDeptNumberSPXML_JAVA";
        ReturnValue robj = (ReturnValue) new ExecuteStoredProcedure().getMutilBean(XMLDefine, patientInfo, ReturnValue.class);
        if (robj == null) {
            return new ReturnValue("-1", "门诊缴费解单失败，请联系管理员");
        } else {
            return robj;
        }
    }

    /**
     * Single-entry release; on a null result it answers with the same "-1" message as the
     * all-entries variant.
     */
    public ReturnValue PayBillsCancelDeptNumber(DeptNumberInfo deptNumberInfo) {
        String XMLDefine = "PayBillsCancleDeptNumberSPXML_JAVA";
        ReturnValue robj = (ReturnValue) new ExecuteStoredProcedure().getMutilBean(XMLDefine, deptNumberInfo, ReturnValue.class);
        if (robj == null) {
            return new ReturnValue("-1", "门诊缴费解单失败，请联系管理员");
        } else {
            return robj;
        }
    }

    /**
     * Lock step driven by a LockPayBillsInInfo, separate from the patient-based
     * PayBillsLockDeptNumber above.
     */
    public LockPayBillsOutInfo LockPayBills(LockPayBillsInInfo queryBuilder) {
        String XMLDefine = "LockPayBillsSPXML_JAVA";
        LockPayBillsOutInfo robj = (LockPayBillsOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, LockPayBillsOutInfo.class);
        if (robj == null) {
            return new LockPayBillsOutInfo("-1", "锁单失败，请联系管理员");
        } else {
            return robj;
        }
    }

    /**
     * Writes back through its own definition. A null result becomes a "-1" WriteBackHisOutInfo
     * with a generic message.
     */
    public WriteBackHisOutInfo PayBillsWriteBackHis(WriteBackHisInInfo writeBackHisInInfo) {
        String XMLDefine = "PayBillsWriteBackHisSPXML_JAVA";
        WriteBackHisOutInfo robj = (WriteBackHisOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, writeBackHisInInfo, WriteBackHisOutInfo.class);
        if (robj == null) {
            return new WriteBackHisOutInfo("-1", "执行失败，请联系管理员");
        } else {
            return robj;
        }
    }

    /**
     * Prepare step for settlement; its fallback uses the same generic message as
     * PayBillsWriteBackHis.
     */
    public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(PayBillsSettlementPrepareInInfo queryBuilder) {
        String XMLDefine = "PayBillsSettlementPrepareSPXML_JAVA";
        PayBillsSettlementPrepareOutInfo robj = (PayBillsSettlementPrepareOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, PayBillsSettlementPrepareOutInfo.class);
        if (robj == null) {
            return new PayBillsSettlementPrepareOutInfo("-1", "执行失败，请联系管理员");
        } else {
            return robj;
        }
    }
}
