/*
 * Exposes four satisfaction-survey operations (department query, doctor query, result submission
 * and common-question query) and forwards each one to a shared bridge object resolved once when
 * the class loads. Every method follows the same pipeline: take a millisecond timestamp as a log
 * key, reset the auth info, log the input, reject missing or invalid fields, verify the caller's
 * channel authorization, then call the bridge. Any exception inside that pipeline becomes an error
 * result instead of propagating to the caller. The submit operation differs: it returns code -1
 * instead of EXTERRORRC, logs at info level, and checks the evaluation array rather than patient
 * identity fields.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.ISatisfiedBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.IdcardUtils;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedGetCommonMsgInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedMessageInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfoOutinfo;
import com.pelnebex.service.remote.ISatisfiedService;

import pnblog.PnbLogging;

/**
 * 服务说明:  提供满意度查询、提交接口
 * 
 */
public class SatisfiedService  implements ISatisfiedService {
	/**
	 * Instance logger handed to resetAuthInfo on every call; the static initlog is used only while
	 * resolving the bridge.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	
	/**
	 * 满意度桥梁层接口
	 */
	private static ISatisfiedBridge isatisfiedbridge =null;
	//初始化日志 
	private static PnbLogging initlog = ReadLogConfigHelper.getNewLogger("init");
	
