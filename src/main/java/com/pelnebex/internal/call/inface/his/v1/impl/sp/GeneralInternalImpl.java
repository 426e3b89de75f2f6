/*
 * Reads and updates patient data, and reads the database server time, by running stored procedures
 * through ExecuteStoredProcedure. Each call names a fixed definition and a result class.
 * GetPatientInfo and UpdatePatientInfo pass the query object as input, while GetDBServerTime
 * passes the AuthInfo itself. A null result is logged against the caller's platform id and
 * replaced by an output object with code "-1". A thrown exception is logged, and the method then
 * returns null.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.sp;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.IGeneralInternal;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardInInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientInInfo;
import com.pelnebex.service.bridge.info.publicbase.UpdatePatientOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

import pnblog.PnbLogging;

public class GeneralInternalImpl implements IGeneralInternal {
	
	/**
	 * Logger looked up once by the name "unityinterface" when the class loads, and shared by all
	 * instances.
	 */
	private static PnbLogging log=ReadLogConfigHelper.getLogger("unityinterface");

	@Override
	public CardOutInfo GetPatientInfo(AuthInfo authInfo,
			GetPatientInInfo queryBuilder) {
		CardOutInfo cardoutinfo=null;
		try{
			
			String cardType=null;
			
			CardInInfo cardInfo=queryBuilder.getCardininfo();
			if(cardInfo!=null){
				cardType=cardInfo.getCardType();
			}
			String XMLDefine =null;
				XMLDefine="GetPatientInfoSPXML_JAVA";
			
			// The whole GetPatientInInfo is passed as procedure input, not just its card info.
			Object obj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, CardOutInfo.class);
			
			if(obj==null){
				LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息失败,原因：调用ExecuteStoredProcedure类里面的getMutilBean方法异常");
				return new CardOutInfo("-1", "获取患者信息失败！");
			}
			cardoutinfo=(CardOutInfo)obj;
		}
		catch(Exception e){
			   // After an exception cardoutinfo is still null, so the caller receives null and
			   // must check for it as well as for code "-1".
			   LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【SP获取用户的信息】->【GetPatientInfo】发生异常", e);
		}
		
		return cardoutinfo;
		
		
	}

	

	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {
		
		ReturnValue rtn=null;
		try{
		String XMLDefine = "GetDBServerTimeSPXML";
		// AuthInfo serves both as the procedure input and as the source of the platform id used in
		// the log calls.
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
		// Reached only when the try block threw, so rtn is null here.
		return rtn;
	}

	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,
			UpdatePatientInInfo queryBuilder) {
		UpdatePatientOutInfo rtn=null;
		try{
		String XMLDefine = "UpdatePatientInfoSPXML_JAVA";
		Object obj =new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder, UpdatePatientOutInfo.class);
		
		if(obj==null){
			LogUtil.CallErrorLog(authInfo.getPlatformId(), "修改患者信息失败,原因：ExecuteStoredProcedure类的getMutilBean方法，返回对象为空");
			return new UpdatePatientOutInfo("-1", "修改患者信息失败！");
		}
		rtn=(UpdatePatientOutInfo)obj;
		}
		catch(Exception e){
			  // The exception is logged and swallowed, and rtn stays null for the caller.
			  LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【SP修改患者信息】->【UpdatePatientInfo】异常",e);
		}
		
		return rtn;
	}
	
	
	 /**
	  * Manual entry point: builds an AuthInfo and a GetPatientInInfo with a sample CardInInfo,
	  * then calls GetPatientInfo and ignores the result.
	  */
	 public static void main(String args[]){
		 
		 AuthInfo authInfo=new AuthInfo();
		   
		  long now = System.currentTimeMillis();
		        
		  authInfo.setIp("10.10.10.228");
		  authInfo.setSource("110");
		  
		  GetPatientInInfo queryBuilder= new GetPatientInInfo("001", "",new CardInInfo("1","888","98","001"),null);
		  GeneralInternalImpl sp=new GeneralInternalImpl();
		  sp.GetPatientInfo(authInfo, queryBuilder);
		}
	 
	
}
