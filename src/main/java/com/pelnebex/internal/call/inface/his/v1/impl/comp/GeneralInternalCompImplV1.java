/*
 * Forwards general HIS requests (patient lookup and update, database server time and two record
 * queries) to ExecuteCompWS, which maps each request object onto a result of the requested class.
 * Methods that take an InterHisPubConInfo build the executor from it and use its XML definition
 * name. The other two use the no-argument executor with a fixed definition name and take an
 * AuthInfo whose platform id tags their log entries. A null result is turned into a reply built
 * with "-1" and a failure message, while UpdatePatientInfo and GetDBServerTime return null after a
 * logged exception.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.comp;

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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class GeneralInternalCompImplV1 implements IGeneralInternal {
	/**
	 * Passes the caller's request straight through, and the definition name comes from coninfo, so
	 * the HIS operation run depends on what the caller configured; exceptions from the executor
	 * are not caught here and reach the caller.
	 */
	@Override
	public HisGetPatientInfoOutInfo GetPatientInfo(
	        HisGetPatientInfoInInfo hisinfo, InterHisPubConInfo coninfo) {
		Object robj = new ExecuteCompWS(coninfo).getMutilBean(
		        coninfo.getXmldefine(), hisinfo,
		        HisGetPatientInfoOutInfo.class);
		// A null result becomes a reply carrying "-1" and a message saying the HIS call returned
		// empty, so the caller gets an object to inspect instead of null.
		if (robj == null) {
			return new HisGetPatientInfoOutInfo("-1", "调用HIS接口返回为空！");
		}
		return (HisGetPatientInfoOutInfo) robj;
	}

	/**
	 * Uses the fixed definition name below and the no-argument executor rather than a
	 * caller-supplied connection; authInfo is read only for its platform id in the log calls.
	 */
	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,
	        UpdatePatientInInfo queryBuilder) {
		UpdatePatientOutInfo rtn = null;
		try {
			String XMLDefine = "UpdatePatientInfoCompXML_JAVA";
			Object obj = new ExecuteCompWS().getMutilBean(XMLDefine,
			        queryBuilder, UpdatePatientOutInfo.class);
			if (obj == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
				        "修改患者信息失败,原因：调用ExecuteCompWS类的getMutilBean方法返回对象为空");
				return new UpdatePatientOutInfo("-1", "修改患者信息失败！");
			}
			rtn = (UpdatePatientOutInfo) obj;
		} catch (Exception e) {
			// The exception is logged under the platform id and swallowed, and rtn is still null
			// then, so the method returns null rather than the "-1" reply used for an empty
			// result.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
			        "【调用HIS接口修改患者信息】->【UpdatePatientInfo】发生异常", e);
		}
		return rtn;
	}

	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {
		ReturnValue rtn = null;
		try {
			String XMLDefine = "GetDBServerTimeCompXML";
			// Sends null as the request object, since this definition takes no input and only the
			// executor's reply, mapped to ReturnValue, is needed.
			Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, null,
			        ReturnValue.class);
			if (robj == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
				        "获取数据库时间失败,原因：调用ExecuteCompWS类的getMutilBean方法返回对象为空");
				return new ReturnValue("-1", "获取数据库时间失败");
			} else {
				return (ReturnValue) robj;
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
			        "【调用HIS接口获取数据库时间】->【GetDBServerTime】发生异常", e);
		}
		// Reached only after an exception, because both branches above return, and rtn is never
		// assigned, so this returns null.
		return rtn;
	}

	/**
	 * Same pattern as GetPatientInfo but through getListBean, with the definition name again taken
	 * from coninfo.
	 */
	@Override
	public TranRecordOutInfo GetTranRecord(InterHisPubConInfo coninfo,
	        TranRecordInInfo queryBuilder) {
		Object robj = new ExecuteCompWS(coninfo).getListBean(
		        coninfo.getXmldefine(), queryBuilder, TranRecordOutInfo.class);
		if (robj == null) {
			return new TranRecordOutInfo("-1", "调用HIS接口返回为空！");
		}
		return (TranRecordOutInfo) robj;
	}

	@Override
	public BusQueryOutInfo GetBusQuery(InterHisPubConInfo coninfo,
	        BusQueryInInfo queryBuilder) {
		Object robj = new ExecuteCompWS(coninfo).getListBean(
		        coninfo.getXmldefine(), queryBuilder, BusQueryOutInfo.class);
		if (robj == null) {
			return new BusQueryOutInfo("-1", "调用HIS接口返回为空！");
		}
		return (BusQueryOutInfo) robj;
	}

}
