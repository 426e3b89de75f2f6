package com.pelnebex.internal.call.info.payment;

import java.io.Serializable;

/**
 * 门诊缴费结果回写HIS返回信息
 */
@SuppressWarnings("serial")
public class WriteBackHisOutInfo implements Serializable {
    private String rc;//请求返回编码
    private String errormsg;//返回消息

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public WriteBackHisOutInfo(String rc, String errormsg) {
        super();
        this.rc = rc;
        this.errormsg = errormsg;
    }

    public WriteBackHisOutInfo() {
        super();
    }
}
