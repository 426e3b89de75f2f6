/*
 * Holds the result of submitting satisfaction feedback: an int result code, an error message and
 * three extension strings. Unlike the query outputs, rc is an int. An instance made with the
 * no-argument constructor therefore reports 0, the success code, until setRc is called. toString
 * adds a fixed label in front of the JSON text of the object.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 反馈信息输出对象
 *
 */
public class SatisfiedCommitOutInfo implements Serializable {

	// 结果代码：0-成功；-1-错误
	private int rc;
	// 错误提示信息：0成功，-1参数错误，-2验证错误，-3数据库错误，-4内部错误
	private String errormsg;
	private String ext1;
	private String ext2;
	private String ext3;
	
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
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	/**
	 * Sets only rc and errormsg; ext1 to ext3 stay null.
	 */
	public SatisfiedCommitOutInfo(int rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public SatisfiedCommitOutInfo(){}
	@Override
	public String toString() {
		return new StringBuilder().append("【提交满意度出参信息】->【SatisfiedCommitOutInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}
	
}
