package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmMedCardPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmSamsPayInnerInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmInInfo;
import com.pelnebex.service.bridge.info.reserve.ReserveRefundConfirmOutInfo;
import com.pelnebex.service.bridge.info.reserve.ReturnConfirmInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Reserve service operations (refund write-back to HIS, order confirmation by
 * medical card or Sams pay, and reserve refund confirmation), each validating
 * its input, checking authorization and delegating to the reserve bridge.
 */
public class ReserveService implements IReserveService {
	private static IReserveBridge ireservebridge;
	private static PnbLogging log;

	@Override
	public RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo,
			RefundWriteToHisInInfo inInfo) {
		// The millisecond timestamp serves as the correlation id passed to every log call in this
		// request, so two calls in the same millisecond share an id.
		long platformId = System.currentTimeMillis();
		RefundWriteToHisOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.RefundWriteToHis, ConstantUtil.YY_BUSTYPE, log, "预约退费回写His", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo,"info");
			// The null check on inInfo must come before any getter call on it, or the first getter
			// would throw into the catch block.
			if (inInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");}
			// authInfo must be non-null before getSource() is read further down.
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if(StringUtil.isEmpty(inInfo.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(inInfo.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参支预约订单ID不能为空！");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参预约订单ID不能为空！");}
			if(StringUtil.isEmpty(inInfo.getPayflowNo()))  {
				LogUtil.CallErrorLogV2(platformId,"入参原支付流水号不能为空");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参原支付流水号不能为空");}
			if(StringUtil.isEmpty(inInfo.getPatientId()))	{
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空");
				return new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空");}
			// Authorization runs only after every required field is present, so malformed requests
			// are rejected without an authorization lookup; on failure sourceoutinfo carries the
			// message returned to the caller.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new RefundWriteToHisOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// The bridge's result is returned as is; this layer adds no checks on it.
			outinfo = ireservebridge.RefundWriteToHis(authInfo, inInfo);
		} catch (Exception e) {
			outinfo = new RefundWriteToHisOutInfo("-1", "预约退费回写HIS处理异常！");
			LogUtil.CallExceptionLogV2(platformId, "预约退费回写HIS处理异常！", e);
		}
		// Both the bridge result and the exception result are logged here once; the early
		// validation returns do not reach this line.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
	@Override
	public ReturnConfirmInfo ConfirmOrderByMedicalCardPay(AuthInfo authInfo, ConfirmMedCardPayInnerInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ConfirmOrderByMedicalCardPay, ConstantUtil.YY_BUSTYPE, log, "预约确认订单就诊卡支付", platformId);
		ReturnConfirmInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			// A null request returns "-1" with a generic message, unlike the later checks, which
			// return ConstantUtil.EXTERRORRC.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnConfirmInfo("-1", "传入参数错误");
			}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单编号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"入参就诊卡卡号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参就诊卡卡号不能为空！");}
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空!");}
			// The literal comes first, so a null pay code fails this check instead of throwing;
			// the match ignores case, so "medcard" is accepted.
			if(!"MedCard".equalsIgnoreCase(queryBuilder.getPayCode())){
				LogUtil.CallErrorLogV2(platformId,"入参支付方式传入有误!");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付方式传入有误!"); }
			// Authorization runs only after the pay code is confirmed as MedCard.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ReturnConfirmInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo = ireservebridge.ConfirmOrderByMedicalCardPay(authInfo, queryBuilder);
		} catch (Exception e) {
			// Any exception becomes a "-1" result, and it is logged below like a normal result.
			outinfo = new ReturnConfirmInfo("-1", "调用【 确认订单,支付】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认订单,支付】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
	@Override
	public ReturnConfirmInfo ConfirmOrderBySams(AuthInfo authInfo, ConfirmSamsPayInnerInfo queryBuilder) {
		long platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ConfirmOrderBySams, ConstantUtil.YY_BUSTYPE, log, "预约确认订单储值账户支付", platformId);
		ReturnConfirmInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder,"info");
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReturnConfirmInfo("-1", "传入参数错误");
			}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参订单编号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");}
			if (StringUtil.isEmpty(queryBuilder.getMedicalCardNo())) {
				LogUtil.CallErrorLogV2(platformId,"入参就诊卡卡号不能为空！");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参就诊卡卡号不能为空！");}
			if(StringUtil.isEmpty(queryBuilder.getPayAmount())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付金额不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付金额不能为空!");}
			if(StringUtil.isEmpty(queryBuilder.getPositionCode())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付位置不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付位置不能为空!");}
			// An empty pay code gets its own message here before the value check below.
			if(StringUtil.isEmpty(queryBuilder.getPayCode())) 
			{ LogUtil.CallErrorLogV2(platformId,"入参支付方式不能为空!");
			return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付方式不能为空!");}
			// Only "Sams", in any letter case, is accepted; any other pay code is rejected before
			// authorization.
			if(!"Sams".equalsIgnoreCase(queryBuilder.getPayCode())){
				LogUtil.CallErrorLogV2(platformId,"入参支付方式传入有误!");
				return new ReturnConfirmInfo(ConstantUtil.EXTERRORRC,"入参支付方式传入有误!"); }
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ReturnConfirmInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			// This bridge method name differs from the service method name; both handle the Sams
			// confirmation.
			outinfo = ireservebridge.ConfirmOrderBySamsPay(authInfo, queryBuilder);
		} catch (Exception e) {
			// Any exception becomes a "-1" result, and it is logged below like a normal result.
			outinfo = new ReturnConfirmInfo("-1", "调用【 确认订单,支付】方法异常");
			LogUtil.CallExceptionLogV2(platformId, "调用【确认订单,支付】方法异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	public static void main(String[] args) throws Exception {
		
	}
	@Override
	public ReserveRefundConfirmOutInfo ReserveRefundConfirm(AuthInfo authInfo,
			ReserveRefundConfirmInInfo inInfo) {
		long platformId = System.currentTimeMillis();
		ReserveRefundConfirmOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo =new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.ReserveRefundConfirm, ConstantUtil.YY_BUSTYPE, log, "预约退费确认", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, inInfo,"info");
			// The checks mirror RefundWriteToHis: null objects first, then hospital, channel
			// source, order, payment flow number and patient, each with its own message.
			if (inInfo == null) {
				LogUtil.CallErrorLogV2(platformId,"入参对象不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");}
			if (authInfo == null){
				LogUtil.CallErrorLogV2(platformId,"入参渠道对象AuthInfo不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");}
			if(StringUtil.isEmpty(inInfo.getHospitalId())){
				LogUtil.CallErrorLogV2(platformId,"入参院区ID不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");}
			if (StringUtil.isEmpty(authInfo.getSource())) {
				LogUtil.CallErrorLogV2(platformId,"入参渠道代码不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");}
			if (StringUtil.isEmpty(inInfo.getOrderId())) {
				LogUtil.CallErrorLogV2(platformId,"入参支预约订单ID不能为空！");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参预约订单ID不能为空！");}
			if(StringUtil.isEmpty(inInfo.getPayflowNo()))  {
				LogUtil.CallErrorLogV2(platformId,"入参原支付流水号不能为空");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参原支付流水号不能为空");}
			if(StringUtil.isEmpty(inInfo.getPatientId()))	{
				LogUtil.CallErrorLogV2(platformId,"入参患者ID不能为空");
				return new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空");}
			// Authorization runs only after all required fields are present; on failure
			// sourceoutinfo carries the message returned to the caller.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ReserveRefundConfirmOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			outinfo = ireservebridge.ReserveRefundConfirm(authInfo, inInfo);
		} catch (Exception e) {
			// Any exception becomes a "-1" result instead of propagating, and it is logged with
			// the same platformId.
			outinfo = new ReserveRefundConfirmOutInfo("-1", "预约退费确认处理异常！");
			LogUtil.CallExceptionLogV2(platformId, "预约退费确认处理异常！", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}
}
