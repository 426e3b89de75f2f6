/*
 * Reports the outcome of a cache refresh as an integer result code and an error message.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：刷新缓存出参信息实体类
 */
public class RefreshCacheOutInfo  implements Serializable {

	private static final long serialVersionUID = 8373571067908489884L;
    /** 结果码 */
    private int rc;  
    /** 错误信息 */
    private String errormsg;

    /**
     * rc is a primitive int, so the no-argument constructor yields 0 with a null errormsg; unlike
     * the other result objects here, the code is not a string.
     */
    public int getRc() {
		return rc;
	}
	public void setRc(int rc) {
		this.rc = rc;
	}
	public String getErrormsg() {
		return errormsg;
	}
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
    
    /**
     * @param rc 结果码
     * @param errormsg 错误信息
     */
    public RefreshCacheOutInfo(int rc, String errormsg) {
        super();
        this.rc = rc;
        this.errormsg = errormsg;
    }
   
    /**
     * 构造函数
     */
    public RefreshCacheOutInfo() {
        super();
    }

}
