/*
 * Holds only the result code and message sent back after a submission. With no no-argument
 * constructor, the only way to create it is to give both values, though either may be null.
 */
package com.pelnebex.service.bridge.info.satisfied;

/**
 * 【返回】据中间平台提交结果成功返回的对象
 */
public class SatisfiedResult {
	
    /**
     * 大于0 成功/ 等于0 失败
     */
    private String rc;
    /**
     * 提示语
     */
    private String errormsg;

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

    public SatisfiedResult(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }
    
}
