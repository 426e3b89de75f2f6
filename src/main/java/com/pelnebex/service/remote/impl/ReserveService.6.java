package com.pelnebex.service.remote.impl;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderContainPayMsgInInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmRefundOutInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderInInfo;
import com.pelnebex.service.bridge.info.reserve.GetStopOrderoutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.bridge.info.reserve.YYPubPaymentInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Each operation validates its input, verifies the calling channel and then delegates to the
 * reserve bridge. Failures are always mapped to an error reply object.
 */
public class ReserveService implements IReserveService{
	private static IReserveBridge ireservebridge;
	private static PnbLogging  log;
	
	/** 确认订单包含支付信息 */
	@Override
	public ConfirmOrderOutInfo confirmOrderContainPayMsg(AuthInfo authInfo,ConfirmOrderContainPayMsgInInfo queryBuilder) {
		// The current millisecond time is the correlation key passed to every log call in this
		// request. Two calls in the same millisecond share a key.
		long platformId = System.currentTimeMillis();
		// This is called before any null check, so it receives authInfo even when that is null.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.confirmOrderContainPayMsg, ConstantUtil.YY_BUSTYPE, log,"确认订单包含支付信息", platformId);
		ConfirmOrderOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder,"info");
			// Field checks run before channel verification, so malformed requests never reach
			// VerifyRequestAuth. These early returns skip the closing out-parameter log and answer
			// with EXTERRORRC. Later failures answer with "-1".
			if (queryBuilder==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}else if (StringUtil.isEmpty(queryBuilder.getOrderid())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单号不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");	
			}else if (StringUtil.isEmpty(queryBuilder.getPaymentCode())) {
				LogUtil.CallErrorLogV2(platformId,"入参支付代码不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参支付代码不能为空！");	
			}else if (StringUtil.isEmpty(queryBuilder.getIsPay())) {
				LogUtil.CallErrorLogV2(platformId,"入参是否支付标记不能为空！"); return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参是否支付标记不能为空！");	
			}
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			// On a failed channel check, the reply carries the message that VerifyRequestAuth
			// wrote into sourceoutinfo.
			if (verifyrequestauth==false) {
				outinfo=new ConfirmOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// Any exception from validation or the bridge is caught below. The caller always gets
			// a reply object and never an exception.
			outinfo= ireservebridge.confirmOrderContainPayMsg(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ConfirmOrderOutInfo("-1","调用确认订单包含支付信息【confirmOrderContainPayMsg】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用确认订单包含支付信息【confirmOrderContainPayMsg】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**确认订单，支付*/
	@Override
	public ReturnConfirmInfo ConfirmOrderPay(AuthInfo authInfo,ConfirmPayInnerInfo confirmPayInnerInfo) {
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ConfirmOrderPay, ConstantUtil.YY_BUSTYPE, log,"确认订单,支付", platformId);
		ReturnConfirmInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,confirmPayInnerInfo,"info");
			// Unlike the other operations, a null body here returns "-1" with a generic message
			// instead of EXTERRORRC.
			if (confirmPayInnerInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnConfirmInfo("-1","传入参数错误");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}else if (StringUtil.isEmpty(confirmPayInnerInfo.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单编号不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");
			}else{
				// Amount, pay type, trade number and pay date are all required, except the payment
				// ID, which falls back to the order ID.
				YYPubPaymentInfo pubpaymentinfo = confirmPayInnerInfo.getYypubinfo();
				if (pubpaymentinfo==null) {
					LogUtil.CallErrorLogV2(platformId,"入参支付对象PubPaymentInfo不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付对象PubPaymentInfo不能为空！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getAmount())) {
					LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
				}else if (Double.parseDouble(pubpaymentinfo.getAmount())<0) {
					LogUtil.CallErrorLogV2(platformId,"入参传入金额不能小于0元！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参传入金额不能小于0元！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getPayid())) {
					//支付ID为空时以订单编号代替
					pubpaymentinfo.setPayid(confirmPayInnerInfo.getOrderId());
					LogUtil.CallErrorLogV2(platformId,"入参支付ID不能为空！");
				}
				// This is a separate if rather than another else-if, so these checks also run
				// after the payment ID has been substituted.
				if (StringUtil.isEmpty(pubpaymentinfo.getOut_trade_no())) {
					LogUtil.CallErrorLogV2(platformId,"入参商户订单ID不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参商户订单ID不能为空！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getPaytype())) {
					LogUtil.CallErrorLogV2(platformId,"入参支付类型不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付类型不能为空！");
				}else if (StringUtil.isEmpty(pubpaymentinfo.getPaydate())) {
					LogUtil.CallErrorLogV2(platformId,"入参交易时间不能为空！"); return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参交易时间不能为空！");
				}
			}
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			if (verifyrequestauth==false) {
				outinfo=new ReturnConfirmInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			//数据校验
			boolean verifyPayment = VerifyHelp.VerifyPayment(authInfo,sourceoutinfo, confirmPayInnerInfo.getYypubinfo().getPayid(), confirmPayInnerInfo.getYypubinfo().getPaytype());
			if (verifyPayment==false) {
				outinfo=new ReturnConfirmInfo("-1","支付交易号["+confirmPayInnerInfo.getYypubinfo().getPayid()+"]未支付");
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo; 
			}
			// This is reached only after both channel and payment verification pass.
			outinfo= ireservebridge.ConfirmOrderPay(authInfo, confirmPayInnerInfo);
		} catch (Exception e) {
			outinfo = new ReturnConfirmInfo("-1","调用【 确认订单,支付】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认订单,支付】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	/**
	 * 确认退费，更新退费记录
	 */
	@Override
	public ConfirmRefundOutInfo confirmRefund(AuthInfo authInfo,ConfirmRefundInfo confirmRefund) {
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.confirmRefund, ConstantUtil.YY_BUSTYPE, log,"确认退费，更新退费记录", platformId);
		ConfirmRefundOutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,confirmRefund,"info");
			// Only the order ID is required for a refund. Other refund fields are passed to the
			// bridge as given.
			if (confirmRefund==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}else if (StringUtil.isEmpty(confirmRefund.getOrderid())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单号不能为空！"); return new ConfirmRefundOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");	
			}
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			if (verifyrequestauth==false) {
				outinfo=new ConfirmRefundOutInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo= ireservebridge.confirmRefund(authInfo, confirmRefund);
		} catch (Exception e) {
			outinfo = new ConfirmRefundOutInfo("-1","调用【确认退费，更新退费记录】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认退费，更新退费记录】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
	
	
	
	/** 获取 停诊通知相关的订单    */
	@Override
	public GetStopOrderoutInfo getStopOrder(AuthInfo authInfo,GetStopOrderInInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.getStopOrder, ConstantUtil.YY_BUSTYPE, log,"获取停诊通知相关的订单", platformId);
		GetStopOrderoutInfo outinfo=null;
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		try {
			//打印日志信息
			LogUtil.CallInParameterLogV2(platformId,authInfo,queryBuilder,"debug");
			// This operation logs its parameters at debug level rather than info.
			if (queryBuilder ==null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new GetStopOrderoutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}else if (authInfo==null) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！"); return new GetStopOrderoutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");	
			}else if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！"); return new GetStopOrderoutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			//保存渠道号入参对象中
			queryBuilder.setReserveSource(authInfo.getSource());
			//验证渠道
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo) ;
			if (verifyrequestauth==false) {
				outinfo=new GetStopOrderoutInfo("-1",sourceoutinfo.getErrormsg());
				//打印日志信息
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
			// The bridge receives the request with reserveSource filled from authInfo.
			outinfo= ireservebridge.getStopOrder(authInfo,queryBuilder);
		} catch (Exception e) {
			outinfo = new GetStopOrderoutInfo("-1","调用【获取停诊通知相关的订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【获取停诊通知相关的订单】方法异常", e);
		}
		//打印日志信息
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}
	
	
}
