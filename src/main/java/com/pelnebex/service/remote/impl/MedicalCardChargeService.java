/*
 * Exposes three medical-card operations: top-up (charge), charge query and withdrawal. Each one
 * stamps a millisecond id, registers the call through InterFaceHelp.resetAuthInfo and logs its
 * input. It then checks required fields in a fixed order, returning an EXTERRORRC result on the
 * first failure, and verifies channel authorization through VerifyHelp. Top-up also confirms that
 * the payment was made. Only after all of these pass does the call go to one static bridge
 * implementation, which is looked up once when the class loads. Any exception is caught and turned
 * into a generic failure result of the matching type.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IMedicalCardChargeBridge;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardInInfo;
import com.pelnebex.service.bridge.info.chargemedical.ChargeMedicalCardOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedCardChargeQueryOutInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawDetailInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawInInfo;
import com.pelnebex.service.bridge.info.chargemedical.MedicalCardWithdrawOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.remote.IMedicalCardChargeService;

import pnblog.PnbLogging;

/**
 * 就诊卡充值接口
 */
public class MedicalCardChargeService implements
		IMedicalCardChargeService {
	/**
	 * Instance logger handed to resetAuthInfo on every call, so each operation logs under the
	 * "unityinterface" configuration.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * Shared by all instances and all three operations; it is set only by the static block below,
	 * and all business work is delegated to it.
	 */
	private static IMedicalCardChargeBridge IMedicalCardChargeBridge = null;
	private static PnbLogging loginit = ReadLogConfigHelper.getNewLogger("init");
	static{
		try {
			// The static block runs once per class load, so the null check only matters if the
			// field was already set before this point.
			if (IMedicalCardChargeBridge == null) {
				// Resolves the implementation registered under ConstantUtil.Bridge_IMedicalCharge
				// and casts it to the bridge interface; a wrong or missing registration ends in
				// the catch below.
				IMedicalCardChargeBridge = (IMedicalCardChargeBridge) InterFaceHelp
						.getBridgeImplByInter(ConstantUtil.Bridge_IMedicalCharge);
			}
		} catch (Exception e) {
			// On failure the field stays null and the "init" log records which configuration entry
			// and class path must be set up and enabled.
			loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：IMedicalCardChargeBridge的实现类路径！！！,类路径为com.pelnebex.service.bridge.infaceimpl.MedicalCardChargeBridgeImpl,并设置为已开启", e);
		}
	}
	
	@Override
	public ChargeMedicalCardOutInfo ChargeMedicalCard(AuthInfo authInfo,
		ChargeMedicalCardInInfo queryBuilder) {
		// The current time in milliseconds serves as this call's log correlation id, passed to
		// every LogUtil call that uses the local id.
		long platformId = System.currentTimeMillis();
		ChargeMedicalCardOutInfo outinfo = null;
		// Runs before any validation, so the auth context and logger are registered even for
		// requests that are rejected later.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.MedicalCardChargeServiceName, ConstantUtil.ChargeMedicalCard, ConstantUtil.JZKCHARGE_TYPE, log,"就诊卡充值", platformId);
		try {
			// 记录入参日志
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "info");
			// Filled by VerifyRequestAuth when authorization fails; its error message becomes the
			// response text.
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			// The request object is checked first, so the field getters below never run on a null
			// request.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道对象AuthInfo不能为空！");
			}

			// Hospital id, card number, patient id and channel source are all mandatory for a
			// top-up; each empty value returns its own message.
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,
						"入参院区ID不能为空！");
			} 

			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"就诊卡卡号不能为空！");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,
						"就诊卡卡号不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId,"患者ID不能为空");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,
						"患者ID不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道代码不能为空！");
			}
			//支付对象的判断
			PubPaymentInfo payinfo = queryBuilder.getPubpaymentinfo();
			// The payment object must be present before its amount, payId and paytype are read;
			// each of those must be non-empty.
			if(payinfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参支付对象PubPaymentInfo不能为空！");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC, "入参支付对象PubPaymentInfo不能为空！");
			}
			String amount = payinfo.getAmount();
			if (StringUtil.isEmpty(amount)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"入参支付金额不能为空");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC, "入参支付金额不能为空");
			}

			String payid = payinfo.getPayId();
			if (StringUtil.isEmpty(payid)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "入参支付ID不能为空");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC, "入参支付ID不能为空");
			}

			String paytype = payinfo.getPaytype();
			if (StringUtil.isEmpty(paytype)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "入参支付类型不能为空");
				return new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC, "入参支付类型不能为空");
			}
			
			// Authorization is checked only after the fields are known to be present, and its
			// failure is logged as an output result rather than as an error.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			//验证支付
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo, sourceoutinfo, payinfo.getPayId(),payinfo.getPaytype());
			if(!verifyPayment){
				outinfo = new ChargeMedicalCardOutInfo(ConstantUtil.EXTERRORRC,"支付交易号["+payinfo.getPayId()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}

			// Reached only when every check passes; the bridge's result is returned unchanged.
			outinfo = IMedicalCardChargeBridge.ChargeMedicalCard(
							authInfo, queryBuilder);
		} catch (Exception e) {
			// Any exception thrown in the try block, including one from the bridge, becomes a
			// generic "top-up failed" result with EXTERRORRC.
			outinfo = new ChargeMedicalCardOutInfo(
					ConstantUtil.EXTERRORRC, "就诊卡充值失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【就诊卡充值】->【ChargeMedicalCard】发生异常", e);
		}
		// Logs the final result for both the bridge path and the exception path; the validation
		// returns above skip this line.
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "info");
		return outinfo;
	}

	@Override
	public MedCardChargeQueryOutInfo MedicalCardChargeQuery(
		AuthInfo authInfo,
		MedCardChargeQueryInInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		MedCardChargeQueryOutInfo outinfo = null;
		// Same setup as the top-up, but with the query operation constant and its own label.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.MedicalCardChargeServiceName, ConstantUtil.MedicalCardChargeQuery, ConstantUtil.JZKCHARGE_TYPE, log,"就诊卡提现分配查询", platformId);
		try {
			// 记录入参日志
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new MedCardChargeQueryOutInfo(ConstantUtil.EXTERRORRC,
						"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new MedCardChargeQueryOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道对象AuthInfo不能为空！");
			}

			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new MedCardChargeQueryOutInfo(ConstantUtil.EXTERRORRC,
						"入参院区ID不能为空！");
			} 

			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"就诊卡卡号不能为空！");
				return new MedCardChargeQueryOutInfo(ConstantUtil.EXTERRORRC,
						"就诊卡卡号不能为空！");
			}
			// 患者ID为空时只记录日志，不中断查询
			if (StringUtil.isEmpty(queryBuilder.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId,"患者ID不能为空");
			}
			// The channel source is still mandatory for the query, even though an empty patient id
			// is allowed.
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new MedCardChargeQueryOutInfo(ConstantUtil.EXTERRORRC,
						"入参渠道代码不能为空！");
			}
			
			// The query checks authorization only; no payment verification is done before
			// delegating.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new MedCardChargeQueryOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			outinfo = IMedicalCardChargeBridge.MedicalCardChargeQuery(
							authInfo, queryBuilder);
		} catch (Exception e) {
			// Exceptions become a generic query-failed result with EXTERRORRC.
			outinfo = new MedCardChargeQueryOutInfo(
					ConstantUtil.EXTERRORRC, "就诊卡提现分配查询失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【就诊卡提现分配查询失败】->【MedicalCardChargeQuery】发生异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId,outinfo, "debug");
		return outinfo;
	}

	/**
	 * 就诊卡提现
	 */
	@Override
	public MedicalCardWithdrawOutInfo MedicalCardWithdraw(
		AuthInfo authInfo, MedicalCardWithdrawInInfo queryBuilder) {
		MedicalCardWithdrawOutInfo medicalCardWithdrawOutInfo = null;
		long platformId = System.currentTimeMillis();
		// Registers the withdrawal with the same service name and type as the other operations.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.MedicalCardChargeServiceName, ConstantUtil.MedicalCardChargeQuery, ConstantUtil.JZKCHARGE_TYPE, log,"就诊卡提现", platformId);
		try {
			// 记录入参日志
			LogUtil.CallInParameterLogV2(platformId,authInfo, queryBuilder, "info");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}

			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			} 

			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"就诊卡卡号不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"就诊卡卡号不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getPatientId())) {
				LogUtil.CallErrorLogV2(platformId,"患者ID不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"患者ID不能为空！");
			}
			// The withdrawal amount is checked only for presence; its format and value are left to
			// the bridge.
			if (StringUtil.isEmpty(queryBuilder.getWithdrawAmount())) {
				LogUtil.CallErrorLogV2(platformId,"入参提现金额不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参提现金额不能为空！");
			}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// The detail array must be non-null and hold at least one entry; an empty array is
			// rejected just like a missing one.
			if(queryBuilder.getDetailOutInfos() == null || queryBuilder.getDetailOutInfos().length == 0){
				LogUtil.CallErrorLogV2(platformId,"入参提现列表信息不能为空！");
				return new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC,"入参提现列表信息不能为空！");
			}
			
			// Authorization failure returns the message gathered in sourceoutinfo and logs it as
			// the output.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				medicalCardWithdrawOutInfo = new MedicalCardWithdrawOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, medicalCardWithdrawOutInfo, "info");
				return medicalCardWithdrawOutInfo;
			}
			// All further handling of the withdrawal, including the detail entries, happens in the
			// bridge.
			medicalCardWithdrawOutInfo = IMedicalCardChargeBridge.MedicalCardWithdraw(authInfo, queryBuilder);
		} catch (Exception e) {
			medicalCardWithdrawOutInfo = new MedicalCardWithdrawOutInfo(
					ConstantUtil.EXTERRORRC, "就诊卡提现失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),"【就诊卡提现失败】->【MedicalCardWithdraw】发生异常", e);
		}
		// The result is returned without a final output-parameter log entry.
		return medicalCardWithdrawOutInfo;
	}
	
	
	/**
	 * Manual harness that builds a withdrawal request which passes every required-field check. The
	 * request has two detail entries sharing one receipt number and pay type but with different
	 * transaction ids. It runs the request through MedicalCardWithdraw and prints the result.
	 */
	public static void main(String[] args) {
		MedicalCardChargeService fags = new MedicalCardChargeService();
		AuthInfo authInfo = new AuthInfo();
		authInfo.setSource("110");
		authInfo.setPlatformId(System.currentTimeMillis());
		MedicalCardWithdrawInInfo queryBuilder = new MedicalCardWithdrawInInfo();
		queryBuilder.setHospitalId("300");
		queryBuilder.setMedicalCardNo("701153558");
		queryBuilder.setPatientId("8000002053");
		queryBuilder.setPatientName("张三");
		queryBuilder.setWithdrawAmount("50");
		// The array is sized 2 and both slots are filled, so the non-empty detail check passes.
		MedicalCardWithdrawDetailInfo[] withdrawDetailInfos = new MedicalCardWithdrawDetailInfo[2];
		withdrawDetailInfos[0] = new MedicalCardWithdrawDetailInfo();
		withdrawDetailInfos[0].setRcptNo("654321");
		withdrawDetailInfos[0].setPayType("8");
		withdrawDetailInfos[0].setTranId("30000000012378");
		withdrawDetailInfos[1] = new MedicalCardWithdrawDetailInfo();
		withdrawDetailInfos[1].setRcptNo("654321");
		withdrawDetailInfos[1].setPayType("8");
		withdrawDetailInfos[1].setTranId("30000000012317");
		queryBuilder.setDetailOutInfos(withdrawDetailInfos);
		MedicalCardWithdrawOutInfo outInfo = fags.MedicalCardWithdraw(authInfo,queryBuilder);
		System.out.println(outInfo);
	}
	
	

}
