package com.pelnebex.service.remote.impl;
import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderInfo;
import com.pelnebex.service.bridge.info.reserve.CancelOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockInfo;
import com.pelnebex.service.bridge.info.reserve.CheckLockOutInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderInfo;
import com.pelnebex.service.bridge.info.reserve.ConfirmOrderOutInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderInfo;
import com.pelnebex.service.bridge.info.reserve.UpdateOrderOutInfo;
import com.pelnebex.service.remote.IReserveService;

import pnblog.PnbLogging;

/**
 * Reserve service: validates the input of each request and passes it on to
 * the reserve bridge.
 */
public class ReserveService implements IReserveService {
	
	/**
	 * Static and never assigned in this class. Every instance shares it, and it must be set from
	 * outside before any request reaches the bridge call, or the call throws and the catch turns
	 * that into a "-1" reply.
	 */
	private static IReserveBridge ireservebridge ;
	
	/**
	 * Static and shared by every instance. It is only handed to resetAuthInfo and never used
	 * directly here.
	 */
	private static PnbLogging log;

	
	/**
	 * 检查锁号是否成功
	 */
	@Override
	public CheckLockOutInfo checkLock(AuthInfo authInfo,
			CheckLockInfo queryBuilder) {
		
		// The current time in milliseconds serves as the request id tying together every log line
		// of this call. Two calls in the same millisecond share an id.
		long  platformId = System.currentTimeMillis();
		// Runs before the null checks, so it is called even when authInfo is null.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.checkLock, ConstantUtil.YY_BUSTYPE,log,"检查锁号是否成功",platformId);
		CheckLockOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				// Validation failures return EXTERRORRC and skip the result log. Auth failures and
				// exceptions return "-1" and are logged as results.
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			// authInfo is checked only after queryBuilder, so when both are null the reply reports
			// the missing input object.
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// Only checkLock requires the lock id. updateOrder and cancelOrder pass their input on
			// without checking any field.
			if(StringUtil.isEmpty(queryBuilder.getCheckLockId())){
				LogUtil.CallErrorLogV2(platformId, "入参订单编号不能为空！");
				return new CheckLockOutInfo(ConstantUtil.EXTERRORRC,"入参订单编号不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			// The auth check runs after all field checks, so a bad field is reported even for a
			// caller that would fail auth.
			if(!verifyrequestauth){
				// sourceoutinfo is filled in by VerifyRequestAuth and carries the reason for the
				// failure.
				outinfo = new CheckLockOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo =  ireservebridge.checkLock(authInfo, queryBuilder);
		} catch (Exception e) {
			// This value is overwritten at once by the next line, so the caller always gets the
			// fixed exception message, never the auth error text.
			outinfo = new CheckLockOutInfo("-1",sourceoutinfo.getErrormsg());
			outinfo = new CheckLockOutInfo("-1","调用【检查锁号是否成功】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【检查锁号是否成功】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		// Returns whatever the bridge returned, null included. A successful reply is never built
		// here.
		return outinfo;
	}


	/**
	 * 更新订单
	 */
	@Override
	public UpdateOrderOutInfo updateOrder(AuthInfo authInfo,
			UpdateOrderInfo orderMoreInfo) {
		// Same request id and logging pattern as checkLock.
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.updateOrder, ConstantUtil.YY_BUSTYPE,log,"更新订单",platformId);
		UpdateOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, orderMoreInfo, "info");
			/*************************************非空验证***************************************/
			if(null==orderMoreInfo){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new UpdateOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new UpdateOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new UpdateOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new UpdateOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.updateOrder(authInfo, orderMoreInfo);
		} catch (Exception e) {
			// Any exception, including one from a null bridge, becomes a generic "-1" reply. The
			// cause appears only in the log.
			outinfo = new UpdateOrderOutInfo("-1","调用【更新订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【更新订单】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	
	/**
	 * 取消订单
	 */
	@Override
	public CancelOrderOutInfo cancelOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.cancelOrder, ConstantUtil.YY_BUSTYPE,log,"取消订单",platformId);
		CancelOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new CancelOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.cancelOrder(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new CancelOrderOutInfo("-1","调用【取消订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【取消订单】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
		
	}


	/**
	 * Releases only the his slot (放号, 只释放his号源). It takes the same input and output types and the
	 * same checks as cancelOrder but calls the bridge's cancleHisOrder. The interface method name
	 * is spelled cancleHislOrder and must keep that spelling.
	 */
	@Override
	public CancelOrderOutInfo cancleHislOrder(AuthInfo authInfo,
			CancelOrderInfo queryBuilder) {
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.cancleHislOrder, ConstantUtil.YY_BUSTYPE,log,"放号(只释放his号源)",platformId);
		CancelOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CancelOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new CancelOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.cancleHisOrder(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new CancelOrderOutInfo("-1","调用【放号(只释放his号源)】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【放号(只释放his号源)】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

	
	/**
	 * 确认订单
	 * 
	 */
	@Override
	public ConfirmOrderOutInfo confirmOrder(AuthInfo authInfo,
			ConfirmOrderInfo queryBuilder) {
		long  platformId = System.currentTimeMillis();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.ReserveServiceName, ConstantUtil.confirmOrder, ConstantUtil.YY_BUSTYPE,log,"确认订单",platformId);
		ConfirmOrderOutInfo outinfo = null ;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		try {
			//请求日志打印
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "info");
			/*************************************非空验证***************************************/
			if(null==queryBuilder){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(null==authInfo){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// The order id and payment code must both be non-empty before the payment code is
			// mapped.
			if(StringUtil.isEmpty(queryBuilder.getOrderid())){
				LogUtil.CallErrorLogV2(platformId, "入参订单号不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参订单号不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPaymentCode())){
				LogUtil.CallErrorLogV2(platformId, "入参支付代码不能为空！");
				return new ConfirmOrderOutInfo(ConstantUtil.EXTERRORRC,"入参支付代码不能为空！");
			}
			// Maps the caller's payment code onto the bridge's isPay flag: "0" becomes "2" and "1"
			// becomes "1". The input object is changed in place, so the bridge sees the mapped
			// value and never the raw code alone.
			if("0".equals(queryBuilder.getPaymentCode())){//0表示 不支付
				queryBuilder.setIsPay("2");
			}else if("1".equals(queryBuilder.getPaymentCode())){//1表示 支付
				queryBuilder.setIsPay("1");
			}else{	
				// Any payment code other than "0" or "1" is rejected with "-1" rather than
				// EXTERRORRC. This return skips the result log and happens before the auth check
				// runs.
				return new ConfirmOrderOutInfo("-1","支付方式有误 0表示不支付 1表示支付");
			}
			/*************************************合法性验证***************************************/
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth){
				outinfo = new ConfirmOrderOutInfo("-1",sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
				return outinfo;
			}
			/*************************************调用具体业务实现***************************************/
			outinfo = ireservebridge.confirmOrder(authInfo, queryBuilder);
		} catch (Exception e) {
			outinfo = new ConfirmOrderOutInfo("-1","调用【确认订单】方法异常");
			LogUtil.CallExceptionLogV2(platformId,"调用【确认订单】方法异常",e);
		}
		//返回结果打印
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
		return outinfo;
	}

}
