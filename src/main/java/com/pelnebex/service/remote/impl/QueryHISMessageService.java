/*
 * Handles two HIS lookups: whether a business operation succeeded, and whether a patient completed
 * a visit. Each method stamps a per-call log id and resets the auth object with its own business
 * code. It then logs the input and checks, in order, the request, the auth object, the hospital
 * ID, the channel source and the signature. Only then does it call the single bridge that the
 * static block loads for all instances. Validation failures return at once, a failed signature
 * check logs its result, and exceptions become fixed error results.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IQueryHISMessageBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusInInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryBusOutInfo;
import com.pelnebex.service.bridge.info.queryhismessage.QueryIsVisit;
import com.pelnebex.service.remote.IQueryHISMessageService;

import pnblog.PnbLogging;

/**
 * @Description:HIS业务查询服务
 */ 
public class QueryHISMessageService implements IQueryHISMessageService {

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
	private static IQueryHISMessageBridge queryHISMessageBridge = null;
	
	static {
		if(null == queryHISMessageBridge)
		{
			try {
				// Resolves the implementation registered under
				// ConstantUtil.Bridge_IQueryHISMessage; the field is static, so every instance
				// uses this one object.
				queryHISMessageBridge = (IQueryHISMessageBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IQueryHISMessage);
			} catch (Exception e) {
				// If the lookup throws, the field stays null, and each later call fails at the
				// bridge call and falls into its catch block.
				initLog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：QueryHISMessageBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.QueryHISMessageBridgeImpl],并设置为已开启",e);
			}
		}
	}
	
	/**
	 * （查询HIS业务是否成功）<br>
	 * <p>Description:查询HIS业务是否成功 </p>
	 * @param authinfo
	 * @param info
	 * @return     QueryBusOutInfo
	 */
	@Override
	public QueryBusOutInfo QueryBusIsSuccess(AuthInfo authinfo,
			QueryBusInInfo info) {
		
		// Timestamp used as the log id for every log line this call writes.
		long pmopid = System.currentTimeMillis();		
		QueryBusOutInfo busoutinfo = null;
		// Created before the try because VerifyRequestAuth writes its failure message into it.
		SourceOutInfo errMsg = new SourceOutInfo();
		
		//	重置授权对象的业务编码、业务描述以及BusType
        InterFaceHelp.resetAuthInfo(authinfo, ConstantUtil.QueryHISMessageName,ConstantUtil.QueryBusIsSuccess, ConstantUtil.HISYW_BUSTYPE, this.log,"HIS业务是否成功",pmopid);
        
		// The try starts after resetAuthInfo, so an exception from that reset reaches the caller
		// unwrapped.
		try {
			//	记录入参
            LogUtil.CallInParameterLogV2(pmopid,authinfo,info,"debug");

			//	判断入参对象是否为空
            if(info == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参对象不能为空！");
				return new QueryBusOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			//	验证授权对象是否为空
			if(authinfo == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参渠道对象AuthInfo不能为空！");
				return new QueryBusOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			
			// Checked only after info and authinfo are known to be non-null.
			if(StringUtil.isEmpty(info.getHospitalID())){
					LogUtil.CallErrorLogV2(pmopid, "入参院区ID不能为空！");
					return new QueryBusOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authinfo.getSource())){
					LogUtil.CallErrorLogV2(pmopid, "入参渠道代码不能为空！");
					return new QueryBusOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			// Runs only once both required fields are present.
			boolean flag = VerifyHelp.VerifyRequestAuth(authinfo, errMsg);
			if(!flag){
				// Carries the verifier's own message rather than a fixed text.
				busoutinfo = new QueryBusOutInfo(ConstantUtil.EXTERRORRC,errMsg.getErrormsg());
				//	记录出参
	            LogUtil.CallOutParameterLogV2(pmopid,busoutinfo,"debug");
				return busoutinfo;
			}
			//	调用桥梁层
			busoutinfo = queryHISMessageBridge.QueryBusIsSuccess(authinfo, info);
			
		} catch (Exception e) {
            LogUtil.CallExceptionLogV2(pmopid, "【查询HIS业务是否成功】发生异常", e);
            // The exception detail is logged with the call id; the caller sees only this fixed
            // message.
            busoutinfo = new QueryBusOutInfo(ConstantUtil.EXTERRORRC,"查询HIS业务失败");
		}
		
		//	记录出参
        LogUtil.CallOutParameterLogV2(pmopid,busoutinfo,"debug");
		
		return busoutinfo;
	}
	
	/**
	 * （查询患者是否成功就诊）<br>
	 * <p>Description:查询患者是否成功就诊 </p>
	 * @param authinfo
	 * @param qb
	 * @return     QueryIsVisit
	 */
	@Override
	public QueryIsVisit QueryPatientIsVisit(AuthInfo authinfo, QueryIsVisit qb) {
		
		// QueryIsVisit is both the request and the reply type here, and its two-argument
		// constructor builds the error replies.
		long pmopid = System.currentTimeMillis();		
		QueryIsVisit outInfo = null;
		SourceOutInfo errMsg = new SourceOutInfo();
		
		//	重置授权对象的业务编码、业务描述以及BusType
        InterFaceHelp.resetAuthInfo(authinfo, ConstantUtil.QueryHISMessageName,ConstantUtil.QueryPatientIsVisit, ConstantUtil.HISYW_BUSTYPE, this.log,"患者是否成功就诊",pmopid);
        
		try {
			//	记录入参
            LogUtil.CallInParameterLogV2(pmopid,authinfo,qb,"debug");

			//	判断入参对象是否为空
            if(qb == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参对象不能为空！");
				return new QueryIsVisit(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
			//	验证授权对象是否为空
			if(authinfo == null)
			{
				LogUtil.CallErrorLogV2(pmopid, "入参渠道对象AuthInfo不能为空！");
				return new QueryIsVisit(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			
			// Same order as QueryBusIsSuccess: request, auth object, hospital ID, then channel
			// source.
			if(StringUtil.isEmpty(qb.getHospitalID())){
					LogUtil.CallErrorLogV2(pmopid, "入参院区ID不能为空！");
					return new QueryIsVisit(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authinfo.getSource())){
					LogUtil.CallErrorLogV2(pmopid, "入参渠道代码不能为空！");
					return new QueryIsVisit(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			boolean flag = VerifyHelp.VerifyRequestAuth(authinfo, errMsg);
			if(!flag){
				outInfo = new QueryIsVisit(ConstantUtil.EXTERRORRC,errMsg.getErrormsg());
				//	记录出参
	            LogUtil.CallOutParameterLogV2(pmopid,outInfo,"debug");
				return outInfo;
			}
			//	调用桥梁层
			outInfo = queryHISMessageBridge.QueryPatientIsVisit(authinfo, qb);
			
		} catch (Exception e) {
            LogUtil.CallExceptionLogV2(pmopid, "【查询患者是否成功就诊】发生异常", e);
            // Reports code "-1", while the validation branches above use ConstantUtil.EXTERRORRC.
            outInfo = new QueryIsVisit("-1","查询患者就诊情况失败");
		}
		
		//	记录出参
        LogUtil.CallOutParameterLogV2(pmopid,outInfo,"debug");
		
		// Returns the bridge's reply or the error built in the catch block, after it has been
		// logged.
		return outInfo;
	}

}
