/*
 * Forwards patient lookup, patient update and database-time requests to the ExecuteStoredProcedure
 * helper, with each method naming its own definition key and result class and passing the request
 * bean straight through. Each call creates a fresh helper, so the class keeps no per-request
 * state; the only shared member is a static logger. When the helper returns null, an error is
 * logged under the caller's platform id and a result object with code "-1" is returned. When a
 * call throws, the exception is logged and the method returns null.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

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

	private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

	/**
	 * The card type is read from the nested card info only when that info is present. A null query
	 * bean throws inside the try, so the call logs the exception and returns null instead of
	 * propagating it.
	 */
	@Override
	public CardOutInfo GetPatientInfo(AuthInfo authInfo, GetPatientInInfo queryBuilder) {
		CardOutInfo cardoutinfo = null;
		try {
			
			String cardType = null;
			CardInInfo cardInfo = queryBuilder.getCardininfo();
			if (cardInfo != null) {
				cardType = cardInfo.getCardType();
			}
			
			String XMLDefine = null;
			
			XMLDefine = "GetPatientInfoSPXML_JAVA";
			Object obj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,
					queryBuilder, CardOutInfo.class);
			if (obj == null) {
				LogUtil
						.CallErrorLog(
								authInfo.getPlatformId(),
								"获取患者信息失败,原因：调用ExecuteStoredProcedure类里面的getMutilBean方法异常");
				return new CardOutInfo("-1", "获取患者信息失败！");
			}
			// This line runs only for a non-null result. If the cast fails, the exception is
			// caught below and cardoutinfo is still null when it is returned.
			cardoutinfo = (CardOutInfo) obj;
					} catch (Exception e) {
						LogUtil
						.CallExceptionLog(
								authInfo.getPlatformId(),
								"【SP获取用户的信息】->【GetPatientInfo】发生异常",
								e);
	}
		return cardoutinfo;
	}
	@Override
	public ReturnValue GetDBServerTime(AuthInfo authInfo) {
		ReturnValue rtn = null;
		try {

			String XMLDefine = "GetDBServerTimeSPXML";

			// The AuthInfo itself is the input bean, because this method has no other argument.
			Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,
					authInfo, ReturnValue.class);
			if (robj == null) {
				LogUtil
						.CallErrorLog(
								authInfo.getPlatformId(),
								"获取数据库时间失败,原因：调用ExecuteStoredProcedure类里面的getMutilBean方法异常");
				return new ReturnValue("-1", "获取数据库时间失败");
			}
			return (ReturnValue) robj;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【SP获取HIS数据库服务器时间】->【GetDBServerTime】发生异常", e);
		}
		return rtn;
	}
	/**
	 * 该接口供测试使用
	 */
	public static void main(String[] args) {
		AuthInfo authInfo = new AuthInfo();
		System.currentTimeMillis();
		authInfo.setIp("10.10.10.228");
		authInfo.setSource("110");
		// Builds a sample request and runs GetPatientInfo once, discarding the result, so any
		// failure shows up only in the log.
		GetPatientInInfo queryBuilder = new GetPatientInInfo("001","", new CardInInfo("1","888","98","001"), null);
		new GeneralInternalImpl().GetPatientInfo(authInfo, queryBuilder);
	}
	@Override
	public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo,UpdatePatientInInfo queryBuilder) {
		// rtn stays null when the helper call or the cast throws, and that null is what the caller
		// receives.
		UpdatePatientOutInfo rtn = null;
		try {

			String XMLDefine = null;

			XMLDefine = "UpdatePatientInfoSPXML_JAVA";

			Object obj = new ExecuteStoredProcedure().getMutilBean(XMLDefine,
					queryBuilder, UpdatePatientOutInfo.class);
			if (obj == null) {
				LogUtil
						.CallErrorLog(
								authInfo.getPlatformId(),
								"修改患者信息失败,原因：ExecuteStoredProcedure类的getMutilBean方法，返回对象为空");
				return new UpdatePatientOutInfo("-1", "修改患者信息失败！");
			}
			rtn = (UpdatePatientOutInfo) obj;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"【SP修改患者信息】->【UpdatePatientInfo】异常", e);
		}
		return rtn;

	}

}
