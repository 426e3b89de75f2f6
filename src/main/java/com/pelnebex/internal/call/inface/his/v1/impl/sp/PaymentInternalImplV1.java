/*
 * Runs each payment operation as a single stored-procedure call through ExecuteStoredProcedure and
 * returns the result bean that call produces. Methods that take InterHisPubConInfo build the
 * executor from it and use coninfo.getXmldefine() as the procedure definition. The rest use a
 * default executor and a fixed definition name. Several inputs carry a v1 and a v2 inner payload:
 * the v1 payload is used whenever it is non-null, otherwise the v2 one. A null executor result
 * becomes a new error response carrying a code and message. The class holds no fields and makes a
 * new executor per call, so calls share no state here.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.internal.call.inface.his.v1.IPaymentInternal;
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
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsOutInfoV1;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayGetBillsOutInfoV2;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisOutpatientPayPayBillsCheckingOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsByInserBillInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareInInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareOutInfo;
import com.pelnebex.internal.call.info.payment.v1.HisPayBillsTiketInfoOutInInfo;
import com.pelnebex.internal.call.info.payment.v1.PayBillsTotalByBankCardImmediatelyInInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfo;
import com.pelnebex.service.bridge.info.payment.DeptNumberInfoOut;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * @ClassName: PaymentInternalImplV1
 * @Description: 处理业务逻辑
 */
public class PaymentInternalImplV1 implements IPaymentInternal {

	/**
	 * Runs the bill query with whichever inner payload is set, reads the result into the matching
	 * V1 or V2 bean, and copies rc, errormsg, extInfo, platformId and the inner result into one
	 * common output type. Callers therefore see the same shape for both payload versions.
	 */
	@Override
	public HisOutpatientPayGetBillsOutInfo OutpatientPayGetBills(
			HisOutpatientPayGetBillsInInfo queryBuilder,InterHisPubConInfo coninfo)
			throws Exception {
		Object robj = null;
		HisOutpatientPayGetBillsOutInfo outinfo = null;
		// A v1 payload takes priority: the v2 payload is only read when v1 is null, even if both
		// are filled.
		if (queryBuilder.getV1innerinfo() == null) {
			robj = new ExecuteStoredProcedure(coninfo).getListBean(
					coninfo.getXmldefine(),queryBuilder.getV2innerinfo(), HisOutpatientPayGetBillsOutInfoV2.class);
			// Turns a null result into an error object with code "-1", so this method does not
			// hand back null for a failed call; exceptions from the executor still propagate, as
			// declared.
			if (robj == null)
				return new HisOutpatientPayGetBillsOutInfo("-1", "调用HIS接口失败！");
			HisOutpatientPayGetBillsOutInfoV2 v2info = (HisOutpatientPayGetBillsOutInfoV2) robj;
			// The V2 inner list goes into the same constructor slot that the V1 branch fills with
			// its own inner list.
			outinfo = new HisOutpatientPayGetBillsOutInfo(v2info.getRc(), v2info.getErrormsg(), v2info.getExtInfo(), v2info.getPlatformId(), v2info.getOutv2innerinfo());
		} else{
			robj = new ExecuteStoredProcedure(coninfo).getListBean(
					coninfo.getXmldefine(),queryBuilder.getV1innerinfo(), HisOutpatientPayGetBillsOutInfoV1.class);
			if (robj == null)
				return new HisOutpatientPayGetBillsOutInfo("-1", "调用HIS接口失败！");
			HisOutpatientPayGetBillsOutInfoV1 v1info = (HisOutpatientPayGetBillsOutInfoV1) robj;
			outinfo = new HisOutpatientPayGetBillsOutInfo(v1info.getRc(), v1info.getErrormsg(), v1info.getExtInfo(), v1info.getPlatformId(), v1info.getOutv1innerinfo());
		}
		return outinfo;
	}

