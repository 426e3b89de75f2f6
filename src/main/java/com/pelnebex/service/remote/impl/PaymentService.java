/*
 * Validates outpatient billing and payment requests and forwards each valid one to a single
 * IPaymentBridge implementation, which is looked up once during class initialisation. The
 * operations cover listing pending bills, bill and item details, diagnosis lookup, bill locking,
 * pre-settlement, paid-status checks, and payment through several routes. Every public method
 * follows the same path. It tags the call with a millisecond timestamp, hands authInfo and a
 * service/method label to InterFaceHelp.resetAuthInfo, and logs the input. It then rejects the
 * first missing or invalid field with ConstantUtil.EXTERRORRC and a message, runs
 * VerifyHelp.VerifyRequestAuth, and only then calls the bridge. Exceptions raised inside each
 * method's try block become a fixed error result of that method's return type. The static bridge
 * and the two loggers are the only state shared between calls.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IPaymentBridge;
import com.pelnebex.service.bridge.info.payment.BillInfo;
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
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.bridge.info.register.PayBillsCheckInInfo;
import com.pelnebex.service.bridge.info.register.RegisterListRetInfo;
import com.pelnebex.service.remote.IPaymentService;

import pnblog.PnbLogging;

/**
 * Holds no per-request fields; each call builds its own result, platformId and SourceOutInfo, so
 * the only shared objects are the instance logger and the two statics.
 */
public class PaymentService implements IPaymentService {
	/**日志记录器**/
	private  static PnbLogging initlog = null;
	/**
	 * Each instance gets its own logger from the "unityinterface" configuration, and every method
	 * passes it to resetAuthInfo. Start-up failures are written to the static initlog instead.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	static{
		// This block must stay above the bridge-loading block: Java runs static initializers in
		// source order, and the catch below writes to initlog, which would otherwise still be
		// null.
		initlog = ReadLogConfigHelper.getNewLogger("init");
	}
	/**
	 * private缺省接口定义类
	 **/
	private static IPaymentBridge ipaymentbridge = null;
	
