/*
 * Holds the reply to a satisfaction lookup: a return code, an error message, an array of
 * SatisfiedObjectInnerInfo records, extra text and a platform sequence id. Per the field notes, rc
 * "0" means success and any other value failure, with errormsg null or "" on success. No field has
 * an initializer, so whatever a constructor leaves out stays null; the shorter constructors drop
 * platformId and extInfo, then innerInfo, in turn.
 */
package com.pelnebex.internal.call.info.satisfied.v1;

import java.io.Serializable;

public class HisSatisfiedObjectOutInfo implements Serializable {

	private static final long serialVersionUID = -8921685831044251866L;
	/**
	 * 返回码，0代表成功，其他代表失败
	 */
	private String rc;
	public String getRc() {
		return rc;
	}


	public void setRc(String rc) {
		this.rc = rc;
	}
	
	
	/**
	 * 错误消息提示，成功为：null或""，错误为详细错误描述
	 */
	private String errormsg;
	public String getErrormsg() {
		return errormsg;
	}


	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	
	
	/**
	 * 满意调查对象信息
	 */
	private SatisfiedObjectInnerInfo[] innerInfo;
	/**
	 * Returns the stored array itself rather than a copy, so a caller changing its elements
	 * changes this reply's records; it is null unless set.
	 */
	public SatisfiedObjectInnerInfo[] getInnerInfo() {
		return innerInfo;
	}


	/**
	 * Stores the caller's array reference as is, so later changes to that array show through this
	 * object.
	 */
	public void setInnerInfo(SatisfiedObjectInnerInfo[] innerInfo) {
		this.innerInfo = innerInfo;
	}
	
	
	/**
	 * 扩展信息
	 */
	private String extInfo;
	public String getExtInfo() {
		return extInfo;
	}


	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	
	/**
	 * 平台seqno
	 */
	private String platformId;
	
	public String getPlatformId() {
		return platformId;
	}
	
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	
	/**
	 * <p>Title:HisSatisfiedObjectOutInfo</p>
	 * <p>Description:带参构造函数</p>
	 * @param rc 返回码，0代表成功，其他代表失败
	 * @param errormsg 错误消息提示，成功为：null或""，错误为详细错误描述
	 * @param innerInfo 满意调查对象信息
	 * @param extInfo 扩展信息
	 * @param platformId 平台seqno
	 */
	public HisSatisfiedObjectOutInfo(String rc, String errormsg, SatisfiedObjectInnerInfo[] innerInfo, String extInfo, String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerInfo = innerInfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}


	/**
	 * <p>Title:HisSatisfiedObjectOutInfo</p>
	 * <p>Description:带部分参数构造函数</p>
	 * @param rc 返回码，0代表成功，其他代表失败
	 * @param errormsg 错误消息提示，成功为：null或""，错误为详细错误描述
	 * @param innerInfo 满意调查对象信息
	 */
	public HisSatisfiedObjectOutInfo(String rc, String errormsg, SatisfiedObjectInnerInfo[] innerInfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerInfo = innerInfo;
	}


	/**
	 * <p>Title:HisSatisfiedObjectOutInfo</p>
	 * <p>Description:带部分参数构造函数</p>
	 * @param rc 返回码，0代表成功，其他代表失败
	 * @param errormsg 错误消息提示，成功为：null或""，错误为详细错误描述
	 */
	public HisSatisfiedObjectOutInfo(String rc, String errormsg) {
		// Meant for replies without records: innerInfo, extInfo and platformId stay null, so
		// readers must null-check innerInfo before iterating, for example when rc is not "0".
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}


	/**
	 * <p>Title:HisSatisfiedObjectOutInfo</p>
	 * <p>Description:无参数构造函数</p>
	 */
	public HisSatisfiedObjectOutInfo() {
		// All five fields stay null until their setters are called.
		super();
	}
	
	

}
