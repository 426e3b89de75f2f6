/*
 * Bundles an outpatient payment request for the v2 flow from three parts: a
 * PayBillsByInserBillTranMsgInfo, the query input as an OutpatientPayGetBillsHisV2InnerInfo with
 * its patient and query fields, and the chosen bill record as an
 * OutpatientPayGetBillsHisOutV2InnerInfo. It holds the three references with no logic or checks.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * @comment 门诊扣款请求实体类
 * @className PayBillsByInserBillHisV2InnerInfo
 */
public class PayBillsByInserBillHisV2InnerInfo implements Serializable{
    /**
     * Leave this fixed serialVersionUID unchanged across compatible edits. All three referenced
     * types must stay serializable, since Java serialization writes them as part of this object.
     */
    private static final long serialVersionUID = -3450487436362117675L;
    private PayBillsByInserBillTranMsgInfo tranmsginfo;
    private OutpatientPayGetBillsHisV2InnerInfo innerinfo;
    private OutpatientPayGetBillsHisOutV2InnerInfo v2innerinfo;

    public PayBillsByInserBillTranMsgInfo getTranmsginfo() {
        return tranmsginfo;
    }

    public void setTranmsginfo(PayBillsByInserBillTranMsgInfo tranmsginfo) {
        this.tranmsginfo = tranmsginfo;
    }

    public OutpatientPayGetBillsHisV2InnerInfo getInnerinfo() {
        return innerinfo;
    }

    public void setInnerinfo(OutpatientPayGetBillsHisV2InnerInfo innerinfo) {
        this.innerinfo = innerinfo;
    }

    public OutpatientPayGetBillsHisOutV2InnerInfo getV2innerinfo() {
        return v2innerinfo;
    }

    public void setV2innerinfo(OutpatientPayGetBillsHisOutV2InnerInfo v2innerinfo) {
        this.v2innerinfo = v2innerinfo;
    }

    public PayBillsByInserBillHisV2InnerInfo(PayBillsByInserBillTranMsgInfo tranmsginfo, OutpatientPayGetBillsHisV2InnerInfo innerinfo, OutpatientPayGetBillsHisOutV2InnerInfo v2innerinfo) {
        this.tranmsginfo = tranmsginfo;
        this.innerinfo = innerinfo;
        this.v2innerinfo = v2innerinfo;
    }

    public PayBillsByInserBillHisV2InnerInfo() {
    }
}
