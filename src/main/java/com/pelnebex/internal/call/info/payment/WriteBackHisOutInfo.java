/*
 * Has only constructors: one passes a code and error text to the parent, the other leaves them
 * unset.
 */
package com.pelnebex.internal.call.info.payment;

import com.pelnebex.common.info.ReMessageInfo;

/**
 * 门诊缴费结果回写HIS返回信息
 */
@SuppressWarnings("serial")
public class WriteBackHisOutInfo extends ReMessageInfo {

    public WriteBackHisOutInfo() {
    }

    public WriteBackHisOutInfo(String rc, String errormsg) {
        super(rc, errormsg);
    }
}
