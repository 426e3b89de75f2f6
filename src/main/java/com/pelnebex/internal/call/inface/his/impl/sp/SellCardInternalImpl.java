/*
 * Sends card sale and card-sale checking requests to ExecuteStoredProcedure's getMutilBean with
 * separate keys, both returning ReturnMsgInfo. A null executor result becomes a "-1" ReturnMsgInfo
 * whose message names the call that came back empty.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.info.ReturnMsgInfo;
import com.pelnebex.internal.call.inface.his.ISellCardInternal;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

public class SellCardInternalImpl implements ISellCardInternal {

    @Override
    public ReturnMsgInfo SellMedicalCard(SellCardInInfo sellCardInfo) {
        String XMLDefine = "SellMedicalCardSPXML_JAVA";
        Object robj = null;

        // The same SellCardInInfo type feeds both calls, so the key alone decides whether this is
        // a sale or a check.
        robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, sellCardInfo, ReturnMsgInfo.class);

        if (robj == null) {
            return new ReturnMsgInfo("-1", "调用SellMedicalCard接口，返回对象为空！");
        }
        return (ReturnMsgInfo) robj;
    }

    @Override
    public ReturnMsgInfo SellMedicalCardChecking(SellCardInInfo sellCardInfo) {
        String XMLDefine = "SellMedicalCardCheckingSPXML_JAVA";
        Object robj = null;

        // The checking call differs from the sale only in its key and its failure message.
        robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, sellCardInfo, ReturnMsgInfo.class);

        if (robj == null) {
            return new ReturnMsgInfo("-1", "调用SellMedicalCardChecking接口，返回对象为空！");
        }
        return (ReturnMsgInfo) robj;
    }

}
