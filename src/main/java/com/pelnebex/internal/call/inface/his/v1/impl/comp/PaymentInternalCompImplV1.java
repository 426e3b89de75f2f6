/*
 * Turns outpatient billing and payment operations into remote hospital-system calls made through
 * ExecuteCompWS. Each call is built from the caller's connection info and runs the XML definition
 * that info names. Several requests wrap two alternative inner payloads: the method sends the V1
 * payload when it is present and otherwise the V2 one, then converts or casts the reply to the
 * declared output type. Eight of the nine remote methods replace a null reply with a failure
 * object (code -1, or -2 for the bank-card total); the insurance-bill posting returns the cast
 * reply as is. All five methods without connection info make no remote call and return null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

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
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageInInfo;
import com.pelnebex.service.bridge.info.payment.GetDiagnosticMessageOutInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsInInfo;
import com.pelnebex.service.bridge.info.payment.GetItemDetailsOutInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsInInfo;
import com.pelnebex.service.bridge.info.payment.LockPayBillsOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsByBankCardImmediatelyOutInfo;
import com.pelnebex.service.bridge.info.payment.PayBillsTranOutInfos;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

/**
 * 通过中间件调用医院webservice
 */
public class PaymentInternalCompImplV1 implements IPaymentInternal {

	/**
	 * Makes no remote call and always returns null, so callers must handle a null lock result.
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(LockPayBillsInInfo queryBuilder) {
		return null;
	}

	/**
	 * 对接HIS
	 */
	@Override
	public HisOutpatientPayGetBillsOutInfo OutpatientPayGetBills(
			HisOutpatientPayGetBillsInInfo queryBuilder,
			InterHisPubConInfo coninfo) throws Exception {
		Object robj=null;
		// The V1 payload takes precedence; the V2 payload is sent only when V1 is null.
		if(queryBuilder.getV1innerinfo() == null){
			robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder.getV2innerinfo(),HisOutpatientPayGetBillsOutInfoV2.class);
			if(robj==null) return new HisOutpatientPayGetBillsOutInfo("-1","调用HIS接口失败！");
			HisOutpatientPayGetBillsOutInfoV2 v2info = (HisOutpatientPayGetBillsOutInfoV2)robj;
			// Copies the version-specific reply's rc, error message, extension info, platform id
			// and V2 inner data into the common output type, so callers handle one type for both
			// versions.
			robj = new HisOutpatientPayGetBillsOutInfo(v2info.getRc(), v2info.getErrormsg(), v2info.getExtInfo(),v2info.getPlatformId(),v2info.getOutv2innerinfo());
		}else{
			// Same steps as the V2 branch, using the V1 payload and V1 output type; a null reply
			// here also yields code -1.
			robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder.getV1innerinfo(),HisOutpatientPayGetBillsOutInfoV1.class);
			if(robj==null) return new HisOutpatientPayGetBillsOutInfo("-1","调用HIS接口失败！");
			HisOutpatientPayGetBillsOutInfoV1 v1info = (HisOutpatientPayGetBillsOutInfoV1)robj;
			robj = new HisOutpatientPayGetBillsOutInfo(v1info.getRc(), v1info.getErrormsg(), v1info.getExtInfo(),v1info.getPlatformId(),v1info.getOutv1innerinfo());
		}
 		// Both branches assign a newly built HisOutpatientPayGetBillsOutInfo to robj before
 		// reaching here, so this cast always succeeds.
 		return (HisOutpatientPayGetBillsOutInfo)robj;
	}
	/**
	 * 对接HIS
	 */
	@Override
	public HisOutpatientPayGetBillsByRegisterOutInfo OutpatientPayGetBillsByRegisterInfo(
			HisOutpatientPayGetBillsByRegisterInfo queryBuilder,
			InterHisPubConInfo coninfo) throws Exception {
		// Sends the whole request object as the call input, not an inner payload.
		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,HisOutpatientPayGetBillsByRegisterOutInfo.class);
 		if(robj==null) return new HisOutpatientPayGetBillsByRegisterOutInfo("-1","调用HIS接口失败！");
 		return (HisOutpatientPayGetBillsByRegisterOutInfo)robj;
	}
	/**
	 * 对接HIS
	 */
	@Override
	public HisOutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(
			HisOutpatientPayGetBillsDetilInInfo queryBuilder,
			InterHisPubConInfo coninfo) throws Exception {
		Object robj=null;
		// The choice is made on the getOutv1innerinfo and getOutv2innerinfo accessors, and both
		// branches read the reply into the same output type, so no repackaging follows.
		if(queryBuilder.getOutv1innerinfo() == null){
			robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder.getOutv2innerinfo(),HisOutpatientPayGetBillsDetilOutInfo.class);
		}else{
			robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder.getOutv1innerinfo(),HisOutpatientPayGetBillsDetilOutInfo.class);
		}
 		// A single null check covers the reply from either branch.
 		if(robj==null) return new HisOutpatientPayGetBillsDetilOutInfo("-1","调用HIS接口失败！");
 		return (HisOutpatientPayGetBillsDetilOutInfo)robj;
	}
	/**
	 * 对接HIS
	 */
	@Override
	public HisOutpatientPayPayBillsCheckingOutInfo OutpatientPayPayBillsChecking(
			HisOutpatientPayPayBillsCheckingInInfo queryBuilder,
			InterHisPubConInfo coninfo) throws Exception {
		Object robj=new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder,HisOutpatientPayPayBillsCheckingOutInfo.class);
 		if(robj==null) return new HisOutpatientPayPayBillsCheckingOutInfo("-1","调用HIS接口失败！");
 		return (HisOutpatientPayPayBillsCheckingOutInfo)robj;
	}
	/**
	 * Makes no remote call and always returns null.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo PayBillsByBankCardImmediately(
			PayBillsInInfo payBillsInfo) {
		return null;
	}
	/**
	 * 对接HIS
	 */
	@Override
	public ReturnValue PayBillsByInserBill(
			HisPayBillsByInserBillInInfo djxxinfo,
			InterHisPubConInfo coninfo) {
		Object robj=null;
		// Uses the same V1-first choice as the bill query, but posts through getMutilBean and
		// reads the reply as a ReturnValue.
		if(djxxinfo.getV1innerinfo() == null){
			robj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),djxxinfo.getV2innerinfo(),ReturnValue.class);
		}else{
			robj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),djxxinfo.getV1innerinfo(),ReturnValue.class);
		}
 		// There is no null check here, so a null reply reaches the caller as null, unlike the
 		// other remote methods in this class.
 		return (ReturnValue)robj;
	}
	/**
	 * Makes no remote call and always returns null.
	 */
	@Override
	public PayBillsTranOutInfos PayBillsGetByBankCardCancelInfo(
			GetCancelInInfo cancelInfo) {
		return null;
	}
	/**
	 * Makes no remote call and always returns null.
	 */
	@Override
	public ReturnValue PayBillsInserDJXX(PayBillsInserDJXXInfo djxxinfo) {
		return null;
	}
	/* (non-Javadoc)
	 * @see com.pelnebex.internal.call.inface.his.v1.IPaymentInternal#PayBillsSettlementPrepare(com.pelnebex.internal.call.info.payment.v1.HisPayBillsSettlementPrepareInInfo, com.yuanqi.pelnebex2.util.InterHisPubConInfo)
	 */
	@Override
	public HisPayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(
			HisPayBillsSettlementPrepareInInfo queryBuilder,
			InterHisPubConInfo coninfo) throws Exception {
		// Sends the whole request through getMutilBean rather than getListBean, as do the
		// insurance-bill posting, the bank-card total and the diagnostic-message query.
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),
				queryBuilder, HisPayBillsSettlementPrepareOutInfo.class);
 		if(robj==null) return new HisPayBillsSettlementPrepareOutInfo("-1","调用HIS接口失败！");
 		return (HisPayBillsSettlementPrepareOutInfo)robj;
	}
	/**
	 * 调用HIS接口
	 */
	@Override
	public HisPayBillsTiketInfoOutInInfo PayBillsTotalByBankCardImmediately(
			PayBillsTotalByBankCardImmediatelyInInfo HisBillsInfo,
			InterHisPubConInfo coninfo) {
		Object robj=null;
		// Uses the same V1-first, otherwise-V2 payload choice as the other methods that carry two
		// payloads.
		if(HisBillsInfo.getV1innerinfo() == null){
			robj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),HisBillsInfo.getV2innerinfo(),HisPayBillsTiketInfoOutInInfo.class);
		}else{
			robj=new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),HisBillsInfo.getV1innerinfo(),HisPayBillsTiketInfoOutInInfo.class);
		}
		// The failure code here is -2, not the -1 used by the other methods in this class, so
		// callers must test for -2 on this path.
		if(robj==null) return new HisPayBillsTiketInfoOutInInfo("-2","调用HIS接口失败！");
		return (HisPayBillsTiketInfoOutInInfo) robj;
	}
	/**
	 * Makes no remote call and always returns null.
	 */
	@Override
	public WriteBackHisOutInfo PayBillsWriteBackHis(WriteBackHisInInfo writeBackHisInInfo) {
		return null;
	}
	/**
	 * 对接HIS
	 */
	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(GetDiagnosticMessageInInfo queryBuilder,InterHisPubConInfo coninfo) throws Exception {
    	// Sends the whole request as input; a null reply becomes a failure object with code -1.
    	Object robj = new ExecuteCompWS(coninfo).getMutilBean(coninfo.getXmldefine(),queryBuilder, GetDiagnosticMessageOutInfo.class);
		if(robj==null) return new GetDiagnosticMessageOutInfo("-1","调用HIS接口失败！");
 		return (GetDiagnosticMessageOutInfo)robj;
    } 
	/**
	 * 对接HIS
	 */
	@Override
	public GetItemDetailsOutInfo GetItemDetails(GetItemDetailsInInfo queryBuilder,
			InterHisPubConInfo coninfo) throws Exception {
    	// Uses getListBean, unlike the diagnostic-message query above, which uses getMutilBean; a
    	// null reply again maps to code -1.
    	Object robj = new ExecuteCompWS(coninfo).getListBean(coninfo.getXmldefine(),queryBuilder, GetItemDetailsOutInfo.class);
		if(robj==null) return new GetItemDetailsOutInfo("-1","调用HIS接口失败！");
 		return (GetItemDetailsOutInfo)robj;
    } 

}
