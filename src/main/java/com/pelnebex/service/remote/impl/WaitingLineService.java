/*
 * Three query operations (waiting departments, waiting doctors, waiting patients) share one flow:
 * tag the request and its logs with a millisecond id, check that the input and auth objects are
 * present, check that the hospital id and channel source are non-empty, verify the caller, then
 * pass the request to one shared bridge. Each rejection and exception becomes a reply built from
 * ConstantUtil.EXTERRORRC and a message. Exceptions inside the try never leave the method.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.common.info.SourceOutInfo;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.inface.IWaitingLineBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDeptOutInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingDoctorInInfo;
import com.pelnebex.service.bridge.info.waitingline.GetWaitingPatientInInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingDoctorOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnGetWaitingPatientOutInfo;
import com.pelnebex.service.bridge.info.waitingline.ReturnWaitingLineOutInfo;
import com.pelnebex.service.remote.IWaitingLineService;

import pnblog.PnbLogging;

public class WaitingLineService extends LogUtil  implements IWaitingLineService
{
	/**
	 * Passed into InterFaceHelp.resetAuthInfo at the start of every call.
	 */
	private PnbLogging log = ReadLogConfigHelper.getNewLogger("unityinterface");
	
	/**
	 * One bridge shared by all instances, set once by the static block; every successful query
	 * goes through it.
	 */
	private static IWaitingLineBridge iwaitinglinebridge = null;
	
	private static PnbLogging loginit = ReadLogConfigHelper.getNewLogger("init");
	

	static {

		// Always true here, because the initializer runs once when the class loads and the field
		// starts null.
		if (iwaitinglinebridge == null) {
			try {
				iwaitinglinebridge = (IWaitingLineBridge)InterFaceHelp.getBridgeImplByInter(ConstantUtil.IWaitingLineBridge);
			} catch (Exception e) {
				// If the lookup fails, the error goes to the init logger and the field stays null;
				// each later bridge call then throws inside its try and ends in the generic error
				// reply.
				loginit.addError("请在实施管理系统-->外联配置管理/后台接口实现管理/桥梁层树形列表,配置名称：WaitingLineBridgeImpl的实现类路径！！！,类路径为[com.pelnebex.service.bridge.infaceimpl.WaitingLineBridgeImpl],并设置为已开启",e);
			}
		}
		
	}

	@Override
	public ReturnWaitingLineOutInfo GetWaitingDept(AuthInfo authInfo,
			GetWaitingDeptOutInfo queryBuilder) 
			{
		// Tags every log line of this call so input, error and output entries can be matched;
		// calls in the same millisecond share a value.
		long platformId = System.currentTimeMillis();//记录平台产生的LOG序号值
	  
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		ReturnWaitingLineOutInfo outinfo = null;
		
		// Runs outside the try, so anything it throws reaches the caller instead of becoming an
		// error reply.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.WaitingLineServiceName, ConstantUtil.GetWaitingDept,ConstantUtil.CX_BUSTYPE,log,"获取排队候诊科室列表",platformId);
		
	   try 
	   {
		   
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
	   
	   
			// Checks run in a fixed order and only the first failure is reported. A null input and
			// a null authInfo together return the input-object message. These early returns skip
			// the output log at the end.
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReturnWaitingLineOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			
			if(authInfo==null){
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReturnWaitingLineOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			
			
			
			// StringUtil.isEmpty rejects the request before auth verification, so an unverified
			// caller with no hospital id still gets the hospital-id message.
			if(StringUtil.isEmpty(queryBuilder.getHospitalid()))
			{
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new ReturnWaitingLineOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			
			
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReturnWaitingLineOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
		
		
			// VerifyRequestAuth writes its reason into sourceoutinfo, which is the only way that
			// message reaches the reply.
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
	        if(verifyrequestauth == false)
	        {
	        	  outinfo = new ReturnWaitingLineOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
	        	  LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
	        	  return outinfo;
	         }
			
			// The bridge's reply is returned as is. A null from the bridge is logged and returned
			// as null.
			outinfo = iwaitinglinebridge.GetWaitingDept(authInfo, queryBuilder);
		

		} catch (Exception e) {
		
			// Covers the bridge lookup failure as well as bridge errors; the caller sees only this
			// fixed message, and the cause goes to the exception log.
			outinfo =  new ReturnWaitingLineOutInfo(ConstantUtil.EXTERRORRC,"获取排队候诊科室列表查询异常");
			LogUtil.CallExceptionLogV2(platformId, "获取排队候诊科室列表查询异常", e);
		}
	    
	    
	    // Reached after a bridge reply or a caught exception; validation failures returned earlier
	    // never get here.
	    LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
       	return outinfo;
	}

	@Override
	public ReturnGetWaitingDoctorOutInfo GetWaitingDoctor(AuthInfo authInfo,
			GetWaitingDoctorInInfo queryBuilder) 
    {
        // Same per-call log id as in GetWaitingDept.
        long platformId = System.currentTimeMillis();//记录平台产生的LOG序号值
           
        SourceOutInfo sourceoutinfo = new SourceOutInfo();
        ReturnGetWaitingDoctorOutInfo outinfo = null;
        
        // Uses the doctor operation code; like the other methods, it runs before authInfo is
        // checked for null.
        InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.WaitingLineServiceName, ConstantUtil.GetWaitingDoctor,ConstantUtil.CX_BUSTYPE,log,"获取排队候诊医生列表",platformId);
        
       try 
       {
           
            LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
       
       
            if(queryBuilder==null){
                LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
                return new ReturnGetWaitingDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
            }
            
            if(authInfo==null){
                LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
                return new ReturnGetWaitingDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
            }
            
         
            // This input type exposes getHospitalId, while the department input uses
            // getHospitalid.
            if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
            {
                LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
                return new ReturnGetWaitingDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
            }
            
           
            if(StringUtil.isEmpty(authInfo.getSource()))
            {
                LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
                return new ReturnGetWaitingDoctorOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
            }
        
        
            boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
            if(verifyrequestauth == false)
            {
                  outinfo = new ReturnGetWaitingDoctorOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
                  LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
                  return outinfo;
             }
            
            // Reached only after all four checks and verification pass.
            outinfo = iwaitinglinebridge.GetWaitingDoctor(authInfo, queryBuilder);
        

        } catch (Exception e) {
        
            // Replaces any partial result with a fixed error reply.
            outinfo =  new ReturnGetWaitingDoctorOutInfo(ConstantUtil.EXTERRORRC,"获取排队候诊医生列表查询异常");
            LogUtil.CallExceptionLogV2(platformId, "获取排队候诊医生列表查询异常", e);
        }
       
       
       LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
           return outinfo;
	}

	@Override
	public ReturnGetWaitingPatientOutInfo GetWaitingPatient(
			AuthInfo authInfo, GetWaitingPatientInInfo queryBuilder) 
	{
		// Same per-call log id as the other two operations.
		long platformId = System.currentTimeMillis();//记录平台产生的LOG序号值
		  
		SourceOutInfo sourceoutinfo = new SourceOutInfo();
		ReturnGetWaitingPatientOutInfo outinfo = null;
		
		// Uses the patient operation code with the same query business type.
		InterFaceHelp.resetAuthInfo(authInfo, ConstantUtil.WaitingLineServiceName, ConstantUtil.GetWaitingPatient,ConstantUtil.CX_BUSTYPE,log,"获取就诊患者信息列表",platformId);
		
	   try 
	   {
		   
			LogUtil.CallInParameterLogV2(platformId, authInfo, queryBuilder, "debug");
	   
	   
			if(queryBuilder==null){
				LogUtil.CallErrorLogV2(platformId, "入参对象不能为空！");
				return new ReturnGetWaitingPatientOutInfo(ConstantUtil.EXTERRORRC,"入参对象不能为空！");
			}
			
			if(authInfo==null)
			{
				LogUtil.CallErrorLogV2(platformId, "入参渠道对象AuthInfo不能为空！");
				return new ReturnGetWaitingPatientOutInfo(ConstantUtil.EXTERRORRC,"入参渠道对象AuthInfo不能为空！");
			}
			
			
			
			// An empty hospital id is rejected before the channel source is examined.
			if(StringUtil.isEmpty(queryBuilder.getHospitalId()))
			{
				LogUtil.CallErrorLogV2(platformId, "入参院区ID不能为空！");
				return new ReturnGetWaitingPatientOutInfo(ConstantUtil.EXTERRORRC,"入参院区ID不能为空！");
			}
			
			
			if(StringUtil.isEmpty(authInfo.getSource()))
			{
				LogUtil.CallErrorLogV2(platformId, "入参渠道代码不能为空！");
				return new ReturnGetWaitingPatientOutInfo(ConstantUtil.EXTERRORRC,"入参渠道代码不能为空！");
			}
		
		
			boolean verifyrequestauth = VerifyHelp.VerifyRequestAuth(authInfo,sourceoutinfo);
	        if(verifyrequestauth == false)
	        {
	        	  outinfo = new ReturnGetWaitingPatientOutInfo(ConstantUtil.EXTERRORRC,sourceoutinfo.getErrormsg());
	        	  LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
	        	  return outinfo;
	         }
			
			// The bridge receives the same authInfo that was verified above.
			outinfo = iwaitinglinebridge.GetWaitingPatient(authInfo, queryBuilder);
		

		} catch (Exception e) {
		
			// The reply message and the logged message are separate strings.
			outinfo =  new ReturnGetWaitingPatientOutInfo(ConstantUtil.EXTERRORRC,"获取就诊患者信息列表异常");
			LogUtil.CallExceptionLogV2(platformId, "获取就诊患者信息列表查询异常", e);
		}
	    
	    
	    // Logs whichever reply was produced last, either from the bridge or from the catch branch.
	    LogUtil.CallOutParameterLogV2(platformId, outinfo, "debug");
       	return outinfo;
	}

	
}
