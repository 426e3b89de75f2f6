/*
 * Confirms a refund through the configured reserve implementation, gated by a configuration flag.
 * Configuration is cached in a static map that is filled at class load and reloaded on use if that
 * load left it empty. Results carry the code "1" for success and "-1" for failure.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.IReserveInternal;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnConfirmRefundInfo;

import java.util.HashMap;
import java.util.Map;

import pnbclient.util.JSONParser;

import pnblog.PnbLogging;

/**
 * 确认退费处理
 */
public class ComfirmRefundManager {
	private static PnbLogging logging = ReadLogConfigHelper.getLogger("powerrst");
	
	/**
	 * Shared across all instances. A failed load in the static block is logged and leaves the
	 * empty map, which BackFeeFinished then refills.
	 */
	protected static Map datacache = new HashMap();
  	 static{
  		 PnbLogging	s_logging = ReadLogConfigHelper.getLogger("init");
  		 try{
  			 datacache = VerifyHelp.getReserveConfig();
  		 }catch (Exception e){
  			 s_logging.addError(e);
  		 }
  	 }
  	 
  	 
	/**
	 * 确认退费
	 */
	public ReturnConfirmRefundInfo BackFeeFinished(BackFeeFinishedInfo backFeeFinishedInfo,AuthInfo authInfo){
		ReturnConfirmRefundInfo returnconfirmrefundinfo=null;
		try{
			 if(null==datacache ||datacache.size()<=0){
				 datacache = VerifyHelp.getReserveConfig();
			 }
			 String flag =(String)datacache.get("BackFeeFinishedFlag");
			 // Any value other than "true" in any case, including a missing flag, skips the call
			 // and reports success.
			 if(!"true".equalsIgnoreCase(flag)){//未开启确认退费时直接返回成功
				 return new ReturnConfirmRefundInfo("1", "此处不执行此接口，返回成功！");
			 }
			 
			 // A missing implementation is reported as a failure with code -1 rather than thrown.
			 IReserveInternal reserveRegManagerExt = InterFaceHelp.getIReserveInternalImpl(ConstantUtil.Bridge_IRESERVE, "BackFeeFinished");
			  if(null==reserveRegManagerExt){
				 LogUtil.CallErrorLog(authInfo.getPlatformId(), "执行退费完成方法BackFeeFinished时，未查找到预约挂号接口IReserveBridge实现类！");
				 return new ReturnConfirmRefundInfo("-1", "未查找到预约挂号接口IReserveBridge实现类！");
			 }
			 ReturnConfirmRefundInfo rcri = reserveRegManagerExt.BackFeeFinished(backFeeFinishedInfo);
			 // The distinct messages 001 and 002 separate a null result from the exception path
			 // below.
			 if(null==rcri){
				 LogUtil.CallErrorLog(authInfo.getPlatformId(), "确认退费，返回结果为空！");
				 return new ReturnConfirmRefundInfo("-1", "确认退费失败001");
			 }
			 returnconfirmrefundinfo = rcri;
			 LogUtil.CallFlowLog(authInfo.getPlatformId(), "确认退费执行xml配置SP_BackFeeFinished_JAVA，返回结果："+JSONParser.fromObject(returnconfirmrefundinfo));
		}catch(Exception e){
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "执行【BackFeeFinished】异常", e);
			returnconfirmrefundinfo= new ReturnConfirmRefundInfo("-1","确认退费失败002");
			return returnconfirmrefundinfo;
		}
		return returnconfirmrefundinfo;
	}
}
