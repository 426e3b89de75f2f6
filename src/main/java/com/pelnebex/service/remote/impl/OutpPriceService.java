/*
 * Answers two kinds of price-list request: fetching outpatient drug and examination items, and
 * syncing them. Both public methods follow the same path: stamp a per-call log id, reset the auth
 * object for this service, log the input, then check in order the request object, the auth object,
 * the hospital ID, the channel source and finally the signature. Only after every check passes is
 * the work handed to one bridge implementation. That bridge is shared by all instances and is
 * loaded once by the static block.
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
import com.pelnebex.service.bridge.inface.IOutpPriceBridge;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListInInfo;
import com.pelnebex.service.bridge.info.price.GetOutpPriceListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.remote.IOutpPriceService;

import pnblog.PnbLogging;

/**
 * @Description:药品和检查项目接口服务接口实现类
 */

public class OutpPriceService implements IOutpPriceService {

	/**
	 * 日志记录
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * 初始化日志，记录桥梁层加载情况
	 */
	private static PnbLogging initLog = ReadLogConfigHelper.getNewLogger("init");
	/**
	 * 获取接口具体实现类对象
	 */
	private static IOutpPriceBridge outpPriceBridge = null;
	
	static {
		// Runs once, when the class is loaded; the field was just initialised to null, so this
		// test always passes here.
		if(null == outpPriceBridge)
		{
			try {
				// Looks up the implementation registered under ConstantUtil.Bridge_IOutpPrice and
				// casts it to the bridge interface.
				outpPriceBridge = (IOutpPriceBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IOutpPrice);
			} catch (Exception e) {
				// On failure the bridge stays null and only the init log records it, so each later
				// call throws at the bridge call and ends in the catch block's generic failure
				// result.
				initLog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：OutpPriceBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.OutpPriceBridgeImpl],并设置为已开启",e);
			}
		}
	}
	
	/**
	 * <p>Description:获取药品和检查项目 </p>
	 * @param authinfo 验签对象
	 * @return  GetOutpPriceListOutInfo 输出消息对象
	 */
	@Override
	public GetOutpPriceListOutInfo GetOutpPriceList(AuthInfo authinfo, GetOutpPriceListInInfo info) {
		// Stays null until the bridge answers; a failed check or a caught exception sets an error result.
		GetOutpPriceListOutInfo outInfo = null;
		// The millisecond timestamp serves as the id tying this call's log lines together; two
		// calls in the same millisecond share it.
		long pmopid = System.currentTimeMillis();
        // This call sits outside the try, so anything it throws reaches the caller instead of
        // becoming an error result.
        InterFaceHelp.resetAuthInfo(authinfo, ConstantUtil.OutpPriceServiceName,ConstantUtil.GetOutpPriceList, ConstantUtil.CX_BUSTYPE, this.log,"获取药品和检查项目",pmopid);
		try {
			//	记录入参
            LogUtil.CallInParameterLogV2(pmopid,authinfo,info,"debug");
           
			// VerifyRequestAuth fills this in, and its message becomes the error text when that
			// check fails.
			SourceOutInfo errMsg = new SourceOutInfo();
			//	判断入参对象是否为空
			if(info == null)
			{
				// These validation exits return directly and so skip the output log at the end;
				// only the signature branch logs its result before returning.
				LogUtil.CallErrorLogV2(pmopid, "入参对象不能为空！");
				return new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			//	验证授权对象是否为空
			if(authinfo == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参渠道对象AuthInfo不能为空！");
				return new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			
			// Read only after both objects are known to be non-null, so these getters cannot hit a
			// null reference.
			if(StringUtil.isEmpty(info.getHospitalId())){
					LogUtil.CallErrorLogV2(pmopid, "入参院区ID不能为空！");
					return new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authinfo.getSource())){
					LogUtil.CallErrorLogV2(pmopid, "入参渠道代码不能为空！");
					return new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// The signature check runs last, once every required field is present.
			boolean flag = VerifyHelp.VerifyRequestAuth(authinfo, errMsg);
			if(!flag){
				outInfo = new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC,errMsg.getErrormsg());
				//	记录出参
	            LogUtil.CallOutParameterLogV2(pmopid,outInfo,"debug");
				return outInfo;
			}
			// The bridge result is returned as it is, so a null from the bridge is also returned
			// as null.
			outInfo = outpPriceBridge.GetOutpPriceList(authinfo, info);
		}catch(Exception e){
            // Any exception from the checks, from logging inside the try or from the bridge is
            // turned into a fixed failure message; the detail goes only to the log.
            LogUtil.CallExceptionLogV2(pmopid, "【获取药品和检查项目】->【GetOutpPriceList】异常", e);
            outInfo = new GetOutpPriceListOutInfo(ConstantUtil.EXTERRORRC, "获取药品和检查项目失败");
		}
		//	记录出参
        LogUtil.CallOutParameterLogV2(pmopid,outInfo,"debug");
		return outInfo;
	}

	/**
	 * <p>Description:同步药品和检查项目 </p>
	 * @param authinfo 验签对象
	 * @return  ReturnMsgInfo 输出消息对象
	 */
	@Override
	public ReturnMsgInfo SyncOutpPriceList(AuthInfo authinfo, GetOutpPriceListInInfo info) {
		// Stays null until the bridge answers; a failed check or a caught exception sets an error result.
		ReturnMsgInfo outInfo = null;
		long pmopid = System.currentTimeMillis();
        InterFaceHelp.resetAuthInfo(authinfo, ConstantUtil.OutpPriceServiceName,ConstantUtil.SyncOutpPriceList, ConstantUtil.CX_BUSTYPE, this.log,"同步药品和检查项目",pmopid);
		try {
			//	记录入参
            LogUtil.CallInParameterLogV2(pmopid,authinfo,info,"debug");
           
			SourceOutInfo errMsg = new SourceOutInfo();
			//	判断入参对象是否为空
			if(info == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参对象不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			//	验证授权对象是否为空
			if(authinfo == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参渠道对象AuthInfo不能为空！");
				return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			
			if(StringUtil.isEmpty(info.getHospitalId())){
					LogUtil.CallErrorLogV2(pmopid, "入参院区ID不能为空！");
					return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authinfo.getSource())){
					LogUtil.CallErrorLogV2(pmopid, "入参渠道代码不能为空！");
					return new ReturnMsgInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			boolean flag = VerifyHelp.VerifyRequestAuth(authinfo, errMsg);
			if(!flag){
				outInfo = new ReturnMsgInfo(ConstantUtil.EXTERRORRC,errMsg.getErrormsg());
				//	记录出参
	            LogUtil.CallOutParameterLogV2(pmopid,outInfo,"debug");
				return outInfo;
			}
			// Same checks in the same order as GetOutpPriceList, with the same outcome when the
			// bridge is null; only the result type differs.
			outInfo = outpPriceBridge.SyncOutpPriceList(authinfo, info);
		}catch(Exception e){
            LogUtil.CallExceptionLogV2(pmopid, "【同步药品和检查项目】->【SyncOutpPriceList】异常", e);
            outInfo = new ReturnMsgInfo(ConstantUtil.EXTERRORRC, "同步药品和检查项目失败");
		}
		//	记录出参
        LogUtil.CallOutParameterLogV2(pmopid,outInfo,"debug");
		return outInfo;
	}
	
	/**
	 * Manual entry point that sends one sample query through the same checks and bridge and
	 * discards the result.
	 */
	public static void main(String[] args) {

		AuthInfo info = new AuthInfo("110","127.0.0.1");
		GetOutpPriceListInInfo info1 = new GetOutpPriceListInInfo();
		info1.setHospitalId("10001");
		info1.setCodeType("2");
		info1.setCode("N");
		info1.setQueryItemType(2);
		info1.setStartRowNum(1);
		// Asks for rows 1 to 500 of hospital "10001".
		info1.setEndRowNum(500);
		
		OutpPriceService service = new OutpPriceService();
		service.GetOutpPriceList(info, info1); 
	}
	

}