	static {
		// Runs once per class load and fills the static field shared by every instance. If the
		// lookup throws, the field stays null and the error is only logged, so class loading still
		// succeeds.
		if(isatisfiedbridge==null){
			try {
				
				// Looks up the configured implementation by its constant key and casts it to the
				// bridge interface.
				isatisfiedbridge = (ISatisfiedBridge)InterFaceHelp.getBridgeImplByInter(ConstantUtil.Bridge_ISatisfied);
			}  catch (Exception e) {
				// The message tells operators which implementation class must be registered and
				// enabled for the lookup to succeed.
				initlog.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：SatisfiedBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.SatisfiedBridgeImpl],并设置为已开启",e );
	        }
		}
	}
	

	/**
	 * Returns the departments a patient can rate. Validation failures return EXTERRORRC with a
	 * readable message, and only a call that passes every check reaches the bridge.
	 */
	@Override
	public GetSatisfiedDeptOutInfo GetSatisfiedDept(AuthInfo authInfo,
			GetSatisfiedDeptInInfo queryBuilder) {
		
		// Millisecond timestamp passed to every LogUtil call below, so the log lines of one
		// request can be grouped together.
		long  platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();//获取到验证权限的返回参数
		GetSatisfiedDeptOutInfo OutInfo=null;
		// This runs outside the try block, so an exception thrown here is not turned into an error
		// result.
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.SatisfiedServiceName,ConstantUtil.GetSatisfiedDept,ConstantUtil.MYD_BUSTYPE,log, "科室满意度信息",platformId);
		try
		{
			
			LogUtil.CallInParameterLogV2( platformId, authInfo, queryBuilder,"debug" );
			// queryBuilder and authInfo are null-checked first because every later check
			// dereferences them.
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参对象不能为空！" ); 
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道对象AuthInfo不能为空！" ); 
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参院区ID不能为空！" );
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道代码不能为空！" ); 
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			
			if(StringUtil.isEmpty(queryBuilder.getPatientID()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参患者ID不能为空！" ); 
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getIdcardNO()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参省份证号码不能为空！" ); 
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参省份证号码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientName()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参患者姓名不能为空！" ); 
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参患者姓名不能为空！");
			}
			// Format validation runs only after the emptiness check, so validateCard always
			// receives a non-empty number.
			if(!IdcardUtils.validateCard(queryBuilder.getIdcardNO()))
			{
				//非法证件
				LogUtil.CallErrorLogV2( platformId,"入参省份证不合法！");
				return new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"入参省份证不合法！");
			}
			// On failure the helper's message is read back from sourceoutinfo and returned to the
			// caller unchanged.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth)
			{
				OutInfo=new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				// This early return skips the shared output log at the end, so the output is
				// logged here. Validation returns above write only an error log.
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");  
				return OutInfo;
			}
			
		   // The bridge result is returned as is. If the bridge was never resolved, the call
		   // throws and the catch below builds the error result.
		   OutInfo=isatisfiedbridge.GetSatisfiedDept(authInfo,queryBuilder);
		
		}catch(Exception e)
		{
			// The exception detail goes only to the log; the caller receives a fixed generic
			// message.
			LogUtil.CallExceptionLogV2( platformId, "获取患者就诊科室信息异常", e );
			OutInfo=new GetSatisfiedDeptOutInfo(ConstantUtil.EXTERRORRC,"获取患者就诊科室信息异常");
		}
		// Single output log for both the bridge result and the exception result.
		LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");  
		return OutInfo;
	}

	/**
	 * Same pipeline as GetSatisfiedDept, but registered under the GetSatisfiedDoctor operation
	 * constant, with its own result type and error text.
	 */
	@Override
	public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(AuthInfo authInfo,
			GetSatisfiedDoctorInInfo queryBuilder) {

		long  platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();//获取到验证权限的返回参数
		GetSatisfiedDoctorOutInfo OutInfo=null;
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.SatisfiedServiceName,ConstantUtil.GetSatisfiedDoctor,ConstantUtil.MYD_BUSTYPE,log, "医生满意度信息",platformId);
		try
		{
			
			LogUtil.CallInParameterLogV2( platformId, authInfo, queryBuilder,"debug" );
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参对象不能为空！" ); 
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道对象AuthInfo不能为空！" ); 
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参院区ID不能为空！" );
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道代码不能为空！" ); 
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			
			if(StringUtil.isEmpty(queryBuilder.getPatientID()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参患者ID不能为空！" ); 
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getIdcardNO()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参省份证号码不能为空！" ); 
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参省份证号码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientName()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参患者姓名不能为空！" ); 
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参患者姓名不能为空！");
			}
			// An ID number that is non-empty but malformed is rejected here, before authorization
			// is checked.
			if(!IdcardUtils.validateCard(queryBuilder.getIdcardNO()))
			{
				//非法证件
				LogUtil.CallErrorLogV2( platformId,"入参省份证不合法！");
				return new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参省份证不合法！");
			}
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth)
			{
				OutInfo=new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");  
				return OutInfo;
			}
			
		   OutInfo=isatisfiedbridge.GetSatisfiedDoctor(authInfo,queryBuilder);
		
		}catch(Exception e)
		{
			LogUtil.CallExceptionLogV2( platformId, "获取患者就诊医生信息异常", e );
			OutInfo=new GetSatisfiedDoctorOutInfo(ConstantUtil.EXTERRORRC,"获取患者就诊医生信息异常");
		}
		LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");  
		return OutInfo;
	}

	/**
	 * Submits evaluation results. Unlike the query methods, it does not require patient ID, ID
	 * card or name, and every failure returns code -1 rather than EXTERRORRC.
	 */
	@Override
	public SatisfiedCommitOutInfo SatisfiedCommit( AuthInfo authInfo,
			SatisfiedCommitInInfo queryBuilder ) {

		long  platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();//获取到验证权限的返回参数
		SatisfiedCommitOutInfo OutInfo=null;
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.SatisfiedServiceName,ConstantUtil.SatisfiedCommit,ConstantUtil.MYD_BUSTYPE,log, "满意度信息提交",platformId);
		try
		{
			// Submissions log their input and output at info level, while the query methods use
			// debug.
			LogUtil.CallInParameterLogV2( platformId, authInfo, queryBuilder,"info" );
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参对象不能为空！" ); 
				return new SatisfiedCommitOutInfo(-1,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道对象AuthInfo不能为空！" ); 
				return new SatisfiedCommitOutInfo(-1,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参院区ID不能为空！" );
				return new SatisfiedCommitOutInfo(-1,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道代码不能为空！" ); 
				return new SatisfiedCommitOutInfo(-1,"入参渠道代码不能为空！");
			}
			
			//入参对象值对象数组
			SatisfiedMessageInfo[] satisfiedMessageInfo = queryBuilder.getSatisfiedMessageInfo();
			//判断值对象数组是否为空
			if(satisfiedMessageInfo==null ||satisfiedMessageInfo.length==0)
			{
				LogUtil.CallErrorLogV2( platformId, "入参评价结果对象SatisfiedMessageInfo不能为空！" ); 
				return new SatisfiedCommitOutInfo(-1,"入参评价结果对象SatisfiedMessageInfo不能为空！");
			}
			// Authorization is checked only after every field check, so a malformed request gets
			// its field error even from an unauthorized channel.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth)
			{
				OutInfo=new SatisfiedCommitOutInfo(-1,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "info");  
				return OutInfo;
			}
			
		   // The whole request, including the message array, is passed to the bridge unchanged.
		   OutInfo=isatisfiedbridge.SatisfiedCommit(authInfo,queryBuilder);
		
		}catch(Exception e)
		{
			LogUtil.CallExceptionLogV2( platformId, "提交满意度接口执行异常", e );
			// The caller's message differs from the logged one; the full exception appears only in
			// the log.
			OutInfo=new SatisfiedCommitOutInfo(-1,"满意度提交接口异常");
		}
		// Logged at info to match the input log of this method.
		LogUtil.CallOutParameterLogV2(platformId, OutInfo, "info");  
		return OutInfo;		
		
	}

	/**
	 * Queries the hospital-wide common questions. Its validation matches the department query, but
	 * it reads patient and ID fields through getPatientid and getIdentityNo.
	 */
	@Override
	public SatisfiedProblemInfoOutinfo SatisfiedGetCommonMsg(AuthInfo authInfo,
			SatisfiedGetCommonMsgInInfo queryBuilder) {
		long  platformId = System.currentTimeMillis();
		SourceOutInfo sourceoutinfo=new SourceOutInfo();//获取到验证权限的返回参数
		SatisfiedProblemInfoOutinfo OutInfo=null;
		InterFaceHelp.resetAuthInfo(authInfo,ConstantUtil.SatisfiedServiceName,ConstantUtil.SatisfiedCommit,ConstantUtil.MYD_BUSTYPE,log, "满意度信息提交",platformId);
		try
		{
			
			LogUtil.CallInParameterLogV2( platformId, authInfo, queryBuilder,"debug" );
			if(queryBuilder==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参对象不能为空！" ); 
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道对象AuthInfo不能为空！" ); 
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参院区ID不能为空！" );
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参渠道代码不能为空！" ); 
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
			
			// The patient ID getter here is getPatientid, unlike getPatientID in the department
			// and doctor inputs.
			if(StringUtil.isEmpty(queryBuilder.getPatientid()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参患者ID不能为空！" ); 
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参患者ID不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getIdentityNo()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参省份证号码不能为空！" ); 
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参省份证号码不能为空！");
			}
			if(StringUtil.isEmpty(queryBuilder.getPatientName()))
			{
				LogUtil.CallErrorLogV2( platformId, "入参患者姓名不能为空！" ); 
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参患者姓名不能为空！");
			}
			// Validates the number read by getIdentityNo, the same field that was checked for
			// emptiness above.
			if(!IdcardUtils.validateCard(queryBuilder.getIdentityNo()))
			{
				//非法证件
				LogUtil.CallErrorLogV2( platformId,"入参省份证不合法！");
				return new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"入参省份证不合法！");
			}
			// On failure the result carries the helper's message, and the output is logged before
			// the early return.
			boolean verifyrequestauth=VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
			if(!verifyrequestauth)
			{
				OutInfo=new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
				LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");  
				return OutInfo;
			}
		   // Reached only after all field checks and authorization have passed.
		   OutInfo=isatisfiedbridge.SatisfiedGetCommonMsg(authInfo,queryBuilder);
		
		}catch(Exception e)
		{
			// Covers exceptions from validation, authorization and the bridge alike, returning a
			// fixed error message.
			LogUtil.CallExceptionLogV2( platformId, "获取全院问题异常", e );
			OutInfo=new SatisfiedProblemInfoOutinfo(ConstantUtil.EXTERRORRC,"获取全院问题异常");
		}
		// Logs either the bridge result or the exception result before returning it.
		LogUtil.CallOutParameterLogV2(platformId, OutInfo, "debug");  
		return OutInfo;		
		
	}

}
