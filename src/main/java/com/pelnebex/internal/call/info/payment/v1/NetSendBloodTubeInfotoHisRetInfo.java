package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Return payload of sending blood tube info to HIS; it carries only a return code and error
 * detail.
 */
public class NetSendBloodTubeInfotoHisRetInfo implements Serializable {
	private static final long serialVersionUID = -969942566039123297L;
	/**
	 * rc is an int, so an absent key reads as 0.
	 */
	@JsonProperty("rc")
	private int rc;
	@JsonProperty("ErrMsg")
	private NetErrorMessage errMsg;
	/**
	 * @return the rc
	 */
	public int getRc() {
		return rc;
	}
	/**
	 * @param rc the rc to set
	 */
	public void setRc(int rc) {
		this.rc = rc;
	}
	/**
	 * @return the errMsg
	 */
	public NetErrorMessage getErrMsg() {
		return errMsg;
	}
	/**
	 * @param errMsg the errMsg to set
	 */
	public void setErrMsg(NetErrorMessage errMsg) {
		this.errMsg = errMsg;
	}
}
