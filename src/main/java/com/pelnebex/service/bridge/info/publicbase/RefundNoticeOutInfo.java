/*
 * Carries the reply to a refund notification: a result code, an error message, extInfo and
 * platformId, all plain strings.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：退款通知出参信息实体类
 */
public class RefundNoticeOutInfo  implements Serializable {

    private String rc;// 结果码
    private String errormsg;// 错误信息
    private String extInfo;
    private String platformId;
    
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

    public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	/**
     * 带参构造方法
     * @param rc 结果码
     * @param errormsg 错误信息
     */
    public RefundNoticeOutInfo(String rc, String errormsg) {
        // Sets only rc and errormsg; extInfo and platformId stay null until their setters run, so
        // a reply built this way carries no platform id.
        super();
        this.rc = rc;
        this.errormsg = errormsg;
    }
  
    /**
     * 无参构造方法
     */
    public RefundNoticeOutInfo() {
        super();
    }
}
