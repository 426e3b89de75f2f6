/*
 * Implements the general patient and server-time operations by choosing a named XML definition and
 * passing it, with the input and the expected result class, to ExecuteCompWS.getMutilBean. When
 * that call returns null, an error is logged under the caller's platform id and a new result
 * carrying code "-1" is returned. When it throws, the exception is logged and the method returns
 * the still-unassigned null local, so callers must be ready for both a "-1" result and null.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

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
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

import pnblog.PnbLogging;

/**
 * 功	能：通用
 * 
 */
public class GeneralInternalCompImpl implements IGeneralInternal {
    private static PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

    @Override
    public CardOutInfo GetPatientInfo(AuthInfo authInfo, GetPatientInInfo queryBuilder) {
        // This stays null when an exception is caught, so null is what the method returns in that
        // case.
        CardOutInfo cardoutinfo = null;
        try {
            // When the query has no card info, cardType stays null and the general definition is
            // used.
            String cardType = null;
            CardInInfo cardInfo = queryBuilder.getCardininfo();
            if (cardInfo != null) {
                cardType = cardInfo.getCardType();
            }
            String XMLDefine = null;
            // 判断为健康卡则走健康卡的流程
            if ("6".equals(cardType)) {
                XMLDefine = "GetHealthPatientInfoCompXML_JAVA";
            }
            // 健康卡之外的按原来的方式来就行了
            else {
                XMLDefine = "GetPatientInfoCompXML_JAVA";
            }
            Object obj = new ExecuteCompWS().getMutilBean(XMLDefine, queryBuilder, CardOutInfo.class);
            // A null result is reported as a "-1" CardOutInfo rather than as null.
            if (obj == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取患者信息失败,原因：调用ExecuteCompWS类的getMutilBean方法出现异常");
                return new CardOutInfo("-1", "获取患者信息失败！");
            } else {
                cardoutinfo = (CardOutInfo) obj;
            }
        } catch (Exception e) {
            // The exception is not rethrown, so execution falls through and returns the null
            // cardoutinfo.
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【COMP获取患者信息】->【GetPatientInfo】发生异常", e);
        }
        return cardoutinfo;
    }

    @Override
    public ReturnValue GetDBServerTime(AuthInfo authInfo) {
        ReturnValue rtn = null;
        try {
            String XMLDefine = "GetDBServerTimeCompXML";
            // The server time needs no input, so null is passed as the query object.
            Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, null, ReturnValue.class);
            if (robj == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "获取数据库时间失败,原因：调用ExecuteCompWS类的getMutilBean方法返回对象为空");
                return new ReturnValue("-1", "获取数据库时间失败");
            } else {
                return (ReturnValue) robj;
            }
        } catch (Exception e) {
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【COMP获取数据库时间】->【GetDBServerTime】发生异常", e);
        }
        // rtn is never assigned, so this line is reached only after an exception and always
        // returns null.
        return rtn;
    }

    public static void main(String[] args) {
    }

    /**
     * 修改患者信息
     */
    @Override
    public UpdatePatientOutInfo UpdatePatientInfo(AuthInfo authInfo, UpdatePatientInInfo queryBuilder) {
        // Returned as null if getMutilBean throws; a null result from the call instead gives a
        // "-1" object.
        UpdatePatientOutInfo rtn = null;
        try {
            String XMLDefine = "UpdatePatientInfoCompXML_JAVA";
            // The result is requested as UpdatePatientOutInfo and cast to that type below.
            Object obj = new ExecuteCompWS().getMutilBean(XMLDefine, queryBuilder, UpdatePatientOutInfo.class);
            if (obj == null) {
                LogUtil.CallErrorLog(authInfo.getPlatformId(), "修改患者信息失败,原因：调用ExecuteCompWS类的getMutilBean方法返回对象为空");
                return new UpdatePatientOutInfo("-1", "修改患者信息失败！");
            } else {
                rtn = (UpdatePatientOutInfo) obj;
            }
        } catch (Exception e) {
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "【COMP修改患者信息】->【UpdatePatientInfo】发生异常", e);
        }
        return rtn;
    }

}
