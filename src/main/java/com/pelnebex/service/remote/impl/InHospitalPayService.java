/*
 * Handles three in-hospital payment requests: patient lookup, payment and top-up. Each public
 * method stamps the AuthInfo with a millisecond platform id and its service and method names, logs
 * the input, checks required fields in a fixed order, checks caller authorization through
 * VerifyHelp, and only then calls the shared bridge. A failed check returns an out-info built from
 * an error code and a message. An exception thrown inside the try is caught, logged and turned
 * into a generic failure result.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IInHospitalPayBridge;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalChargeOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalPaymentOutInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.OutpatientPayGetBillsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;
import com.pelnebex.service.remote.IInHospitalPayService;

import pnblog.PnbLogging;

public class InHospitalPayService implements IInHospitalPayService{

	/**
	 * Instance logger passed to resetAuthInfo on every call.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * Static, so one bridge is shared by all instances and set only once, when the class is
	 * loaded.
	 */
	private static IInHospitalPayBridge inHospitalPayBridge = null;//住院缴费的桥梁层实现类
	private static PnbLogging initLog=ReadLogConfigHelper.getNewLogger("init");
	/**
	 * Runs once on class load. If the lookup fails, the guidance message is logged to the init
	 * logger and the bridge stays null, but the class still loads.
	 */
	static
	{
		//初始化住院缴费的实现类
		if (inHospitalPayBridge == null) {
			//获取相应实现类 Bridge_IInHospitalPay
			try {
				// A ClassCastException from this cast is caught by the same handler as a failed
				// lookup.
				inHospitalPayBridge = (IInHospitalPayBridge)InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IInHospitalPay);
			} catch (Exception e) {
				initLog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,"
								+ "配置名称：InHospitalPayBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.InHospitalPayBridgeImpl]," +
								"并设置为已开启",	e);
			}
		}
	}

	/**
	 * 通过住院号或卡号获取住院患者基本信息
	 */
	@Override
	public OutpatientPayGetBillsOutInfo inHospitalGetPatientInfo(AuthInfo authInfo, InHospitalGetPatientInInfo queryBuilder) {

		OutpatientPayGetBillsOutInfo outinfo = null;
	
		// The current time in milliseconds ties together the log lines of one call. Two calls in
		// the same millisecond share an id.
		long platformId = System.currentTimeMillis();
		// This runs outside the try, before authInfo is checked for null, so any exception it
		// throws reaches the caller instead of becoming a failure result.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.InHospitalPayServiceName, ConstantUtil.inHospitalGetPatientInfo, ConstantUtil.ZY_BUSTYPE, 
					log, "住院缴费,获取住院患者基本信息", platformId);
		try {
			//1. 入参完整性判断
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			//入参为空判断
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");	
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,	"入参渠道对象AuthInfo不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");		
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if (StringUtil.isEmpty(queryBuilder.getQueryCode())) {
				LogUtil.CallErrorLogV2(platformId, "入参查询号码不能为空！");					
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参查询号码不能为空！");
			}

			// The channel Source is checked last among the field checks, after the hospital id and
			// query code.
			if(StringUtil.isEmpty(authInfo.getSource())) {//校验调用接口参数Source是否为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");			
				return new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			
			//2. 调用权限校验
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			
			if (!verifyrequestauth) {
				outinfo = new OutpatientPayGetBillsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			
			//3. SOA方法调用
			outinfo = inHospitalPayBridge.inHospitalGetPatientInfo(authInfo, queryBuilder);
			
		}catch (Exception e) {
			// Any exception from the checks or the bridge becomes this failure result. It is
			// logged under the id held by authInfo, which is non-null here because of the null
			// checks above.
			outinfo = new OutpatientPayGetBillsOutInfo("-1", "通过住院号或卡号获取住院患者基本信息失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【通过住院号或卡号获取住院患者基本信息】->【inHospitalGetPatientInfo】发生异常", e);
		}
		// Single exit for the bridge result or the catch result, so both are logged the same way.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	/**
	 * 住院缴费支付
	 */
	@Override
	public InHospitalPaymentOutInfo inHospitalPayment(AuthInfo authInfo, InHospitalPaymentInInfo queryBuilder) {

		long platformId = System.currentTimeMillis();
		InHospitalPaymentOutInfo outinfo = null;
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.InHospitalPayServiceName, ConstantUtil.inHospitalPayment, ConstantUtil.ZY_BUSTYPE, 
				log, "住院缴费支付", platformId);
		try {
			//一. 入参完整性判断
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			SourceOutInfo sourceoutinfo = new SourceOutInfo();
			//入参为空判断
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");	
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,	"入参渠道对象AuthInfo不能为空！");
			}
			
			if (StringUtil.isEmpty(queryBuilder.getHospitalid())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");		
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			
			if (StringUtil.isEmpty(queryBuilder.getHosCardNo())) {
				LogUtil.CallErrorLogV2(platformId, "住院号码不能为空！");							
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"住院号码不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())) {//校验调用接口参数Source是否为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");			
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
		
			//校验支付对象PubPaymentInfo是否空
			PubPaymentInfo payinfo = queryBuilder.getPubpaymentinfo();
			// The payment object must be present before its amount or pay id can be read.
			if (payinfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参支付对象PubPaymentInfo不能为空！");			
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"入参支付对象PubPaymentInfo不能为空！");
			}
			
			//校验支付金额是否为空
			String amount = payinfo.getAmount();
			if (StringUtil.isEmpty(amount)) {
				// Logged under authInfo's platform id, which resetAuthInfo set from the local
				// platformId.
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "入参支付金额不能为空");		
				return new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空");
			}
			
			
			//二. 调用权限校验
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			
			if (!verifyrequestauth) {
				outinfo = new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			
			//三. 校验支付交易号是否已完成支付
			boolean verifyPayment=VerifyHelp.VerifyPayment(authInfo, sourceoutinfo, payinfo.getPayId(),payinfo.getPaytype());
			if (!verifyPayment) {
				outinfo = new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC,"支付交易号["+payinfo.getPayId()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			
			//调用业务方SOA方法
			outinfo = inHospitalPayBridge.inHospitalPayment(authInfo, queryBuilder);
		
		}catch (Exception e) {
			outinfo = new InHospitalPaymentOutInfo(ConstantUtil.EXTERRORRC, "住院缴费支付失败");
			LogUtil.CallExceptionLogV2(authInfo.getPlatformId(),
					"【住院缴费支付】->【inHospitalPayment】发生异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}


	/**
	 * 住院充值
	 */
	@Override
	public InHospitalChargeOutInfo inHospitalCharge(AuthInfo authInfo, InHospitalChargeInInfo queryBuilder) {

		//出参对象
		InHospitalChargeOutInfo inHospitalChargeOutInfo = null;	
		// Created before the try and shared by the authorization and patient checks, which both
		// report through it.
		SourceOutInfo sourceOutInfo = new SourceOutInfo();	
		// Used for early returns only. The normal path and the catch both go through
		// inHospitalChargeOutInfo instead.
		InHospitalChargeOutInfo outinfo = null;
		
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.InHospitalPayServiceName, ConstantUtil.inHospitalCharge, ConstantUtil.ZY_BUSTYPE, 
				log, "住院充值", platformId);
		try {
			//一. 入参完整性判断
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
		
			//入参为空判断
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");	
				return new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC,	"入参渠道对象AuthInfo不能为空！");
			}
			
			if (StringUtil.isEmpty(queryBuilder.getHospitalId())) {
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！！");		
				return new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			
			if(StringUtil.isEmpty(authInfo.getSource())) {//校验调用接口参数Source是否为空
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");			
				return new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			
			String amount = queryBuilder.getAmount();
			if (StringUtil.isEmpty(amount)) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "入参充值金额不能为空");		
				return new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC,"入参充值金额不能为空");
			}
			
			
			
			//2. 调用权限校验
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,
					sourceOutInfo);
			if (!verifyrequestauth) {
				outinfo = new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC,
						sourceOutInfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			
			//3. 校验患者就诊信息
			boolean ver = VerifyHelp.VerifyPatientMsg(queryBuilder.getPatientId(), sourceOutInfo);			
			if (!ver) {					
				return new InHospitalChargeOutInfo(sourceOutInfo.getCode(), sourceOutInfo.getErrormsg());
			}

			
			//4. 交易类型是否为空
			if("".equals(queryBuilder.getTransType()) ||queryBuilder.getTransType() ==null ){
				LogUtil.CallErrorLogV2(platformId, "交易类型为空，原因inHospitalChargeInInfo渠道传过来的参数为空");			
				outinfo = new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC, "交易类型为空");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
		
			//调用业务方SOA方法
			inHospitalChargeOutInfo = inHospitalPayBridge.inHospitalCharge(authInfo, queryBuilder);
		
		}catch (Exception e)
		{
			inHospitalChargeOutInfo = new InHospitalChargeOutInfo(ConstantUtil.EXTERRORRC, "住院充值失败");
			LogUtil.CallExceptionLogV2(platformId,
					"【住院充值】->【inHospitalCharge】发生异常", e);
		}
		// If the bridge call threw, the logged and returned value is the failure result set in
		// the catch block.
		LogUtil.CallOutParameterLogV2(platformId, inHospitalChargeOutInfo, "debug");
		return inHospitalChargeOutInfo;
	}

}