	/**静态加载缺省接口**/
	static{
		// Runs once, when the class is initialised, so the null test below is always true at this
		// point; the implementation is found by the key ConstantUtil.Bridge_IPayment and cast to
		// IPaymentBridge.
		try{
				if(null == ipaymentbridge)
					//获取默认缺省接口
					ipaymentbridge = (IPaymentBridge)(InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IPayment));
			   
			}catch(Exception e){
				// Both a failed lookup and a failed cast (ClassCastException) land here, and the
				// class still loads. Since nothing else assigns ipaymentbridge, it then stays
				// null. Every later bridge call throws NullPointerException inside its method's
				// try, so callers get that method's generic exception result rather than a
				// start-up error.
				initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：PaymentBridgeImpl的接口实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.PaymentBridgeImpl],并设置为已开启", e);
			}
	}
	
	/***************支付缴费接口***************/
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBills(AuthInfo authInfo,OutpatientPayGetBillsInInfo queryBuilder){
		// Returns a patient's pending outpatient bills. It requires queryBuilder, authInfo,
		// hospital ID, patient ID and channel code, tested in that order, and the first failure
		// decides the message.
		OutpatientPayGetBillsOutInfo outinfo = null;
		// Wall-clock time in milliseconds at entry. It tags every log entry of this call and is
		// handed to resetAuthInfo, so the input, error and output logs of one request can be
		// matched up.
		long platformId = System.currentTimeMillis();
		// A fresh holder per call; VerifyRequestAuth receives it, and when the channel is rejected
		// its error message becomes the message of the returned result.
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Runs outside the try block, so an exception thrown by resetAuthInfo propagates to the
		// caller instead of being turned into an error result.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayGetBills, ConstantUtil.MZ_BUSTYPE,log, "门诊缴费获取待缴费单据", platformId);
		try{
			// The input is logged before any check, so rejected requests still leave a record of
			// what was sent.
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"debug");
			//入参验证
			if(null == queryBuilder){
				// Field-check failures return straight from inside the try, which skips the output
				// log at the end of the method; only this error log records them.
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				// Because queryBuilder is tested before authInfo, a call with both null reports
				// the missing request object, not the missing channel object.
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				// The hospital ID is read only after queryBuilder is known to be non-null, so the
				// getter never runs on a null receiver; emptiness is decided by
				// StringUtil.isEmpty.
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			// Read into a local only for the emptiness test below; the bridge receives the ID
			// through queryBuilder, not through this variable.
			String patientId = queryBuilder.getPatientID();
			//入参验证
			if(StringUtil.isEmpty(patientId)){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				// The channel code must be present before VerifyRequestAuth runs, since that check
				// receives the whole authInfo.
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// Channel verification runs only after every field check passes, so a request with a
			// missing field is never sent to VerifyHelp.
			if(!verifyrequestauth){
				outinfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// This early return skips the shared log line at the end, so the rejection logs
				// its own output first.
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Whatever the bridge returns, null included, is logged and returned unchanged; this
			// layer does no post-processing.
			outinfo = ipaymentbridge.OutpatientPayGetBills(authInfo,queryBuilder);
		}catch(Exception e){
			// Any exception in validation or in the bridge becomes a fixed result with
			// ConstantUtil.EXTERRORRC; the cause is recorded only in the exception log.
			outinfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"门诊缴费获取待缴费单据异常");
			LogUtil.CallExceptionLogV2(platformId, "门诊缴费获取待缴费单据异常", e);
		}
		// Reached only after a bridge call or a caught exception, so the output of those two paths
		// is always logged here.
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "debug");
		return outinfo;
	}
	
	/**
	 * BloodTube variant of the bill query. It takes an OutpatientPayExecuteInInfo, does not test
	 * the patient ID, and requires at least one BillInfo in the request.
	 */
	@Override
	public OutpatientPayGetBillsAndBloodTubeOutInfo OutpatientPayGetBillsAndBloodTube(AuthInfo authInfo,
			OutpatientPayExecuteInInfo queryBuilder) {
		OutpatientPayGetBillsAndBloodTubeOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayGetBillsAndBloodTube, ConstantUtil.MZ_BUSTYPE,log, "获取待缴费单据并包含根管费", platformId);
		try{
			// The in/out logging for this query runs at "debug", like the other query methods; the
			// payment methods use "info".
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"debug");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The bill array check comes after channel verification here, so an unauthorised
			// channel is reported before an empty bill list. Null and zero-length arrays are both
			// rejected.
			BillInfo[] checkBillInfos = queryBuilder.getBillInfo();
			//入参时单据信息不能为空
			if(null == checkBillInfos || checkBillInfos.length==0){
				outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取缴费单据失败,入参对象中 单据信息为空");
				// Like the channel rejection, this early return logs its own output because the
				// final log line is not reached.
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// Only the request object goes to the bridge; no separate bill argument is passed.
			outinfo = ipaymentbridge.OutpatientPayGetBillsAndBloodTube(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "获取待缴费单据并包含根管费异常", e);
			outinfo = new OutpatientPayGetBillsAndBloodTubeOutInfo(ConstantUtil.EXTERRORRC,"获取待缴费单据并包含根管费异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "debug");
		return outinfo;
	}
	/**
	 * Returns line details for one bill. Unlike the pay requests, queryBuilder carries a single
	 * BillInfo rather than an array, and it must be non-null.
	 */
	@Override
	public OutpatientPayGetBillsDetilOutInfo OutpatientPayGetBillsDetil(AuthInfo authInfo,
			OutpatientPayGetBillsDetilInInfo queryBuilder) {
		OutpatientPayGetBillsDetilOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayGetBillsDetil, ConstantUtil.MZ_BUSTYPE,log, "获取单据明细", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"debug");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//入参验证
			BillInfo billInfo = queryBuilder.getBillInfo();
			// The bill check sits before channel verification, so a missing bill is reported even
			// for a channel that would be rejected.
			if(null == billInfo){
				LogUtil.CallErrorLogV2(platformId,"入参对象中  单据对象不能为空！");
				return new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC,"入参对象中  单据对象不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new OutpatientPayGetBillsDetilOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The bridge receives the request with the BillInfo still inside it, already known to
			// be non-null.
			outinfo = ipaymentbridge.OutpatientPayGetBillsDetil(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "获取单据明细异常", e);
			outinfo = new OutpatientPayGetBillsDetilOutInfo("-1","获取单据明细异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "debug");
		return outinfo;
	}
	
	/**
	 * Settles bills after an external payment. Besides hospital, channel and patient checks, it
	 * requires a PubPaymentInfo with a non-negative amount, a pay ID, a merchant order number and
	 * a pay type, plus at least one bill. Only after the channel and payment verifications both
	 * pass is the bridge called.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayExecute(AuthInfo authInfo,
			OutpatientPayExecuteInInfo queryBuilder) {
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayExecute, ConstantUtil.MZ_BUSTYPE,log, "单据缴费支付", platformId);
		try{
			// Payment methods log at "info" where the query methods use "debug".
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			PubPaymentInfo pubPaymentInfo = queryBuilder.getPubpaymentinfo();
			if(null == pubPaymentInfo){
				LogUtil.CallErrorLogV2(platformId,"入参支付对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付对象不能为空！");
			}
			//入参验证
			if(Double.parseDouble(pubPaymentInfo.getAmount())<0){
				LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getPayId())){
				LogUtil.CallErrorLogV2(platformId,"入参支付ID为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付ID为空！！");
			}
			// The merchant order number is only tested for presence here; the bridge receives it
			// inside queryBuilder.
			if(StringUtil.isEmpty(pubPaymentInfo.getOut_trade_no())){
				LogUtil.CallErrorLogV2(platformId,"入参商户订单ID为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参商户订单ID为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getPaytype())){
				LogUtil.CallErrorLogV2(platformId,"入参支付类型为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付类型为空！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			// A bill list of length 0 is treated like a null one; both stop the payment before any
			// verification call.
			if(null == billInfo || billInfo.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参可缴费单据对象为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参可缴费单据对象为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			// The channel check precedes the payment check, so a request from a rejected channel
			// never reaches VerifyPayment.
			if(!verifyrequestauth){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			//支付信息验证
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo,sourceoutinfo,pubPaymentInfo.getPayId(),pubPaymentInfo.getPaytype());
			if(!verifyPayment){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, "支付交易号["+pubPaymentInfo.getPayId()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// The bridge is reached only when every field check, the channel check and the payment
			// check have passed.
			outinfo = ipaymentbridge.OutpatientPayExecute(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据缴费支付异常", e);
			// The message is fixed, so the caller cannot tell from the result which step threw;
			// the exception log holds the cause.
			outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"单据缴费支付异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "info");
		return outinfo;
	}
	
	/**
	 * Tube-fee payment. It follows the OutpatientPayExecute order, with checks on patient ID, the
	 * payment object fields and the bill list, then the channel and payment verifications. It also
	 * forwards changeTempTubeInfo to OutpatientPayExecuteAndBloodTube.
	 */
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayAndBloodTubeExecute(AuthInfo authInfo,
			OutpatientPayExecuteInInfo queryBuilder,ChangeTempTubeInfo[] changeTempTubeInfo) {
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayAndBloodTubeExecute, ConstantUtil.MZ_BUSTYPE,log, "单据缴费包含根管费支付", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			PubPaymentInfo pubPaymentInfo = queryBuilder.getPubpaymentinfo();
			if(null == pubPaymentInfo){
				LogUtil.CallErrorLogV2(platformId,"入参支付对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付对象不能为空！");
			}
			//入参验证
			if(Double.parseDouble(pubPaymentInfo.getAmount())<0){
				LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getPayId())){
				LogUtil.CallErrorLogV2(platformId,"入参支付ID为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付ID为空！！");
			}
			if(StringUtil.isEmpty(pubPaymentInfo.getOut_trade_no())){
				LogUtil.CallErrorLogV2(platformId,"入参商户订单ID为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参商户订单ID为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getPaytype())){
				LogUtil.CallErrorLogV2(platformId,"入参支付类型为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付类型为空！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			if(null == billInfo || billInfo.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参可缴费单据对象为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参可缴费单据对象为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			//支付信息验证
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo,sourceoutinfo,pubPaymentInfo.getPayId(),pubPaymentInfo.getPaytype());
			if(!verifyPayment){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, "支付交易号["+pubPaymentInfo.getPayId()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// changeTempTubeInfo is passed through exactly as received; no null or length check is
			// made on it in this method.
			outinfo = ipaymentbridge.OutpatientPayExecuteAndBloodTube(authInfo,queryBuilder,changeTempTubeInfo);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据缴费包含根管费支付异常", e);
			outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"单据缴费包含根管费支付异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "info");
		return outinfo;
	}
	
	/**
	 * Returns pending bills tied to a registration record. The RegisterListRetInfo must carry
	 * hospital ID, patient ID and an order number, and the result type is the one
	 * OutpatientPayGetBills returns.
	 */
	@Override
	public OutpatientPayGetBillsOutInfo OutpatientPayGetBillsByRegisterInfo(AuthInfo authInfo,
			RegisterListRetInfo queryBuilder) {
		OutpatientPayGetBillsOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayGetBillsByRegisterInfo, ConstantUtil.MZ_BUSTYPE,log, "根据挂号信息获取带缴费单据", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"debug");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientID())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getOrderNo())){
				LogUtil.CallErrorLogV2(platformId,"入参订单号不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The whole registration record is forwarded; no field is copied or reshaped here.
			outinfo = ipaymentbridge.OutpatientPayGetBillsByRegisterInfo(authInfo,queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "根据挂号信息获取带缴费单据异常", e);
			outinfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"根据挂号信息获取带缴费单据异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "debug");
		return outinfo;
	}
	
	/**
	 * Asks the bridge whether the listed bills have been paid and returns a plain ReturnMsgInfo.
	 * All requested bills travel together in one call.
	 */
	@Override
	public ReturnMsgInfo OutpatientPayPayBillsChecking(AuthInfo authInfo, PayBillsCheckInInfo queryBuilder) {
		ReturnMsgInfo returnmsginfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayPayBillsChecking, ConstantUtil.MZ_BUSTYPE,log, "检测单据是否缴费", platformId);
		try{
			// The paid-status check logs at "info", like the payment methods.
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientID())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			// For an array, length <= 0 means the same as length == 0; both a null and an empty
			// bill list are rejected before channel verification.
			if(null == billInfo || billInfo.length <= 0){
				LogUtil.CallErrorLogV2(platformId,"入参对象中单据信息为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参对象中单据信息为空");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				returnmsginfo = new ReturnMsgInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, returnmsginfo, "info");
				return returnmsginfo;
			}
			// The bridge's ReturnMsgInfo is returned as is, so its code and message come from the
			// bridge.
			returnmsginfo = ipaymentbridge.OutpatientPayPayBillsChecking(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "检测单据是否缴费异常", e);
			returnmsginfo = new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"检测单据是否缴费异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  returnmsginfo,  "info");
		return returnmsginfo;
	}
	/**
	 * Locks or unlocks pending bills. Only hospital ID, patient ID and channel code are checked
	 * here; no bill list is required, and nothing in this method branches on lock versus unlock.
	 */
	@Override
	public LockPayBillsOutInfo LockPayBills(AuthInfo authInfo,LockPayBillsInInfo queryBuilder) {

		LockPayBillsOutInfo lockPayBillsOutInfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.LockPayBills, ConstantUtil.MZ_BUSTYPE,log, "锁定或解锁代缴费单据", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				lockPayBillsOutInfo = new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, lockPayBillsOutInfo, "info");
				return lockPayBillsOutInfo;
			}
			// Any outcome detail, such as which bills changed state, comes only from the bridge's
			// LockPayBillsOutInfo.
			lockPayBillsOutInfo = ipaymentbridge.LockPayBills(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "锁定或解锁代缴费单据异常", e);
			lockPayBillsOutInfo = new LockPayBillsOutInfo(ConstantUtil.EXTERRORRC,"锁定或解锁代缴费单据异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  lockPayBillsOutInfo,  "info");
		return lockPayBillsOutInfo;
	
	}

	/**
	 * Pre-settlement step. Its validation covers hospital ID, patient ID and channel code only; no
	 * amount or bill list is checked before the bridge call, and the result type carries what the
	 * bridge returns.
	 */
	@Override
	public PayBillsSettlementPrepareOutInfo PayBillsSettlementPrepare(AuthInfo authInfo,PayBillsSettlementPrepareInInfo queryBuilder) {
		PayBillsSettlementPrepareOutInfo OutInfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// This long descriptive label is the one given to resetAuthInfo, and the exception handler
		// below repeats the same text.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.PayBillsSettlementPrepare, ConstantUtil.MZ_BUSTYPE,log, "单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息", platformId);
		try{//BRIDGE:PayBillsSettlementPrepare
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				OutInfo = new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "info");
				return OutInfo;
			}
			// The bridge result is returned unchanged, so payable amounts and discount details
			// come from it and not from this class.
			OutInfo = ipaymentbridge.PayBillsSettlementPrepare(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息 异常", e);
			OutInfo = new PayBillsSettlementPrepareOutInfo(ConstantUtil.EXTERRORRC,"单据的锁单/预结算/打折优惠，通过HIS提取有效的支付金额及打折信息 异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  OutInfo,  "info");
		return OutInfo;
	
	}
	
	/**
	 * Returns diagnosis information for a patient. The only required field is the patient ID;
	 * hospital ID and channel code are not tested before VerifyRequestAuth.
	 */
	@Override
	public GetDiagnosticMessageOutInfo GetDiagnosticMessage(AuthInfo authInfo,
			GetDiagnosticMessageInInfo queryBuilder) {
		GetDiagnosticMessageOutInfo OutInfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.GetDiagnosticMessage, ConstantUtil.MZ_BUSTYPE,log, "获取诊断信息", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"debug");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new GetDiagnosticMessageOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new GetDiagnosticMessageOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientID())){
				// The patient ID is read only after queryBuilder and authInfo are known to be
				// non-null.
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new GetDiagnosticMessageOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				OutInfo = new GetDiagnosticMessageOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");
				return OutInfo;
			}
			// The bridge receives the request unchanged once the channel check passes.
			OutInfo = ipaymentbridge.GetDiagnosticMessage(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "获取诊断信息异常", e);
			OutInfo = new GetDiagnosticMessageOutInfo(ConstantUtil.EXTERRORRC,"获取诊断信息异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  OutInfo,  "debug");
		return OutInfo;
	}
	
	/**
	 * Returns item details. Beyond non-null queryBuilder and authInfo, no field is tested, so once
	 * the channel passes the bridge sees whatever the request holds.
	 */
	@Override
	public GetItemDetailsOutInfo GetItemDetails(AuthInfo authInfo, GetItemDetailsInInfo queryBuilder) {
		GetItemDetailsOutInfo OutInfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.GetItemDetails, ConstantUtil.MZ_BUSTYPE,log, "获取项目明细", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"debug");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new GetItemDetailsOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new GetItemDetailsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				OutInfo = new GetItemDetailsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");
				return OutInfo;
			}
			// Any content validation for this request is left to the bridge, since none happens
			// above.
			OutInfo = ipaymentbridge.GetItemDetails(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "获取处方明细异常", e);
			OutInfo = new GetItemDetailsOutInfo(ConstantUtil.EXTERRORRC,"获取处方明细异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  OutInfo,  "debug");
		return OutInfo;
	}

	//医保支付接口
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientYbPayExecute(AuthInfo authInfo,
			OutpatientPayExecuteYbInInfo queryBuilder) {
		// Variant of OutpatientPayExecute for OutpatientPayExecuteYbInInfo. It runs the same
		// checks in the same order, adding YbMsg, JZLB and the payment's ChargeType, all required
		// non-empty before the bill list check.
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayExecute, ConstantUtil.MZ_BUSTYPE,log, "单据缴费支付", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			PubPaymentInfo pubPaymentInfo = queryBuilder.getPubpaymentinfo();
			if(null == pubPaymentInfo){
				LogUtil.CallErrorLogV2(platformId,"入参支付对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付对象不能为空！");
			}
			//入参验证
			if(Double.parseDouble(pubPaymentInfo.getAmount())<0){
				LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getPayId())){
				LogUtil.CallErrorLogV2(platformId,"入参支付ID为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付ID为空！！");
			}
			if(StringUtil.isEmpty(pubPaymentInfo.getOut_trade_no())){
				LogUtil.CallErrorLogV2(platformId,"入参商户订单ID为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参商户订单ID为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getPaytype())){
				LogUtil.CallErrorLogV2(platformId,"入参支付类型为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付类型为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getYbMsg())){
				LogUtil.CallErrorLogV2(platformId,"入参YbMsg为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参YbMsg为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getJZLB())){
				LogUtil.CallErrorLogV2(platformId,"入参JZLB为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参JZLB为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(pubPaymentInfo.getChargeType())){
				LogUtil.CallErrorLogV2(platformId,"入参ChargeType为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参ChargeType为空！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			if(null == billInfo || billInfo.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参可缴费单据对象为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参可缴费单据对象为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			//支付信息验证
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo,sourceoutinfo,pubPaymentInfo.getPayId(),pubPaymentInfo.getPaytype());
			if(!verifyPayment){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, "支付交易号["+pubPaymentInfo.getPayId()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// The bridge call differs from OutpatientPayExecute and receives the Yb request type
			// with its extra fields.
			outinfo = ipaymentbridge.OutpatientYbPayExecute(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据缴费支付异常", e);
			outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"单据缴费支付异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "info");
		return outinfo;
	}
	//就诊卡缴费
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientMedCardPayExecute(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder) {
		// Pays bills through the card route. There is no PubPaymentInfo and no VerifyPayment step;
		// instead it requires a card number, a non-empty pay amount and a pay code of exactly
		// "MedCard", then a bill list and a passing channel check.
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientMedCardPayExecute, ConstantUtil.MZ_BUSTYPE,log, "单据缴费就诊卡支付", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getMedicalCardNo())){
				// The card number is required on this route and on OutpatientSamsPayExecute, but
				// not on the tube-fee card route below.
				LogUtil.CallErrorLogV2(platformId,"入参就诊卡号不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参就诊卡号不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())){
				// The amount is only tested for presence; it is not parsed here, so no sign check
				// applies to this route.
				LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空！");
			}
			//入参验证
			if(!"MedCard".equals(queryBuilder.getPayCode())){
				LogUtil.CallErrorLogV2(platformId,"入参支付方式错误！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付方式错误！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			if(null == billInfo || billInfo.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参可缴费单据对象为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参可缴费单据对象为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			// With no VerifyPayment call on this path, the bridge is reached as soon as the
			// channel check passes.
			outinfo = ipaymentbridge.OutpatientMedCardPayExecute(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据缴费支付异常", e);
			outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"单据缴费支付异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "info");
		return outinfo;
	}
	
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientPayAndBloodTubeExecuteByMedicalCard(AuthInfo authInfo,
			OutpatientMedCardPayExecuteInInfo queryBuilder,ChangeTempTubeInfo[] changeTempTubeInfo) {
		// Card-route version of the tube-fee payment. It checks patient ID, pay amount, pay code
		// "MedCard" and the bill list, then the channel. changeTempTubeInfo goes unchanged to
		// OutpatientPayExecuteAndBloodTubeByMedicalCard.
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientPayAndBloodTubeExecuteByMedicalCard, ConstantUtil.MZ_BUSTYPE,log, "单据缴费包含根管费就诊卡支付", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())){
				LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空！");
			}
			//入参验证
			if(!"MedCard".equals(queryBuilder.getPayCode())){
				LogUtil.CallErrorLogV2(platformId,"入参支付方式错误！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付方式错误！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			if(null == billInfo || billInfo.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参可缴费单据对象为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参可缴费单据对象为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// The tube array is forwarded as received, null or empty included; only the bridge
			// sees its contents.
			outinfo = ipaymentbridge.OutpatientPayExecuteAndBloodTubeByMedicalCard(authInfo,queryBuilder,changeTempTubeInfo);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据缴费包含根管费支付异常", e);
			outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"单据缴费包含根管费支付异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "info");
		return outinfo;
	}
	//储值账户扣费
	@Override
	public PayBillsByBankCardImmediatelyOutInfo OutpatientSamsPayExecute(AuthInfo authInfo,
			OutpatientSamsPayExecuteInInfo queryBuilder) {
		// Checks mirror OutpatientMedCardPayExecute, including the card number and a non-empty
		// amount, except that the pay code must be exactly "Sams". It then calls the bridge's
		// OutpatientSamsPayExecute.
		PayBillsByBankCardImmediatelyOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PaymentServiceName,ConstantUtil.OutpatientSamsPayExecute, ConstantUtil.MZ_BUSTYPE,log, "单据缴费储值账户支付", platformId);
		try{
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			//入参验证
			if(null == queryBuilder){
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			//入参验证
			if(null == authInfo){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getMedicalCardNo())){
				LogUtil.CallErrorLogV2(platformId,"入参就诊卡号不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参就诊卡号不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPatientId())){
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			//入参验证
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())){
				// The amount is only tested for presence, as on the card route; it is not parsed
				// or sign-checked here.
				LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空！");
			}
			//入参验证
			if(!"Sams".equals(queryBuilder.getPayCode())){
				// The pay code must equal "Sams"; a request carrying "MedCard" is rejected here,
				// so each route accepts only its own code.
				LogUtil.CallErrorLogV2(platformId,"入参支付方式错误！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参支付方式错误！");
			}
			//入参验证
			BillInfo[] billInfo = queryBuilder.getBillInfo();
			if(null == billInfo || billInfo.length == 0){
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参可缴费单据对象为空！");
				return new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"入参可缴费单据对象为空！");
			}
			//渠道验证
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}

			// As on the card route, there is no payment verification before this bridge call;
			// channel verification is the last gate.
			outinfo = ipaymentbridge.OutpatientSamsPayExecute(authInfo, queryBuilder);
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "单据缴费支付异常", e);
			// Shares its fixed exception message with the other execute methods, so the exception
			// log and the call's label set by resetAuthInfo tell the routes apart.
			outinfo = new PayBillsByBankCardImmediatelyOutInfo(ConstantUtil.EXTERRORRC,"单据缴费支付异常");
		}
		LogUtil.CallOutParameterLogV2( platformId,  outinfo,  "info");
		return outinfo;
	}
	

}
