/*
 * Serializable carrier for a survey reply that pairs a text result code and message with an array
 * of SatisfiedProblemInfo entries, plus extension and platform-id strings. It can be filled
 * through any of its four constructors or through the setters. No value is checked, and the
 * problems array is stored by reference, so it is shared with whoever passed it in.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

/**
 * 【请求】-满意度调查集合信息到平台
 *
 */
public class SatisfiedProblemInfoOutinfo implements Serializable {

	private static final long serialVersionUID = -7812960704567067303L;

	/**
	 * The code is numeric in meaning but held as text, so callers must parse it before testing
	 * whether it is above zero.
	 */
	private String rc;// 大于0 成功/等于0 失败

	private String errormsg;// 提示语

	/**
	 * The field name starts with a capital letter, so code that reaches it by field name rather
	 * than through getProblems/setProblems must use that exact spelling.
	 */
	private SatisfiedProblemInfo[] Problems;
	
	private String extInfo;// 扩展信息
	
	private String platformId;// 系统唯一标识号
	
	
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

	public SatisfiedProblemInfoOutinfo() {
		
	}
	
	/**
	 * Sets only rc and errormsg; the problems array, extInfo and platformId stay null.
	 */
	public SatisfiedProblemInfoOutinfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public SatisfiedProblemInfo[] getProblems() {
		return Problems;
	}

	public void setProblems(SatisfiedProblemInfo[] problems) {
		Problems = problems;
	}

	public SatisfiedProblemInfoOutinfo(String rc, String errormsg, SatisfiedProblemInfo[] problems,String extInfo,String platformId) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.Problems = problems;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	
	/**
	 * Like the five-argument constructor, but extInfo and platformId stay null.
	 */
	public SatisfiedProblemInfoOutinfo(String rc, String errormsg, SatisfiedProblemInfo[] problems) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.Problems = problems;
	}

}
