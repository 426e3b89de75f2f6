/*
 * Implements card checking and signing by sending the card input to ExecuteCompWS.getMutilBean
 * under a fixed XML definition for each operation. Three methods turn a null result into a "-1"
 * object and let exceptions propagate. CardSignPatient does the reverse: it returns a null result
 * as it is and turns a thrown exception into a "-1" object. CardSignPatient and CheckCardSign
 * share CheckCardSignCompXML_JAVA and differ only in the result class they request.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.internal.call.inface.his.ISigningInternal;
import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.publicbase.CardOutInfo;
import com.pelnebex.service.bridge.info.publicbase.ReturnValue;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

import pnblog.PnbLogging;

public class ISigningInternalCompImpl implements ISigningInternal {
    private PnbLogging log = ReadLogConfigHelper.getLogger("unityinterface");

    @Override
    public CardOutInfo CardSignBindPatient(AuthInfo authInfo, AllCardSignInfo SignInfo) {
        String XMLDefine = "CardSignBindPatientCompXML_JAVA";
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, SignInfo, CardOutInfo.class);
        if (robj == null) {
            return new CardOutInfo("-1", "调用CardSignBindPatient接口，返回对象为空！");
        } else {
            return (CardOutInfo) robj;
        }
    }

    @Override
    public CardOutInfo CardSignPatient(AuthInfo authInfo, AllCardInfo CardInfo) {
        CardOutInfo cardoutinfo = null;
        try {
            // This is the same definition CheckCardSign uses, but the result is requested as
            // CardOutInfo instead of ReturnValue.
            String XMLDefine = "CheckCardSignCompXML_JAVA";
            // No null check is made here, so a null result from getMutilBean is returned to the
            // caller as null.
            cardoutinfo = (CardOutInfo) new ExecuteCompWS().getMutilBean(XMLDefine, CardInfo, CardOutInfo.class);

        } catch (Exception e) {
            // Any exception becomes a "-1" "no data found" result, and the exception is logged
            // under the platform id.
            cardoutinfo = new CardOutInfo("-1", "未查找到数据");
            LogUtil.CallExceptionLog(authInfo.getPlatformId(), "未查找到数据", e);
        }
        return cardoutinfo;
    }

    /**
     * 就诊人信息登记 标准接口：建档和就诊信息登记
     */
    @Override
    public CardOutInfo CardSignNewPatient(AuthInfo authInfo, AllCardSignInfo SignInfo) {
        // Creates the patient record and registers visit information in a single definition call;
        // a null result becomes a "-1" CardOutInfo.
        String XMLDefine = "CardSignNewPatientCompXML_JAVA";
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, SignInfo, CardOutInfo.class);
        if (robj == null) {
            return new CardOutInfo("-1", "调用CardSignNewPatient接口，返回对象为空！");
        } else {
            return (CardOutInfo) robj;
        }
    }

    /**
     * 就诊人信息验证
     */
    @Override
    public ReturnValue CheckCardSign(AuthInfo authInfo, AllCardInfo CardInfo) {
        // A null result becomes a "-1" ReturnValue, and exceptions are not caught.
        String XMLDefine = "CheckCardSignCompXML_JAVA";
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, CardInfo, ReturnValue.class);
        if (robj == null) {
            return new ReturnValue("-1", "调用CheckCardSign接口，返回对象为空！");
        } else {
            return (ReturnValue) robj;
        }
    }
}
