/*
 * Forwards a card sale, and the rule check before a sale, to a component chosen by a fixed
 * definition key through ExecuteCompWS. A null reply from either call becomes a ReturnMsgInfo with
 * code "-1" and a message naming the method.
 */
package com.pelnebex.internal.call.inface.his.impl.comp;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;
import com.yuanqi.pelnebex2.core.ws.ExecuteCompWS;

/**
 * @category 售卡
 */
public class SellCardInternalCompImpl implements ISellCardInternal {

    /**
     * 售卡
     */
    @Override
    public ReturnMsgInfo SellMedicalCard(SellCardInInfo sellCardInfo) {

        String XMLDefine = "SellMedicalCardCompXML_JAVA";
        // A new ExecuteCompWS is made for each call, and the key decides which component runs. The
        // reply is cast to ReturnMsgInfo, so a reply of any other non-null type raises
        // ClassCastException.
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, sellCardInfo, ReturnMsgInfo.class);
        ReturnMsgInfo castResult = null;
        if (robj == null) {
            castResult = new ReturnMsgInfo("-1", "调用SellMedicalCard接口，返回对象为空！");
        } else {
            castResult = (ReturnMsgInfo) robj;
        }
        return castResult;
    }

    /**
     * 售卡规则判断
     */
    @Override
    public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo sellCardInfo) {
        String XMLDefine = "SellMedicalCardCheckingCompXML_JAVA";
        // Works the same way as SellMedicalCard and differs only in the definition key and the
        // error text.
        Object robj = new ExecuteCompWS().getMutilBean(XMLDefine, sellCardInfo, ReturnMsgInfo.class);
        ReturnMsgInfo castResult = null;
        if (robj == null) {
            castResult = new ReturnMsgInfo("-1", "调用SellMedicalCardChecking接口，返回对象为空！");
        } else {
            castResult = (ReturnMsgInfo) robj;
        }
        return castResult;
    }

}