	/**
	 * Same v1/v2 choice as the bill query, but the payload getters on this input are the
	 * Outv1/Outv2 ones. Both branches map straight into HisOutpatientPayGetBillsDetilOutInfo, so
	 * no field copying is needed.
	 */
	@Override
	public HisOutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(
			HisOutpatientPayGetBillsDetilInInfo queryBuilder,InterHisPubConInfo coninfo)
			throws Exception {
		Object robj = null;
		if (queryBuilder.getOutv1innerinfo()==null){
			robj = new ExecuteStoredProcedure(coninfo).getListBean(
					coninfo.getXmldefine(),queryBuilder.getOutv2innerinfo(), HisOutpatientPayGetBillsDetilOutInfo.class);
		}else{
			robj = new ExecuteStoredProcedure(coninfo).getListBean(
					coninfo.getXmldefine(),queryBuilder.getOutv1innerinfo(), HisOutpatientPayGetBillsDetilOutInfo.class);
		}
		if (robj == null)
			return new HisOutpatientPayGetBillsDetilOutInfo("-1", "调用HIS接口失败！");
		return (HisOutpatientPayGetBillsDetilOutInfo) robj;
	}

	/**
	 * Chooses the v1 or v2 payload and calls getMutilBean with ReturnValue as the result type.
	 * Unlike the query methods, it declares no checked exception.
	 */
	@Override
	public ReturnValue PayBillsByInserBill(
			HisPayBillsByInserBillInInfo djxxinfo,InterHisPubConInfo coninfo) {
		Object robj = null;
		if (djxxinfo.getV1innerinfo() == null) {
			robj = new ExecuteStoredProcedure(coninfo).getMutilBean(
					coninfo.getXmldefine(),
					djxxinfo.getV2innerinfo(), ReturnValue.class);
		} else {
			robj = new ExecuteStoredProcedure(coninfo).getMutilBean(
					coninfo.getXmldefine(),
					djxxinfo.getV1innerinfo(), ReturnValue.class);
		}
		if (robj == null)
			return new ReturnValue("-1", "调用HIS接口失败！");
		return (ReturnValue) robj;
	}

	/**
	 * Same payload choice as above, with the ticket-info bean as the result type.
	 */
	@Override
	public HisPayBillsTiketInfoOutInInfo PayBillsTotalByBankCardImmediately(
			PayBillsTotalByBankCardImmediatelyInInfo HisBillsInfo,InterHisPubConInfo coninfo) {
		Object robj = null;
		if (HisBillsInfo.getV1innerinfo() == null) {
			robj = new ExecuteStoredProcedure(coninfo).getMutilBean(
					coninfo.getXmldefine(),
					HisBillsInfo.getV2innerinfo(), HisPayBillsTiketInfoOutInInfo.class);
		} else {
			robj = new ExecuteStoredProcedure(coninfo).getMutilBean(
					coninfo.getXmldefine(),
					HisBillsInfo.getV1innerinfo(), HisPayBillsTiketInfoOutInInfo.class);
		}
		// The fallback code here is "-2", not the "-1" used elsewhere in this class; callers that
		// branch on the code must expect this value from this method.
		if (robj == null)
			return new HisPayBillsTiketInfoOutInInfo("-2", "调用HIS接口失败！");
		return (HisPayBillsTiketInfoOutInInfo) robj;
	}

