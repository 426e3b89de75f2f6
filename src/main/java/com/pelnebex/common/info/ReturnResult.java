package com.pelnebex.common.info;

/**
 * Result part of a stored-value account (Sams) reply: rc "1" is success, msg its text.
 */
public class ReturnResult {
	/**
	 * rc is a string, so any success check compares text and not a number.
	 */
	private String rc;
	private String msg;
	
	public String getRc() {
		return rc;
	}
	public void setRc(String rc) {
		this.rc = rc;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
