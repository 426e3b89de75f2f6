/*
 * Wraps each outpatient payment step as a single ExecuteCompWS call under its own fixed key. The
 * steps are bill lists, bill details, writing bill and transaction records, totals, payment,
 * cancellation, checks, locking, unlocking, HIS write-back and settlement preparation. The class
 * has no fields and builds a new ExecuteCompWS per call, so nothing is shared between calls. Every
 * service method turns a null result into a new out bean carrying "-1" and a message, so callers
 * test that code rather than null. Exceptions are not caught and reach the caller.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

/** 
 * 【Cmp】
 * 门诊缴费服务
 *
 */
public class PaymentInternalCompImpl implements IPaymentInternal {

	/**
	 * 获取缴费单据列表接口
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(OutpatientPayGetBillsInInfo ininfo) {
		// The result is cast only after the null check, so a null never reaches the typed return.
		String XMLDefine="PayGetBillsCompXML_JAVA";
		Object	robj = new ExecuteCompWS().getListBean(XMLDefine, ininfo,
					OutpatientPayGetBillsOutInfo.class);			
		// 如果返回为空，不一致异常
		if(robj == null)
		{
			// "-1" marks failure for the caller. A successful result is passed through unchanged,
			// with whatever code the remote side set.
			return new OutpatientPayGetBillsOutInfo("-1","获取缴费单据失败！");
		}else
		{	
			return (OutpatientPayGetBillsOutInfo)robj;
		}	
	}

	/**
	 * 获取单据中的详细收费信息列表接口
	 */
	@Override
	public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(BillInfo billInfo) {
		String XMLDefine="PayGetBillDetailsCompXML_JAVA";
		// The detail lookup takes a BillInfo, so details are fetched for a single bill.
		Object	robj = new ExecuteCompWS().getListBean(XMLDefine, billInfo,
					OutpatientPayGetBillsDetilOutInfo.class);			
		// 如果返回为空，不一致异常
		if(robj == null)
		{
			return new OutpatientPayGetBillsDetilOutInfo("-1","获取单据详情失败！");
		}else
		{	
			return (OutpatientPayGetBillsDetilOutInfo)robj;
		}	
	}
	
	/**
	 * Manual harness: it requests bill details for a bill with extInfo "13214" and flowNo "1" and
	 * discards the result.
	 */
	public static void main(String[] args){
		BillInfo ininfo = new BillInfo();
		ininfo.setExtInfo("13214");
		ininfo.setFlowNo("1");
		PaymentInternalCompImpl picimp = new PaymentInternalCompImpl();
		picimp.OutpatientPayGetBillsDetil(ininfo);
	}

