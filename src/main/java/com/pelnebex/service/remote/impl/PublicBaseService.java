/*
 * Serves remote callers with hospital lookups (departments, illnesses, doctor lists and details,
 * time slots), refund notices, channel configuration and data collection, and passes each request
 * on to a bridge implementation. The class's static initializer looks up that bridge once, and
 * every instance shares it. Each method follows the same order: it resets the auth info and logs
 * under a call id built from the current milliseconds, logs the input, validates the arguments,
 * verifies the channel with VerifyHelp.VerifyRequestAuth, then delegates. Any exception inside the
 * try becomes an error result carrying a fixed message, and the output is logged before it is
 * returned.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IPublicBaseBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CollectDataOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgInInfo;
import com.pelnebex.service.bridge.info.publicbase.GetSourceConfigMsgOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RefundNoticeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RefundNoticeOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorDetailsOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListOutInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetPartTimeOutInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetIllnessesOutInfo;
import com.pelnebex.service.remote.IPublicBaseService;

import pnblog.PnbLogging;

public class PublicBaseService implements IPublicBaseService {
	/**
	 * Per-instance logger passed to InterFaceHelp.resetAuthInfo by every method, so each call's
	 * auth reset and log lines go to the "unityinterface" logger.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	/**
	 * Shared by all instances and set only by the static block below; every service method
	 * delegates its real work through this reference.
	 */
	private static IPublicBaseBridge ipublicbasebridge = null;
	/**
	 * Must be declared above the static block: static initializers run in textual order, so placed
	 * below it this logger would still be null when the catch writes to it.
	 */
	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");

	static {
		// The bridge is resolved from the ConstantUtil.Bridge_IPublicBase configuration entry at
		// class load. If that lookup throws, the field stays null, and each later bridge call
		// throws a NullPointerException that the calling method's catch turns into its generic
		// failure result.
		if (ipublicbasebridge == null) {
			try {
				ipublicbasebridge = (IPublicBaseBridge) InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_IPublicBase);
			} catch (Exception e) {
				// The error text tells the operator which bridge implementation class path to
				// configure and enable; the exception is logged with it, so class loading still
				// succeeds.
				initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称："
						+ "PublicBaseBridgeImpl" + "的实现类路径！！！," + "类路径为["
						+ "com.pelnebex.service.bridge.infaceimpl.PublicBaseBridgeImpl" + "],并设置为已开启", e);
			}
		}
	}

	@Override
	public PublicGetDepartsOutInfo RegisterGetDeparts(AuthInfo authInfo, PublicGetDepartsInInfo queryBuilder) {
		PublicGetDepartsOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		// The call id is the current time in milliseconds and tags every log line of this call, so
		// the input, error and output entries can be matched; two calls started in the same
		// millisecond share an id.
		long platformId = System.currentTimeMillis();
		// 重置授权码信息 并输出日志信息
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.RegisterGetDeparts, ConstantUtil.CX_BUSTYPE, log, "科室列表信息", platformId);
		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			// The checks run in a fixed order: input object, auth object, hospital ID, then
			// channel code. The first failure returns EXTERRORRC with its message. Because these
			// returns leave the try early, they write only the error log and skip the output log
			// at the end.
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new PublicGetDepartsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}
				
			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new PublicGetDepartsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			// This dereferences queryBuilder and is only reached after the null check above, so
			// reordering these checks would turn a clean error result into a caught exception with
			// the generic failure message.
			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new PublicGetDepartsOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}
			
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new PublicGetDepartsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			
			// The auth check runs only after the cheap field checks pass. When it returns false,
			// the error text is read from the sourceoutinfo object handed to it, and this branch
			// logs the output itself because its early return bypasses the final log.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (! verifyrequestauth) {
				outinfo = new PublicGetDepartsOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}
				
			// The bridge's result is returned as it comes, with no further checks here.
			outinfo = ipublicbasebridge.RegisterGetDeparts(authInfo, queryBuilder);
		} catch(Exception e) {
			outinfo = new PublicGetDepartsOutInfo(ConstantUtil.EXTERRORRC, "取科室详情失败！");
			LogUtil.CallExceptionLogV2(platformId, "【取科室详情】发生异常", e);
		}
		// Only the success and exception paths reach this output log; the early validation returns
		// do not.
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}


	@Override
	public RegisterGetIllnessesOutInfo RegisterGetIllnessesByNamePY(AuthInfo authInfo, RegisterGetIllnessesInfo queryBuilder) {
		RegisterGetIllnessesOutInfo outinfo = null;

		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		//重置授权码信息 并输出日志信息
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.RegisterGetIllnessesByNamePY, ConstantUtil.CX_BUSTYPE, log, "疾病列表信息", platformId);
		//记录全部入参对象

		try {
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
			if(queryBuilder == null){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterGetIllnessesOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterGetIllnessesOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterGetIllnessesOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterGetIllnessesOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}


			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth)
			{
				outinfo = new RegisterGetIllnessesOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			outinfo = ipublicbasebridge.RegisterGetIllnessesByNamePY(authInfo,queryBuilder);
		} catch (Exception e) {
			// The exception is logged before the failure result is built, so the stack trace is
			// kept even though the caller only gets the fixed message.
			LogUtil.CallExceptionLogV2(platformId, "【获取疾病列表】执行异常", e);
			outinfo= new RegisterGetIllnessesOutInfo(ConstantUtil.EXTERRORRC, "获取疾病列表信息失败");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	@Override
	public RegisterGetDoctorListOutInfo RegisterGetDoctorList(AuthInfo authInfo, RegisterGetDoctorListInInfo queryBuilder) {
		RegisterGetDoctorListOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();
		/***********处理日志部分*****************************/
		//重置授权码信息 并输出日志信息
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.RegisterGetDoctorList, ConstantUtil.CX_BUSTYPE, log, "医生列表信息", platformId);
		/**********处理日志部分结束*******************************/
		try {
			//记录全部入参对象
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			if(queryBuilder == null){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth)
			{
				outinfo = new RegisterGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			outinfo = ipublicbasebridge.RegisterGetDoctorList(authInfo, queryBuilder);

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【获取医生列表】执行异常", e);
			outinfo = new RegisterGetDoctorListOutInfo(ConstantUtil.EXTERRORRC, "获取医生列表信息失败");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

	@Override
    public RegisterGetDoctorDetailsOutInfo RegisterGetDoctorDetails(AuthInfo authInfo, RegisterGetDoctorDetailsInInfo queryBuilder) {
		RegisterGetDoctorDetailsOutInfo outinfo = null;
		long platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();

		/***********处理日志部分*****************************/
		//重置授权码信息 并输出日志信息
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.RegisterGetDoctorDetails, ConstantUtil.CX_BUSTYPE, log, "医生列表详情", platformId);
		/**********处理日志部分结束*******************************/
		try {
			//记录全部入参对象
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");

			if(queryBuilder == null){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterGetDoctorDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterGetDoctorDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getHospitalID())){
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new RegisterGetDoctorDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
			}

			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new RegisterGetDoctorDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}

			if(StringUtil.isEmpty(queryBuilder.getDeptCode())){
				LogUtil.CallErrorLogV2(platformId, "入参科室代码不能为空！");
				return new RegisterGetDoctorDetailsOutInfo(ConstantUtil.EXTERRORRC, "入参科室代码不能为空！");
			}

			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth)
			{
				// The auth-failure and exception results in this method use the literal code "-1"
				// rather than ConstantUtil.EXTERRORRC.
				outinfo = new RegisterGetDoctorDetailsOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			outinfo = ipublicbasebridge.RegisterGetDoctorDetails(authInfo, queryBuilder);

		} catch (Exception e) {
			LogUtil.CallExceptionLogV2(platformId, "【获取医生详情表】执行异常", e);
			outinfo = new RegisterGetDoctorDetailsOutInfo("-1", "获取医生详细信息失败");
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

    @Override
    public RefundNoticeOutInfo RefundNotice(AuthInfo authInfo, RefundNoticeInInfo ininfo) {
        long platformId = System.currentTimeMillis();
        RefundNoticeOutInfo outinfo = null;
        SourceOutInfo sourceoutinfo=new SourceOutInfo();
        
        /***********处理日志部分*****************************/
		//重置授权码信息 并输出日志信息
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.RefundNotice, ConstantUtil.CX_BUSTYPE, log, "医生列表详情", platformId);
		/**********处理日志部分结束*******************************/
        try {
            //记录全部入参对象
            LogUtil.CallInParameterLogV2(platformId, authInfo, ininfo, "info");

            if(ininfo == null){
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
            }

            if(authInfo == null){
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
            }

            if(StringUtil.isEmpty(ininfo.getHospitalId())){
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参院区ID不能为空！");
            }

            if(StringUtil.isEmpty(authInfo.getSource())){
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
            }
            
            
            if(StringUtil.isEmpty(ininfo.getPayflowNo())){
                LogUtil.CallErrorLogV2(platformId, "入参原支付流水号不能为空！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参原支付流水号不能为空");
            }
            
            // The refund type is a primitive int, so an unset value arrives as its default and is
            // judged by the range check below, not by a null check.
            int refundType  = ininfo.getRefundType();
            
            // Only types 1 to 4 are accepted. For example, refundType 5 or 0 is rejected here with
            // the incorrect-refund-type message.
            if(refundType != 1 && refundType != 2 && refundType != 3 && refundType != 4){
                LogUtil.CallErrorLogV2(platformId, "入参退费业务类型不正确！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参退费业务类型不正确！");
            }
            
            // Types 2, 3 and 4 also need a patient ID, while type 1 does not. For example, type 1
            // with an empty patient ID passes this check, but type 3 with the same input is
            // rejected.
            if((refundType == 2 ||refundType ==3 ||refundType == 4) && StringUtil.isEmpty(ininfo.getPatientId())){
                LogUtil.CallErrorLogV2(platformId, "入参患者ID不能为空！");
                return new RefundNoticeOutInfo(ConstantUtil.EXTERRORRC, "入参患者编号不能为空！");
            }

            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
            if (!verifyrequestauth)
            {
                // An auth failure returns "-1" with the verifier's message and logs the output at
                // "info" level, matching the rest of this method.
                outinfo = new RefundNoticeOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
                return outinfo;
            }

            // Reached only when the refund passed every field check and channel verification;
            // whatever the bridge returns is passed back to the caller.
            outinfo = ipublicbasebridge.RefundNotice(authInfo, ininfo);

        } catch (Exception e) {
            LogUtil.CallExceptionLogV2(platformId, "【退费通知】执行异常", e);
            outinfo = new RefundNoticeOutInfo("-1","退费通知失败！");
        }
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "info");
        return outinfo;
    }

    @Override
    public GetSourceConfigMsgOutInfo GetSourceConfigMsg(AuthInfo authInfo, GetSourceConfigMsgInInfo ininfo) {
        long platformId = System.currentTimeMillis();
        GetSourceConfigMsgOutInfo outinfo = null;
        SourceOutInfo sourceoutinfo = new SourceOutInfo();
        
        /***********处理日志部分*****************************/
        // 重置授权码信息 并输出日志信息
        InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.PublicBasename, ConstantUtil.GetSourceConfigMsg, ConstantUtil.CX_BUSTYPE, log, "获取渠道对应使用接口版本信息", platformId);
        /**********处理日志部分结束*******************************/
        try{
            // 记录全部入参对象
            LogUtil.CallInParameterLogV2(platformId, authInfo, ininfo, "debug");
            
            if(ininfo == null){
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new GetSourceConfigMsgOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
            }
            
            if(authInfo == null){
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new GetSourceConfigMsgOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
            }
            
            if(StringUtil.isEmpty(ininfo.getHospitalId())){
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new GetSourceConfigMsgOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
            }
            
            if(StringUtil.isEmpty(authInfo.getSource())){
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new GetSourceConfigMsgOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
            }
            
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
            if(!verifyrequestauth){
                outinfo = new GetSourceConfigMsgOutInfo("-1", sourceoutinfo.getErrormsg());
                LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                return outinfo;
            }
            
            // The configuration query is fully delegated; this method adds only validation,
            // logging and exception wrapping around it.
            outinfo = ipublicbasebridge.GetSourceConfigMsg(authInfo, ininfo);
            
        }catch(Exception e){
            LogUtil.CallExceptionLogV2(platformId, "获取渠道对应使用接口版本信息执行异常", e);
            outinfo = new GetSourceConfigMsgOutInfo("-1","获取渠道对应使用接口版本信息失败！");
        }
        LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
        return outinfo;
    }

	public static void main(String[] args) {
	}

	@Override
	public CollectDataOutInfo CollectData(AuthInfo authInfo) {

		long platformId = System.currentTimeMillis();
		CollectDataOutInfo out = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.CollectData,
				ConstantUtil.CX_BUSTYPE, log, "数据留存采集数据", platformId);
		try{
			
			// The input log runs inside the try, so a failure while logging is also wrapped into
			// the data-collection failure result.
			LogUtil.CallInParameterLogV2(platformId, authInfo, null, "debug");
			
			if(authInfo == null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new CollectDataOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}
			
			if(StringUtil.isEmpty(authInfo.getSource())){
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new CollectDataOutInfo(ConstantUtil.EXTERRORRC, "入参渠道代码不能为空！");
			}
			
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if(!verifyrequestauth){
				out = new CollectDataOutInfo("-1", sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, out, "debug");
				return out;
			}
			
			// Delegates collection for the verified channel. Exceptions here become "-1" with a
			// message asking the caller to contact the developers.
			out = ipublicbasebridge.CollectData(authInfo);
			
		}catch(Exception e){
			LogUtil.CallExceptionLogV2(platformId, "Bridge_数据留存采集数据异常", e);
			out =new CollectDataOutInfo("-1","Bridge_数据留存采集数据异常,请联系开发人员");
		}
		LogUtil.CallOutParameterLogV2(platformId, out, "debug");
		return out;
	}


	@Override
	public RegisterGetPartTimeOutInfo RegisterGetPartTimeList(AuthInfo authInfo, RegisterGetPartTimeInInfo queryBuilder) {
		RegisterGetPartTimeOutInfo outinfo = null;
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		long platformId = System.currentTimeMillis();
		// 重置授权码信息 并输出日志信息
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.PublicBasename, ConstantUtil.RegisterGetPartTimeList, ConstantUtil.DT_BUSTYPE, log, "当天挂号获取分时信息", platformId);
		// Unlike the other methods, the input is logged before the try, so an exception thrown
		// while logging reaches the caller instead of becoming a failure result.
		LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
		try {
			if (queryBuilder == null) {
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new RegisterGetPartTimeOutInfo(ConstantUtil.EXTERRORRC, "入参对象不能为空！");
			}

			if (authInfo == null) {
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new RegisterGetPartTimeOutInfo(ConstantUtil.EXTERRORRC, "入参渠道对象AuthInfo不能为空！");
			}

			// The doctor number is checked before the hospital ID, so a request missing both
			// reports the doctor ID first. There is no separate channel code check; the auth
			// object goes straight to verification.
			if (StringUtil.isEmpty(queryBuilder.getDoctorNo())) {
				LogUtil.CallErrorLogV2(platformId, "入参医生ID不能为空！");
				return new RegisterGetPartTimeOutInfo(ConstantUtil.EXTERRORRC, "入参医生ID不能为空！");
			}

			if (StringUtil.isEmpty(queryBuilder.getHospitalID())) {
				LogUtil.CallErrorLogV2(platformId, "入参医院ID不能为空！");
				return new RegisterGetPartTimeOutInfo(ConstantUtil.EXTERRORRC, "入参医院ID不能为空！");
			}

			// On a verification failure the result carries EXTERRORRC (not "-1") together with the
			// message from sourceoutinfo.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo, sourceoutinfo);
			if (!verifyrequestauth) {
				outinfo = new RegisterGetPartTimeOutInfo(ConstantUtil.EXTERRORRC, sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
				return outinfo;
			}

			outinfo = ipublicbasebridge.RegisterGetPartTimeList(authInfo, queryBuilder);
		} catch (Exception e) {
			// The failure result is built before the exception is logged; the order has no effect
			// on what the caller receives.
			outinfo = new RegisterGetPartTimeOutInfo(ConstantUtil.EXTERRORRC, "当天挂号获取分时信息失败！");
			LogUtil.CallExceptionLogV2(platformId, "【获取分时信息】发生异常", e);
		}
		LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
		return outinfo;
	}

}
