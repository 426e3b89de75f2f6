/*
 * Holds the result of a stored-value account withdrawal allocation query: a return code, an error
 * message and an array of SamsPayWithQueryDetailOutInfo rows. The two-argument constructor builds
 * a result without rows, and the three-argument one builds a full result. toString puts a fixed
 * Chinese label in front of the text that JSONParser.fromObject produces for this object, so a
 * whole response fits on one log line.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 储值账户提现分配查询返回信息
 *
 */
public class SamsPayWithQueryOutInfo implements Serializable{

	private static final long serialVersionUID = 7168884973539655169L;
	// 返回代码：0（成功），非零（失败）
	private String rc;
	// 错误代码
	private String errormsg;
	// 详细信息
	private SamsPayWithQueryDetailOutInfo[] detailOutInfo;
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
	public SamsPayWithQueryDetailOutInfo[] getDetailOutInfo() {
		return detailOutInfo;
	}
	public void setDetailOutInfo(SamsPayWithQueryDetailOutInfo[] detailOutInfo) {
		this.detailOutInfo = detailOutInfo;
	}
	/**
	 * This constructor leaves detailOutInfo null, so code that reads getDetailOutInfo must check
	 * for null.
	 */
	public SamsPayWithQueryOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public SamsPayWithQueryOutInfo(String rc, String errormsg,
			SamsPayWithQueryDetailOutInfo[] detailOutInfo) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailOutInfo = detailOutInfo;
	}
	
	public SamsPayWithQueryOutInfo(){}
	@Override
	public String toString() {
		return new StringBuilder().append("【储值账户提现分配查询出参】->【SamsPayWithQueryOutInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}
}
