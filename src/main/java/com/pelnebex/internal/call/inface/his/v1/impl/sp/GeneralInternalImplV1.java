/*
 * Versioned HIS calls that run stored procedures through ExecuteStoredProcedure. GetPatientInfo,
 * GetTranRecord and GetBusQuery take an InterHisPubConInfo that both configures the executor and
 * supplies the definition name, so the caller chooses which procedure runs. Of these,
 * GetTranRecord and GetBusQuery fetch their result through getListBean. UpdatePatientInfo and
 * GetDBServerTime instead use a default executor with fixed definition names and log failures
 * against the platform id. Every method maps a null result to an output object with code "-1".
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.internal.call.inface.his.v1.IGeneralInternal;
import com.pelnebex.internal.call.info.general.v1.HisGetPatientInfoInInfo;
import com.pelnebex.internal.call.info.general.v1.HisGetPatientInfoOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryInInfo;
import com.pelnebex.service.bridge.info.publicbase.BusQueryOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.TranRecordInInfo;
import com.pelnebex.service.bridge.info.publicbase.TranRecordOutInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class GeneralInternalImplV1 implements IGeneralInternal {


	@Override
	public HisGetPatientInfoOutInfo GetPatientInfo(HisGetPatientInfoInInfo hisinfo,InterHisPubConInfo coninfo) {
				
		// coninfo is dereferenced for the definition name, so null throws NullPointerException.
		// Nothing here catches exceptions, so they propagate to the caller.
		Object robj = new ExecuteStoredProcedure(coninfo).getMutilBean ( coninfo.getXmldefine(), hisinfo , HisGetPatientInfoOutInfo.class );
	
		if(robj==null){
			return new HisGetPatientInfoOutInfo("-1", "调用HIS接口失败！");
		}
		return (HisGetPatientInfoOutInfo)robj;
	}

	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,
			UpdatePatientInInfo hisinfo) {
		UpdatePatientOutInfo rtn=null;
		try{
		String XMLDefine = "UpdatePatientInfoSPXML_JAVA";
		// Unlike the coninfo-based methods, this uses the no-argument executor and a fixed
		// definition name.
		Object obj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, hisinfo , UpdatePatientOutInfo.class);	 
		
		if(obj==null){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "修改患者信息失败,原因：ExecuteStoredProcedure类的getMutilBean方法，返回对象为空");
			return new UpdatePatientOutInfo("-1", "修改患者信息失败！");
		}
		rtn=(UpdatePatientOutInfo)obj;
		}
		catch(Exception e){
			  // The exception is logged and swallowed, leaving rtn null for the caller.
			  LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【SP修改患者信息】->【UpdatePatientInfo】异常",e);
		}
		
		return rtn;	
	}

	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {
		
		
		ReturnValue rtn=null;
		try{
		String XMLDefine = "GetDBServerTimeSPXML";
		Object robj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, authInfo, ReturnValue.class);
		
		if(robj==null){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取数据库时间失败,原因：调用ExecuteStoredProcedure类里面的getMutilBean方法异常");
			return new ReturnValue("-1", "获取数据库时间失败");
		}
		
		return (ReturnValue)robj;
		}
		catch(Exception e){
			   LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【SP获取HIS数据库服务器时间】->【GetDBServerTime】发生异常",e);
		}
		return rtn;
	}

	@Override
	public TranRecordOutInfo GetTranRecord(InterHisPubConInfo coninfo,
			TranRecordInInfo queryBuilder) {
		// The result comes back through getListBean, which is given TranRecordOutInfo as the
		// result class; a non-null result is cast to that class.
		Object robj= new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), queryBuilder, TranRecordOutInfo.class ); 
		
		if(robj==null){
			return new TranRecordOutInfo("-1", "调用HIS接口失败！");
		}
		return (TranRecordOutInfo)robj;
	}

	@Override
	public BusQueryOutInfo GetBusQuery(InterHisPubConInfo coninfo,
			BusQueryInInfo queryBuilder) {
		// Same pattern as GetTranRecord, with BusQueryOutInfo as the result class.
		Object robj= new ExecuteStoredProcedure(coninfo).getListBean(coninfo.getXmldefine(), queryBuilder, BusQueryOutInfo.class ); 

		if(robj==null){
			return new BusQueryOutInfo("-1", "调用HIS接口失败！");
		}
		return (BusQueryOutInfo)robj;
	}
}
