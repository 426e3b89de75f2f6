/*
 * Validates same-day outpatient registration requests and forwards them to a bridge implementation
 * that is looked up once, when the class loads. The requests cover create, cancel, confirm with
 * several payment kinds, list, settle, refund, extra slots and insurance lookups. Each request
 * method takes the current millisecond time as a per-call log id and registers the call through
 * InterFaceHelp.resetAuthInfo. It then logs the input, rejects missing or bad fields with an error
 * reply, and checks the channel with VerifyHelp.VerifyRequestAuth. Only after that does it call
 * the matching method on the shared static bridge. Exceptions inside the try block become a fixed
 * error reply, and the output is logged before returning. RegisterCancelExpireOrder instead
 * queries stale locked orders itself and cancels each one through the bridge, with none of the
 * per-request checks.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IRegisterBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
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
import com.pelnebex.service.remote.IRegisterService;

import java.util.List;

import pnbclient.command.SQLCommandService;

import pnblog.PnbLogging;

/**
 * Implements IRegisterService as a validation layer in front of IRegisterBridge; an instance holds
 * only a logger, and the bridge is a static field shared by every instance.
 */
public class RegisterService implements IRegisterService {
	/**
	 * Logger handed to InterFaceHelp.resetAuthInfo on every call; it is requested from
	 * ReadLogConfigHelper under the name unityinterface each time an instance is created.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * Bridge shared by all instances and assigned only in the static block below; every request
	 * method delegates its real work to it after validation passes.
	 */
	private static IRegisterBridge iregisterbridge = null;
	/**
	 * Logger used only in the static block, to report a failed bridge lookup.
	 */
	private static PnbLogging loginit;
	static {
		loginit = ReadLogConfigHelper.getNewLogger("init");
		if (iregisterbridge==null){
			try {
				// Resolves the implementation through InterFaceHelp using the key
				// ConstantUtil.Bridge_IRegister and casts it to IRegisterBridge; this runs once,
				// during class initialisation.
				iregisterbridge = (IRegisterBridge)InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IRegister);
			} catch (Exception e) {
				// If the lookup or the cast throws, the error is only logged and iregisterbridge
				// stays null. Request methods that pass validation then throw a
				// NullPointerException at their bridge call, and their catch block turns it into
				// the fixed error reply.
				loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：RegisterBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.RegisterBridgeImpl],并设置为已开启", e);
			}
		}
	}

	/**
	 * Creates a same-day registration order. It checks the request, the channel object, hospital
	 * ID, channel code and patient ID in that order, runs the channel auth check, and then passes
	 * the request unchanged to the bridge, returning the bridge reply as is.
	 */
	@Override
	public RegisterNewOrderOutInfo RegisterNewOrder(AuthInfo authInfo,
			RegisterNewOrderInInfo info) {
		// Millisecond timestamp used as this call's log id; every LogUtil call below passes it so
		// the input, error and output entries of one call can be matched.
		long platformId = System.currentTimeMillis();
		// Stays null until a reply is built; if the bridge itself returns null, that null is
		// logged and returned.
		RegisterNewOrderOutInfo outinfo = null;
		// Filled by VerifyHelp.VerifyRequestAuth; when auth fails, its error message becomes the
		// reply text.
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// Runs before the try block and before the null checks, so it receives authInfo even when
		// that is null; anything it throws reaches the caller instead of becoming an error reply.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterNewOrder, ConstantUtil.DT_BUSTYPE, log, "当天挂号创建订单", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");

			// The request object is checked before authInfo, so a call with both null reports the
			// missing request.
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			// Validation failures return from inside the try, so they are logged only through
			// CallErrorLogV2 and never reach the output log at the end of the method.
			if (StringUtil.isEmpty(info.getHospitalID())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}

			// A missing channel code is rejected here, so VerifyRequestAuth below is only reached
			// with a non-empty source.
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}

			// Auth runs only after every field check passes, so a request that is both incomplete
			// and unauthorised reports the field error.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// Logged here because this return leaves the method before the shared output log
				// at the end.
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo = iregisterbridge.RegisterNewOrder(authInfo, info);
		} catch (Exception e) {
			// Any exception, including one thrown by the bridge, is replaced by a fixed message
			// with EXTERRORRC; the cause goes only to the exception log.
			outinfo = new RegisterNewOrderOutInfo(ConstantUtil.EXTERRORRC, "当天挂号创建订单异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号创建订单异常", e);
		}
		// Reached after either the bridge call or the catch, so each path that does not return
		// early logs its reply exactly once.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Cancels a same-day order. It uses the same five checks as RegisterNewOrder, sets the
	 * request's platform id from sourceoutinfo, runs the channel check and hands the request to
	 * the bridge.
	 */
	@Override
	public RegisterCancelOrderOutInfo RegisterCancelOrder(AuthInfo authInfo,
			RegisterCancelOrderInInfo info) {
		long platformId = System.currentTimeMillis();
		RegisterCancelOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterCancelOrder, ConstantUtil.DT_BUSTYPE, log, "当天挂号取消订单", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");

			// Same order of checks as order creation: request object first, then authInfo,
			// hospital, channel code and patient.
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getHospitalID())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			info.setPlatformId(sourceoutinfo.getWaternumber());
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				// Auth failure replies carry the message that VerifyRequestAuth wrote into
				// sourceoutinfo, not a fixed text.
				outinfo = new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			// The bridge reply, including its rc and message, is returned unchanged.
			outinfo = iregisterbridge.RegisterCancelOrder(authInfo, info);
		} catch (Exception e) {
			// Bridge or validation exceptions give EXTERRORRC and a fixed cancel message.
			outinfo = new RegisterCancelOrderOutInfo(ConstantUtil.EXTERRORRC, "当天挂号取消订单异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号取消订单异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Confirms a paid same-day order. Beyond the common checks it requires a PubPaymentInfo with a
	 * non-negative amount, payment ID, merchant order number, payment type and payment date. It
	 * then checks the channel and asks VerifyHelp.VerifyPayment about the payment ID before
	 * calling the bridge.
	 */
	@Override
	public RegisterConfirmOrderOutInfo registerConfirmOrder(AuthInfo authInfo,
			RegisterConfirmOrderInInfo info) {
		// Log id for this call; it is also passed to resetAuthInfo together with the confirm-order
		// method key.
		long platformId = System.currentTimeMillis();
		RegisterConfirmOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.registerConfirmOrder, ConstantUtil.DT_BUSTYPE, log, "当天挂号提交订单", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			// Payment details are nested in the request; a null object stops the call before any
			// payment field is read.
			PubPaymentInfo pubpaymentinfo = info.getPubpaymentinfo();
			if (pubpaymentinfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参支付对象PubPaymentInfo不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付对象PubPaymentInfo不能为空！");
			}
			// An empty amount is reported with the same below-zero message as a negative amount.
			if (StringUtil.isEmpty(pubpaymentinfo.getAmount())) { //金额不能为空
				LogUtil.CallErrorLogV2(platformId, "入参传入金额不能小于0元！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参传入金额不能小于0元！");
			}
			// The amount is a string parsed here. "5.00" and "0" pass, because only values below
			// zero are rejected, while "-0.01" is rejected. A non-numeric value such as "abc"
			// throws NumberFormatException, which the catch turns into the "-1" exception reply
			// rather than an EXTERRORRC validation reply.
			if(Double.parseDouble(pubpaymentinfo.getAmount())<0) {
				LogUtil.CallErrorLogV2(platformId, "入参传入金额不能小于0元！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参传入金额不能小于0元！");
			}
			// Payment ID, merchant order number, payment type and payment date are required in
			// that order; only the first missing one is reported.
			if(StringUtil.isEmpty(pubpaymentinfo.getPayId())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付ID不能为空！！");
			}
			if(StringUtil.isEmpty(pubpaymentinfo.getOut_trade_no())){
				LogUtil.CallErrorLogV2(platformId, "入参商户订单ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参商户订单ID不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getPaytype())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付类型不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付类型不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getPaydate())) {
				LogUtil.CallErrorLogV2(platformId, "入参交易时间不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参交易时间不能为空！");
			}
			// The channel is checked before the payment, and both checks share the same
			// sourceoutinfo.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			// Checks the payment ID and payment type for the caller's channel; only when this
			// returns true does the order reach the bridge.
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo, sourceoutinfo, pubpaymentinfo.getPayId(), pubpaymentinfo.getPaytype());
			if(!verifyPayment) {
				// Unpaid replies use the literal code "-1", not EXTERRORRC, and name the ID; a
				// payId of P1 gives 支付交易号[P1]未支付.
				outinfo = new RegisterConfirmOrderOutInfo("-1", new StringBuilder("支付交易号[").append(pubpaymentinfo.getPayId()).append("]未支付").toString());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			outinfo = iregisterbridge.registerConfirmOrder(authInfo, info);
		} catch (Exception e) {
			// This method's exception reply also uses "-1", whereas RegisterNewOrder and
			// RegisterCancelOrder use EXTERRORRC.
			outinfo = new RegisterConfirmOrderOutInfo("-1", "当天挂号提交订单异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号提交订单异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Returns the patient's same-day registrations. The request, named orderlistinfo here, is
	 * checked like the other requests before the bridge call.
	 */
	@Override
	public ReturnRegisterListOutInfo RegisterGetRegisterList(AuthInfo authInfo,
			RegisterListInInfo orderlistinfo) {
		long platformId = System.currentTimeMillis();
		ReturnRegisterListOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterGetRegisterList, ConstantUtil.DT_BUSTYPE, log, "当天挂号获取患者挂号信息", platformId);
		try {
			// Input logged before any check, so even rejected list requests leave an input entry.
			LogUtil.CallInParameterLogV2(platformId, authInfo, orderlistinfo, "info");
			if (orderlistinfo == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(orderlistinfo.getHospitalID())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(orderlistinfo.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			// The list reply from the bridge is returned without filtering or copying.
			outinfo = iregisterbridge.RegisterGetRegisterList(authInfo, orderlistinfo);
		} catch (Exception e) {
			// Failures give EXTERRORRC with a fixed list-lookup message.
			outinfo = new ReturnRegisterListOutInfo(ConstantUtil.EXTERRORRC, "当天挂号获取患者挂号信息异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号获取患者挂号信息异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Prepares settlement for a registration. Hospital ID, read through getHospitalID, and patient
	 * ID, read through getPatientID, are required; then the channel check gates the bridge call.
	 */
	@Override
	public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(
			AuthInfo authInfo, RegisterSettlementPrepareInInfo inInfo) {
		long platformId = System.currentTimeMillis();
		RegisterSettlementPrepareOutInInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterSettlementPrepare, ConstantUtil.DT_BUSTYPE, log, "当天挂号获取患者挂号信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo, "info");
			if (inInfo == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getHospitalID())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			// The patient ID getter on this request type is getPatientID; the empty check is the
			// same as elsewhere.
			if (StringUtil.isEmpty(inInfo.getPatientID())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Settlement data comes entirely from the bridge; this layer adds no calculation.
			outinfo = iregisterbridge.RegisterSettlementPrepare(authInfo, inInfo);
		} catch (Exception e) {
			// Exceptions give EXTERRORRC with a settlement-error message.
			outinfo = new RegisterSettlementPrepareOutInInfo(ConstantUtil.EXTERRORRC, "当天挂号结算信息异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号结算信息异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Confirms a registration through the free-payment path. Only the common fields are required;
	 * there is no PubPaymentInfo check and no VerifyPayment step before the bridge call.
	 */
	@Override
	public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(
			AuthInfo authInfo, RegisterConfirmPayFreeInInfo inInfo) {
		long platformId = System.currentTimeMillis();
		RegisterConfirmPayFreeOutInInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterConfirmPayFree, ConstantUtil.DT_BUSTYPE, log, "当天挂号获取患者挂号信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo, "info");
			if (inInfo == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// The request is forwarded unchanged once the channel check passes.
			outinfo = iregisterbridge.RegisterConfirmPayFree(authInfo, inInfo);
		} catch (Exception e) {
			outinfo = new RegisterConfirmPayFreeOutInInfo(ConstantUtil.EXTERRORRC, "当天挂号结算信息异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号结算信息异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Lists doctors open for extra same-day slots. Besides hospital, channel and patient, it
	 * requires the department code and then the outpatient date, so a request missing both reports
	 * deptCode.
	 */
	@Override
	public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(
			AuthInfo authInfo, RegisterGetAddNumDoctorInInfo inInfo) {
		long platformId = System.currentTimeMillis();
		RegisterGetAddNumDoctorOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterGetAddNumDoctorInfo, ConstantUtil.DT_BUSTYPE, log, "当日挂号加号获取医生挂号信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo, "info");
			if (inInfo == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参patientId不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参patientId不能为空！");
			}
			// Department code and outpatient date are extra required fields for this lookup and
			// are checked in that order.
			if (StringUtil.isEmpty(inInfo.getDeptCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参deptCode不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参deptCode不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getOutpDate())) {
				LogUtil.CallErrorLogV2(platformId, "入参outpDate不能为空！");
				return new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "入参outpDate不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Doctor data comes from the bridge; the reply is returned as is.
			outinfo = iregisterbridge.RegisterGetAddNumDoctorInfo(authInfo, inInfo);
		} catch (Exception e) {
			outinfo = new RegisterGetAddNumDoctorOutInfo(ConstantUtil.EXTERRORRC, "当日挂号加号获取医生挂号信息异常");
			LogUtil.CallExceptionLogV2(platformId, "当日挂号加号获取医生挂号信息异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Refunds a same-day registration. It additionally requires the payment-channel transaction ID
	 * and the patient name, and it does not call VerifyPayment.
	 */
	@Override
	public RegisterBackOrderOutInfo RegisterBackOrder(AuthInfo authInfo,
			RegisterBackOrderInInfo inInfo) {
		long platformId = System.currentTimeMillis();
		RegisterBackOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterBackOrder, ConstantUtil.DT_BUSTYPE, log, "当天挂号退号", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo, "info");
			if (inInfo == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			// Transaction ID is checked before patient name, so a request missing both reports the
			// transaction ID.
			if (StringUtil.isEmpty(inInfo.getPayId())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付渠道交易ID不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付渠道交易ID不能为空！");
			}
			if (StringUtil.isEmpty(inInfo.getPatientName())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者姓名不能为空！");
				return new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者姓名不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterBackOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo = iregisterbridge.RegisterBackOrder(authInfo, inInfo);
		} catch (Exception e) {
			// Exceptions here return the literal "-1" with a hospital-refund message.
			outinfo = new RegisterBackOrderOutInfo("-1", "医院退号异常！");
			LogUtil.CallExceptionLogV2(platformId, "医院退号异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Books an extra slot. It applies the same PubPaymentInfo presence, amount and field checks as
	 * registerConfirmOrder, but calls the bridge right after the channel check without
	 * VerifyPayment.
	 */
	@Override
	public RegisterAddOrderOutInfo registerAddOrder(AuthInfo authInfo,
			RegisterAddOrderInInfo info) {
		long platformId = System.currentTimeMillis();
		RegisterAddOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.registerAddOrder, ConstantUtil.DT_BUSTYPE, log, "当天挂号加号", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			PubPaymentInfo pubpaymentinfo = info.getPubpaymentinfo();
			if (pubpaymentinfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参支付对象PubPaymentInfo不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付对象PubPaymentInfo不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getAmount())) { //金额不能为空
				LogUtil.CallErrorLogV2(platformId, "入参传入金额不能小于0元！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参传入金额不能小于0元！");
			}
			// As in registerConfirmOrder, zero passes, negatives are rejected, and a non-numeric
			// amount ends in the catch with code "-1".
			if(Double.parseDouble(pubpaymentinfo.getAmount())<0) {
				LogUtil.CallErrorLogV2(platformId, "入参传入金额不能小于0元！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参传入金额不能小于0元！");
			}
			if(StringUtil.isEmpty(pubpaymentinfo.getPayId())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付ID不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付ID不能为空！！");
			}
			if(StringUtil.isEmpty(pubpaymentinfo.getOut_trade_no())){
				LogUtil.CallErrorLogV2(platformId, "入参商户订单ID不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参商户订单ID不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getPaytype())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付类型不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付类型不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getPaydate())) {
				LogUtil.CallErrorLogV2(platformId, "入参交易时间不能为空！");
				return new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, "入参交易时间不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterAddOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Reached only after every payment field and the channel check pass.
			outinfo = iregisterbridge.registerAddOrder(authInfo, info);
		} catch (Exception e) {
			// Exceptions return "-1" with a hospital add-slot message.
			outinfo = new RegisterAddOrderOutInfo("-1", "医院加号异常！");
			LogUtil.CallExceptionLogV2(platformId, "医院加号异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 *  取消超时订单
	 */
	@Override
	public ReturnMsgInfo RegisterCancelExpireOrder() {
		//入参设置订单ID、医疗渠道ID、院区ID、患者ID，其余参数为null
		long platformid = System.currentTimeMillis();
		ReturnMsgInfo rtn=null;
		// Counts cancellations whose reply rc is "1"; allCount is the number of orders fetched,
		// and their difference is reported as failures.
		int successCount=0;
		int allCount=0;
		try {
			// Batch job with no caller request: one AuthInfo is built for the whole run and reused
			// for every order. Only its source changes per order, so each bridge call sees the
			// channel of the order being cancelled.
			AuthInfo authInfo=new AuthInfo();
			// Registered inside the try, unlike the request methods, so a failure here is caught
			// and logged by the outer handler.
			InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.RegisterCancelExpireOrder, ConstantUtil.DT_BUSTYPE, log, "超时订单处理", platformid);
			// SQL service chosen by ConstantUtil.wladdresstype; the stale-order query below runs
			// through it.
			SQLCommandService sqlCommandService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
			// Date pattern set on the SQL service before the query maps rows to beans.
			sqlCommandService.setSimpleDateFormat("yyyy-MM-dd hh:mm:ss");
			// Selects orders with registerflag 1 whose locktime is more than 15 minutes before the
			// database sysdate; for example, an order locked at 10:00 qualifies once sysdate
			// passes 10:15. The aliases map orderno to orderId, requestid to ext1, plus hospitalid
			// and patientid, so all other request fields stay unset.
			List<RegisterCancelOrderInInfo> orderList = sqlCommandService.getListBean(
					"select t.orderno orderid, t.requestid ext1, t.hospitalid, t.patientid from Yyjs_Register_Order t where t.registerflag = 1 and t.locktime < sysdate - interval '15' minute",
					RegisterCancelOrderInInfo.class);
			// A null or empty result returns success code "1" with an empty-list message before
			// any cancellation runs.
			if (orderList==null || orderList.size()<1) {
				return new ReturnMsgInfo("1", "获取到的待销号列表为空");
			}
			// Total taken before the loop, so orders that fail still count toward it.
			allCount=orderList.size();
			RegisterCancelOrderOutInfo cancelOrderOutInfo;
			// Each order is cancelled in its own try, so one failure is logged with its order
			// number and the loop moves on to the next order.
			for (RegisterCancelOrderInInfo order : orderList) {
				try {
					//设置医疗渠道ID到authinfo
					authInfo.setSource(order.getExt1());
					//调用取消订单
					order.setExt1("");
					// Calls the bridge directly, skipping the field checks and VerifyRequestAuth
					// that RegisterCancelOrder applies. ext1 was cleared just above, so the
					// channel ID travels only in authInfo.
					cancelOrderOutInfo = iregisterbridge.RegisterCancelOrder(authInfo, order);
					// A null reply or any rc other than "1" leaves successCount unchanged and so
					// counts as a failure.
					if (cancelOrderOutInfo != null) {
						if ("1".equals(cancelOrderOutInfo.getRc())) {
							successCount++;
						}
					}
				} catch (Exception e) {
					// The log line names the order number so a failed cancellation can be traced.
					LogUtil.CallExceptionLogV2(platformid, new StringBuilder("超时订单处理任务,订单号：").append(order.getOrderId()).append("调用异常").toString(), e);
				}
			}
		}catch(Exception e) {
			// Failures in resetAuthInfo, in getting the SQL service or in the query land here;
			// cancellations already counted keep their tallies.
			LogUtil.CallExceptionLogV2(platformid, "超时订单处理任务调用异常", e);
			rtn=new ReturnMsgInfo("-1", new StringBuilder("销号调度执行异常,原因：").append(e.getMessage()).toString());
		}
		// Summary of the run: 10 orders fetched with 7 replies of rc "1" reports 10 and 3 failed.
		// Orders whose call threw count as failed because they never raise successCount.
		rtn=new ReturnMsgInfo("1", new StringBuilder("销号调度执行完毕,共有数据：【").append(allCount).append("】条，失败【").append(allCount-successCount).append("】条").toString());
		// Removes the LogUtil.AuthCache entry keyed by this run's platform id, as a string.
		LogUtil.AuthCache.remove(String.valueOf(platformid));
		return rtn;
	}
	
	/**
	 * 当天挂号提交订单(就诊卡支付)
	 */
	@Override
	public RegisterConfirmOrderOutInfo RegisterConfirmOrderByMedicalCard(AuthInfo authInfo,
			RegisterConfirmOrderMedCardInInfo info) {
		// Confirms an order paid by medical card. After the common checks it requires an amount,
		// runs the channel check and calls the bridge; there is no PubPaymentInfo and no
		// VerifyPayment step.
		long platformId = System.currentTimeMillis();
		RegisterConfirmOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.registerConfirmOrderByMedicalCard, ConstantUtil.DT_BUSTYPE, log, "当天挂号提交订单就诊卡支付", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			// The amount passes through Double.valueOf before StringUtil.isEmpty; only emptiness
			// is tested here, not the sign of the amount.
			if (StringUtil.isEmpty(Double.valueOf(info.getAmount()))) { 
				LogUtil.CallErrorLogV2(platformId, "入参交易金额不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参交易金额不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// The card-payment request goes to its own bridge method,
			// RegisterConfirmOrderByMedicalCard.
			outinfo = iregisterbridge.RegisterConfirmOrderByMedicalCard(authInfo, info);
		} catch (Exception e) {
			// Exceptions give "-1" with the same text as the other confirm paths.
			outinfo = new RegisterConfirmOrderOutInfo("-1", "当天挂号提交订单异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号提交订单异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * 当天挂号提交订单(储值账户支付)
	 */
	@Override
	public RegisterConfirmOrderOutInfo RegisterConfirmOrderBySams(AuthInfo authInfo,
			RegisterConfirmOrderSamsInInfo info) {
		// Confirms an order paid from a stored-value account. Validation matches
		// RegisterConfirmOrderByMedicalCard; only the method key, the log description and the
		// bridge method differ.
		long platformId = System.currentTimeMillis();
		RegisterConfirmOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.registerConfirmOrderBySams, ConstantUtil.DT_BUSTYPE, log, "当天挂号提交订单储值账户支付", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			// Same amount emptiness test as the medical-card path, with no sign check.
			if (StringUtil.isEmpty(Double.valueOf(info.getAmount()))) { 
				LogUtil.CallErrorLogV2(platformId, "入参交易金额不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参交易金额不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Stored-value confirmation is handled by the bridge's RegisterConfirmOrderBySams.
			outinfo = iregisterbridge.RegisterConfirmOrderBySams(authInfo, info);
		} catch (Exception e) {
			outinfo = new RegisterConfirmOrderOutInfo("-1", "当天挂号提交订单异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号提交订单异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	
	/**
	 * Manual test entry: builds a sample medical-card request and a channel with a fresh platform
	 * id, then prints the reply of RegisterConfirmOrderByMedicalCard. Running it initialises the
	 * class and so triggers the bridge lookup.
	 */
	public static void main(String[] args) {
		RegisterConfirmOrderMedCardInInfo inInfo = new RegisterConfirmOrderMedCardInInfo();
		inInfo.setHospitalId("300");
		inInfo.setAmount(5.00);
		inInfo.setMedicalCardNo("62500001");
		inInfo.setOrderId("30000000012192");
		inInfo.setPayCode("MedCard");
		inInfo.setPositionCode("OutpSelfMachine");
		inInfo.setPatientId("8000002053");
		
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("110");
		authInfo.setPlatformId(System.currentTimeMillis());
		
		// A plain instance is enough, because the bridge comes from the static field.
		RegisterService registerService = new RegisterService();
		
		RegisterConfirmOrderOutInfo confirmOrderOutInfo = registerService.RegisterConfirmOrderByMedicalCard(authInfo, inInfo);
		
		System.out.println(confirmOrderOutInfo);
	}
	
	/**
	 * Looks up insurance registration data for an order. Order number and patient ID are required
	 * in place of hospital ID, then the channel check and the bridge call follow; exceptions
	 * return "-1".
	 */
	@Override
	public GetRegisterOutInfo GetRegisterInfo(AuthInfo authInfo,
			GetRegisterInInfo info) {
		long platformId = System.currentTimeMillis();
		GetRegisterOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.GetRegisterInfo, ConstantUtil.DT_BUSTYPE, log, "获取医保挂号登记信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetRegisterOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetRegisterOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			// The order number replaces the hospital ID check used by the booking methods.
			if (StringUtil.isEmpty(info.getOrderNo())) {//入参订单ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参订单ID不能为空！");
				return new GetRegisterOutInfo(ConstantUtil.EXTERRORRC, "入参订单ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetRegisterOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new GetRegisterOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new GetRegisterOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo = iregisterbridge.GetRegisterInfo(authInfo, info);
		} catch (Exception e) {
			outinfo = new GetRegisterOutInfo("-1", "获取医保挂号登记信息异常！");
			LogUtil.CallExceptionLogV2(platformId, "获取医保挂号登记信息异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * Fetches the registration detail items to upload. It runs the same checks as GetRegisterInfo,
	 * but logs input and output at the "debug" level passed to LogUtil instead of "info".
	 */
	@Override
	public GetRegisterItemsOutInfo GetRegisterItems(AuthInfo authInfo,
			GetRegisterItemsInInfo info) {
		long platformId = System.currentTimeMillis();
		GetRegisterItemsOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.GetRegisterItems, ConstantUtil.DT_BUSTYPE, log, "获取挂号上传明细项目", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "debug");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new GetRegisterItemsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new GetRegisterItemsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getOrderNo())) {//入参订单ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参订单ID不能为空！");
				return new GetRegisterItemsOutInfo(ConstantUtil.EXTERRORRC, "入参订单ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new GetRegisterItemsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new GetRegisterItemsOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new GetRegisterItemsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				// The debug level is used on this early-return path too, keeping all output logs
				// for this method at the same level.
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			outinfo = iregisterbridge.GetRegisterItems(authInfo, info);
		} catch (Exception e) {
			outinfo = new GetRegisterItemsOutInfo("-1", "获取挂号上传明细项目异常！");
			LogUtil.CallExceptionLogV2(platformId, "获取挂号上传明细项目异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * Insurance variant of registerConfirmOrder. It applies the same PubPaymentInfo checks,
	 * channel check and VerifyPayment gate, then calls the bridge's registerConfirmOrderYB; its
	 * method key differs, but the log description is the same.
	 */
	@Override
	public RegisterConfirmOrderOutInfo registerConfirmOrderYB(AuthInfo authInfo,
			RegisterConfirmOrderYBInInfo info) {
		long platformId = System.currentTimeMillis();
		RegisterConfirmOrderOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.RegisterServiceName, ConstantUtil.registerConfirmOrderYB, ConstantUtil.DT_BUSTYPE, log, "当天挂号提交订单", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, info, "info");
			if (info == null) {// 入参对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			if (authInfo == null) {// 认证对象不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(info.getHospitalId())) {//入参院区ID不能为空
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {//入参渠道代码不能为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			if (StringUtil.isEmpty(info.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参患者ID不能为空！");
			}
			PubPaymentInfo pubpaymentinfo = info.getPubpaymentinfo();
			if (pubpaymentinfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参支付对象PubPaymentInfo不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付对象PubPaymentInfo不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getAmount())) { //金额不能为空
				LogUtil.CallErrorLogV2(platformId, "入参传入金额不能小于0元！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参传入金额不能小于0元！");
			}
			// Zero passes, negatives are rejected, and a non-numeric amount reaches the catch and
			// yields "-1".
			if(Double.parseDouble(pubpaymentinfo.getAmount())<0) {
				LogUtil.CallErrorLogV2(platformId, "入参传入金额不能小于0元！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参传入金额不能小于0元！");
			}
			if(StringUtil.isEmpty(pubpaymentinfo.getPayId())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付ID不能为空！！");
			}
			if(StringUtil.isEmpty(pubpaymentinfo.getOut_trade_no())){
				LogUtil.CallErrorLogV2(platformId, "入参商户订单ID不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参商户订单ID不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getPaytype())) {
				LogUtil.CallErrorLogV2(platformId, "入参支付类型不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参支付类型不能为空！");
			}
			if (StringUtil.isEmpty(pubpaymentinfo.getPaydate())) {
				LogUtil.CallErrorLogV2(platformId, "入参交易时间不能为空！");
				return new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, "入参交易时间不能为空！");
			}
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (verifyrequestauth == false) {
				outinfo = new RegisterConfirmOrderOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			// As in registerConfirmOrder, an unpaid payment ID returns "-1" naming the ID, before
			// the bridge is called.
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo, sourceoutinfo, pubpaymentinfo.getPayId(), pubpaymentinfo.getPaytype());
			if(!verifyPayment) {
				outinfo = new RegisterConfirmOrderOutInfo("-1", new StringBuilder("支付交易号[").append(pubpaymentinfo.getPayId()).append("]未支付").toString());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			
			outinfo = iregisterbridge.registerConfirmOrderYB(authInfo, info);
		} catch (Exception e) {
			// Exception replies use "-1" and the shared confirm-order message.
			outinfo = new RegisterConfirmOrderOutInfo("-1", "当天挂号提交订单异常");
			LogUtil.CallExceptionLogV2(platformId, "当天挂号提交订单异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
}