	@Override
	public ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo djxxinfo) {
		//写交易明细，通过执行存储过程处理
		String XMLDefine = "PayBillsInserDJXXSPXML_JAVA";
		// A cast of null succeeds in Java, so the null check below still runs. A result of another
		// type would instead throw ClassCastException at this line.
		ReturnValue robj = (ReturnValue) new ExecuteStoredProcedure().getMutilBean(
				XMLDefine, djxxinfo,
				ReturnValue.class);
		if (robj == null)
			return new ReturnValue("-1", "写交易明细失败！");
		return robj;
	}

	@Override
	public PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(
			PayBillsInInfo PayBillsInfo) {
		/**
		 * @Title: PayBillsByBankCardImmediately
		 * @Description: 门诊缴费
		 */
		String XMLDefine = "PayBillsByBankCardImmediatelySPXML_JAVA";
		// Fixed definition name, default executor; the whole PayBillsInInfo is passed as the
		// parameter bean.
		Object robj = new ExecuteStoredProcedure().getMutilBean(
				XMLDefine, PayBillsInfo,
				PayBillsByBankCardImmediatelyOutInfo.class);
		if (robj == null)
			return new PayBillsByBankCardImmediatelyOutInfo("-1", "门诊缴费失败");
		return (PayBillsByBankCardImmediatelyOutInfo) robj;
	}

	@Override
	public PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(
			GetCancelInInfo cancelInfo) {
		/**
		 * @Title: PayBillsGetByBankCardCancelInfo
		 * @Description: 获取门诊缴费撤销所需的交易数据
		 */
		String XMLDefine = "PayBillsByBankCardCancelInfoSPXML_JAVA";
		// Passes the cancel request as parameters and reads the stored transaction data into
		// PayBillsTranOutInfos; null yields a "-1" response.
		Object robj = new ExecuteStoredProcedure().getMutilBean(
				XMLDefine, cancelInfo,
				PayBillsTranOutInfos.class);
		if (robj == null)
			return new PayBillsTranOutInfos("-1", "门诊缴费失败");
		return  (PayBillsTranOutInfos) robj;
	}

	/**
	 * Passes the whole register-based query as the parameter bean; there is no v1/v2 split for
	 * this input.
	 */
	@Override
	public HisOutpatientPayGetBillsByRegisterOutInfo OutpatientPayGetBillsByRegisterInfo(
			HisOutpatientPayGetBillsByRegisterInfo queryBuilder,InterHisPubConInfo coninfo)
			throws Exception {
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(
				coninfo.getXmldefine(),queryBuilder, HisOutpatientPayGetBillsByRegisterOutInfo.class);
		if (robj == null)
			return new HisOutpatientPayGetBillsByRegisterOutInfo("-1", "调用HIS接口失败！");
		return (HisOutpatientPayGetBillsByRegisterOutInfo) robj;
	}

	/**
	 * Uses the caller's connection and definition like the other query methods; a null result
	 * becomes code "-1".
	 */
	@Override
	public HisOutpatientPayPayBillsCheckingOutInfo OutpatientPayPayBillsChecking(
			HisOutpatientPayPayBillsCheckingInInfo queryBuilder,InterHisPubConInfo coninfo)
			throws Exception {
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(
				coninfo.getXmldefine(),queryBuilder, HisOutpatientPayPayBillsCheckingOutInfo.class);
		if (robj == null)
			return new HisOutpatientPayPayBillsCheckingOutInfo("-1","调用HIS接口失败！");
		return (HisOutpatientPayPayBillsCheckingOutInfo) robj;
	}

	/**
	 * Uses getListBean rather than getMutilBean and casts before checking; a null result gives a
	 * "-1" DeptNumberInfoOut.
	 */
	public DeptNumberInfoOut PayBillsLockDeptNumber(PatientInfo patientInfo) {
		/**
		 * @Title: PayBillsLockDeptNumber
		 * @Description: 门诊缴费锁定单号
		 */
		String XMLDefine = "PayBillsLockDeptNumberSPXML_JAVA";
		DeptNumberInfoOut robj = (DeptNumberInfoOut) new ExecuteStoredProcedure().getListBean(
				XMLDefine, patientInfo, DeptNumberInfoOut.class);
		if (robj == null)
			return new DeptNumberInfoOut("-1", "门诊缴费锁单失败");
		return robj;
	}

	/**
	 * Releases every number held for the patient in one call. The per-number release below takes a
	 * DeptNumberInfo instead of the patient.
	 */
	public ReturnValue PayBillsCancelAllDeptNumber(PatientInfo patientInfo) {
		/**
		 * @Title: PayBillsCancelAllDeptNumber
		 * @Description: 解除患者全部单号
		 */
		String XMLDefine = "PayBillsCancleAllDeptNumberSPXML_JAVA";
		ReturnValue robj = (ReturnValue) new ExecuteStoredProcedure().getMutilBean(
				XMLDefine, patientInfo, ReturnValue.class);
		if (robj == null)
			return new ReturnValue("-1", "门诊缴费解单失败，请联系管理员");
		return robj;
	}

	/**
	 * Same failure message as the all-numbers release, so the text alone does not tell the two
	 * calls apart.
	 */
	public ReturnValue PayBillsCancelDeptNumber(DeptNumberInfo deptNumberInfo) {
		/**
		 * @Title: PayBillsCancelDeptNumber 
		 * @Description: 解除单个单号
		 */
		String XMLDefine = "PayBillsCancleDeptNumberSPXML_JAVA";
		ReturnValue robj = (ReturnValue) new ExecuteStoredProcedure().getMutilBean(
				XMLDefine, deptNumberInfo, ReturnValue.class);
		if (robj == null)
			return new ReturnValue("-1", "门诊缴费解单失败，请联系管理员");
		return robj;
	}

	/**
	 * Sends the lock request through the fixed definition and casts the result. A null becomes a
	 * "-1" LockPayBillsOutInfo.
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(LockPayBillsInInfo queryBuilder)
    {
		/**
		 * @Title: LockPayBills 
		 * @Description: 锁定待缴费单/申请单
		 */
        String XMLDefine = "LockPayBillsSPXML_JAVA";
        LockPayBillsOutInfo robj =(LockPayBillsOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, LockPayBillsOutInfo.class);
        if (robj == null)
            return new LockPayBillsOutInfo("-1", "锁单失败，请联系管理员");
        return robj;
    }

	/**
	 * Writes results back through the fixed definition. A null result becomes a "-1"
	 * WriteBackHisOutInfo with a general failure message.
	 */
	@Override
	public WriteBackHisOutInfo PayBillsWriteBackHis(WriteBackHisInInfo writeBackHisInInfo)
	{
		String XMLDefine = "PayBillsWriteBackHisSPXML_JAVA";
		WriteBackHisOutInfo robj =(WriteBackHisOutInfo) new ExecuteStoredProcedure().getMutilBean(XMLDefine, writeBackHisInInfo, WriteBackHisOutInfo.class);
		if (robj == null)
			return new WriteBackHisOutInfo("-1", "执行失败，请联系管理员");
		return robj;
	}

	/**
	 * Connection-driven like the query methods, but uses getMutilBean; checked exceptions from the
	 * executor propagate to the caller.
	 */
	@Override
	public HisPayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			HisPayBillsSettlementPrepareInInfo queryBuilder,InterHisPubConInfo coninfo) throws Exception
	{
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(
				coninfo.getXmldefine(),queryBuilder, HisPayBillsSettlementPrepareOutInfo.class);
		if (robj == null)
			return new HisPayBillsSettlementPrepareOutInfo("-1", "调用HIS接口失败！");
		return (HisPayBillsSettlementPrepareOutInfo) robj;
	}

	/**
	 * Passes the whole diagnostic request as parameters; a null result becomes a "-1" response.
	 */
	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(
			GetDiagnosticMessageInInfo queryBuilder,InterHisPubConInfo coninfo) throws Exception {
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean(
				coninfo.getXmldefine(),queryBuilder, GetDiagnosticMessageOutInfo.class);
		if (robj == null)
			return new GetDiagnosticMessageOutInfo("-1", "调用HIS接口失败！");
		return (GetDiagnosticMessageOutInfo) robj;
	}

	/**
	 * Uses getListBean with the caller's definition; a null result becomes code "-1".
	 */
	@Override
	public GetItemDetailsOutInfo GetItemDetails(
			GetItemDetailsInInfo queryBuilder,InterHisPubConInfo coninfo) throws Exception {
		Object robj = new ExecuteStoredProcedure(coninfo).getListBean(
				coninfo.getXmldefine(),queryBuilder, GetItemDetailsOutInfo.class);
		if (robj == null)
			return new GetItemDetailsOutInfo("-1", "调用HIS接口失败！");
		return (GetItemDetailsOutInfo) robj;
	}
}
