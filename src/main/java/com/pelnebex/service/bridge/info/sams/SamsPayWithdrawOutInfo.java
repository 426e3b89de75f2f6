/*
 * Wraps the response of a stored-value withdrawal call: an overall return code, an error message
 * and an array of SamsPayWithdrawDetailOutInfo rows. The constructors cover the empty, error-only
 * and full cases. toString adds a fixed label in front of the JSON text of the object for logging.
 */
package com.pelnebex.service.bridge.info.sams;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 储值账户提现出参信息
 *
 */
public class SamsPayWithdrawOutInfo implements Serializable{

	private static final long serialVersionUID = -465358096195240991L;
	// 返回代码：0（成功），非零（失败）
	private String rc;
	// 错误代码
	private String errormsg;
	// 提现详细信息
	private SamsPayWithdrawDetailOutInfo[] detailOutInfos;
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
	public SamsPayWithdrawDetailOutInfo[] getDetailOutInfos() {
		return detailOutInfos;
	}
	public void setDetailOutInfos(SamsPayWithdrawDetailOutInfo[] detailOutInfos) {
		this.detailOutInfos = detailOutInfos;
	}
	public SamsPayWithdrawOutInfo(){}
	
	/**
	 * Builds a result without detail rows, so detailOutInfos stays null rather than holding an
	 * empty array.
	 */
	public SamsPayWithdrawOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public SamsPayWithdrawOutInfo(String rc, String errormsg,
			SamsPayWithdrawDetailOutInfo[] detailOutInfos) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.detailOutInfos = detailOutInfos;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("【储值账户提现出参信息】->【SamsPayWithdrawOutInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}
	
	
}