	/**
	 * 将门诊单据信息插入数据库【写单据交易信息】
	 */
	@Override
	public ReturnValue PayBillsByInserBill(PayBillsInserDJXXInfo djxxinfo) {
		String XMLDefine = "PayBillsByInserBillCompXML_JAVA";
		// PayBillsByInserBill and PayBillsInserDJXX take the same input type and both return
		// ReturnValue. Only the key decides whether the bill record or the transaction-detail
		// record is written.
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, djxxinfo,
				ReturnValue.class);
		// 如果返回为空，不一致异常
		if (robj == null) {
			return new ReturnValue("-1", "写单据信息失败！");
		} else {
			return (ReturnValue) robj;
		}
	}

	/**
	 * 生成门诊单据总交易信息(门诊单据都发信息，返回有舍入信息)
	 */
	@Override
	public PayBillsTotalByBankCardImmediatelyOutInfo PayBillsTotalByBankCardImmediately(PayBillsTotalInInfo ininfo) {
		String XMLDefine="PayBillsTotalByBankCardImmediatelyCompXML_JAVA";
		// The totals step goes through getMutilBean, like the other write steps.
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, ininfo, PayBillsTotalByBankCardImmediatelyOutInfo.class);
		// 如果返回为空，不一致异常
		if(robj == null)
		{
			return new PayBillsTotalByBankCardImmediatelyOutInfo("-1","单据缴费失败！");
		}else
		{	
			return (PayBillsTotalByBankCardImmediatelyOutInfo)robj;
		}	
	}
	/**
	 * 将门诊处方信息插入数据库【写交易明细信息】
	 */
	@Override
	public ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo djxxinfo) {
		String XMLDefine="PayBillsInserDJXXCompXML_JAVA";
		// The cast comes before the null check. Casting null is legal in Java, so the failure
		// branch below still runs when nothing comes back.
		ReturnValue robj = (ReturnValue) new ExecuteCompWS().getMutilBean(
				XMLDefine, djxxinfo,ReturnValue.class);			
		// 如果返回为空，不一致异常
		if(robj == null)
		{				
			return new ReturnValue("-1","写交易明细失败！");
		}else
		{		
			return robj;
		}	
	}

    /**
     * 门诊缴费【写交易信息】
     */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(
			PayBillsInInfo PayBillsInfo) {
		String XMLDefine="PayBillsByBankCardImmediatelyCompXML_JAVA";
		
		// The payment itself takes a PayBillsInInfo and is mapped through getMutilBean. On null it
		// returns a "-1" bean with a payment-failed message.
		Object robj=new ExecuteCompWS().getMutilBean(XMLDefine,PayBillsInfo, PayBillsByBankCardImmediatelyOutInfo.class);
		if(robj==null){
			return new  PayBillsByBankCardImmediatelyOutInfo("-1","门诊缴费失败");
		}else{
			return (PayBillsByBankCardImmediatelyOutInfo)robj;
		}
	}

    /**
     * 门诊缴费【取消交易】
     */
	@Override
	public PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(GetCancelInInfo cancelInfo) {
		String XMLDefine="PayBillsByBankCardCancelInfoCompXML_JAVA";
		// Cancellation is read through getListBean rather than getMutilBean and maps into
		// PayBillsTranOutInfos. It is cast before the null check, as above.
		PayBillsTranOutInfos payBillsTranOutInfos = (PayBillsTranOutInfos) new ExecuteCompWS()
				.getListBean(XMLDefine, cancelInfo,PayBillsTranOutInfos.class);
		if(payBillsTranOutInfos==null){
			return new PayBillsTranOutInfos("-1","单据缴费当日退费信息交易失败");
		}else{
			return payBillsTranOutInfos;
		}
	}

    /**
     * 门诊缴费【根据挂号信息获取所有单据信息】
     */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(
			RegisterListRetInfo queryBuilder) {
		String XMLDefine = "PayBillsByRegisterInfoCompXML_JAVA";
		// Bills found from registration data come back as the same OutpatientPayGetBillsOutInfo as
		// OutpatientPayGetBills, so both bill-listing paths give callers one result shape.
		Object robj = new ExecuteCompWS()
		.getListBean(XMLDefine, queryBuilder,OutpatientPayGetBillsOutInfo.class);
		if (robj == null) {
			return new OutpatientPayGetBillsOutInfo("-1",
					"根据当日挂号获取要缴费的单据失败");
		} else {
			return (OutpatientPayGetBillsOutInfo) robj;
		}
	}

    /**
     * 门诊缴费【检查待缴费单据会否拆单，是否已存在退费标记】
     */
	@Override
	public ReturnMsgInfo OutpatientPayPayBillsChecking(
			PayBillsCheckInInfo queryBuilder) {
		String XMLDefine = "PayBillsCheckingCompXML_JAVA";
		// The pre-payment check returns a ReturnMsgInfo from the common package rather than a
		// ReturnValue.
		Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, queryBuilder,
				ReturnMsgInfo.class);
		if (robj == null) {
			return new ReturnMsgInfo("-1", "检查所选单据是否可缴费失败");
		} else {
			return (ReturnMsgInfo) robj;
		}
	}
	/**
	 * 门诊缴费队列执行【门诊缴费开始锁单】
	 */
	public DeptNumberInfoOut PayBillsLockDeptNumber(
			PatientInfo patientInfo) {
		String XMLDefine = "PayBillsLockDeptNumberCompXML_JAVA";
		// Locking takes a whole PatientInfo and maps through getListBean into DeptNumberInfoOut,
		// while both unlock methods below use getMutilBean.
		DeptNumberInfoOut robj = (DeptNumberInfoOut) new ExecuteCompWS()
				.getListBean(XMLDefine,patientInfo, DeptNumberInfoOut.class);
		if (robj == null) {
			return new DeptNumberInfoOut("-1", "门诊缴费锁单失败");
		} else {
			return  robj;
		}
	}

	/**
	 * 门诊缴费队列执行【中断解单】
	 */
	public ReturnValue PayBillsCancelAllDeptNumber(
			PatientInfo patientInfo) {
		// The key spelling "Cancle" is used exactly as written. This variant takes a PatientInfo,
		// while PayBillsCancelDeptNumber takes a single DeptNumberInfo. Both share the same
		// failure message.
		String XMLDefine = "PayBillsCancleAllDeptNumberCompXML_JAVA";
		ReturnValue robj = (ReturnValue)new ExecuteCompWS()
				.getMutilBean(XMLDefine,patientInfo,ReturnValue.class);
		if (robj == null) {
			return new ReturnValue("-1", "门诊缴费解单失败，请联系管理员");
		} else {
			return  robj;
		}
	}

	/**
	 * 门诊缴费队列执行【解单】
	 */
	public ReturnValue PayBillsCancelDeptNumber(
			DeptNumberInfo deptNumberInfo) {
		String XMLDefine = "PayBillsCancleDeptNumberCompXML_JAVA";
		// This unlocks by one DeptNumberInfo under its own key. Any null result maps to a "-1"
		// ReturnValue.
		ReturnValue robj = (ReturnValue)new ExecuteCompWS()
				.getMutilBean(XMLDefine,deptNumberInfo,ReturnValue.class);
		if (robj == null) {
			return new ReturnValue("-1", "门诊缴费解单失败，请联系管理员");
		} else {
			return  robj;
		}
	}
	/**
	 * 门诊缴费【预锁单】
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(
			LockPayBillsInInfo queryBuilder) {
		String XMLDefine = "LockPayBillsOutInfoCompXML_JAVA";
		// The pre-lock step has its own key and input type, separate from PayBillsLockDeptNumber,
		// and maps through getMutilBean.
		LockPayBillsOutInfo robj = (LockPayBillsOutInfo)new ExecuteCompWS()
				.getMutilBean(XMLDefine, queryBuilder,LockPayBillsOutInfo.class);
		if (robj == null) {
			return new LockPayBillsOutInfo("-1", "锁单失败，请联系管理员");
		} else {
			return  robj;
		}
	}

	/**
	 * 门诊缴费【回写HIS】
	 */
	@Override
	public WriteBackHisOutInfo PayBillsWriteBackHis(
			WriteBackHisInInfo writeBackHisInInfo) {
		String XMLDefine = "PayBillsWriteBackHisCompXML_JAVA";
		// The HIS write-back and settlement preparation return the same generic "-1" message on
		// null, so only the method called tells the two failures apart.
		WriteBackHisOutInfo robj = (WriteBackHisOutInfo)new ExecuteCompWS()
				.getMutilBean(XMLDefine, writeBackHisInInfo,WriteBackHisOutInfo.class);
		if (robj == null) {
			return new WriteBackHisOutInfo("-1", "执行失败，请联系管理员");
		} else {
			return  robj;
		}
	}

	/**
	 * 门诊缴费【准备结算信息】
	 */
	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			PayBillsSettlementPrepareInInfo queryBuilder) {
		String XMLDefine = "PayBillsSettlementPrepareCompXML_JAVA";
		// Settlement preparation follows the same pattern: getMutilBean, then a cast, then a "-1"
		// bean on null.
		PayBillsSettlementPrepareOutInfo robj = (PayBillsSettlementPrepareOutInfo)new ExecuteCompWS()
				.getMutilBean(XMLDefine, queryBuilder,PayBillsSettlementPrepareOutInfo.class);
		if (robj == null) {
			return new PayBillsSettlementPrepareOutInfo("-1", "执行失败，请联系管理员");
		} else {
			return  robj;
		}
	}

}
