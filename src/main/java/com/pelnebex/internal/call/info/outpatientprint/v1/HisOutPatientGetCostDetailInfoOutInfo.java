/*
 * Wraps a cost-detail reply: result code, error message, an array of
 * OutPatientGetCostDetailInfoInnerInfo rows and a platform id, with no logic beyond accessors.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

public class HisOutPatientGetCostDetailInfoOutInfo implements Serializable{

		
	/**
	 * Fixed serialization identifier, as in the matching request class.
	 */
	private static final long serialVersionUID = -519956362108894007L;
	
	
	private String rc;					//返回代码
	private String errormsg;			//错误信息
	private OutPatientGetCostDetailInfoInnerInfo[] innerinfo;	//结果集合
	private String platformId;			//他方平台ID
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
	public OutPatientGetCostDetailInfoInnerInfo[] getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(
			OutPatientGetCostDetailInfoInnerInfo[] innerinfo) {
		this.innerinfo = innerinfo;
	}
	public String getPlatformId() {
		return platformId;
	}
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	public HisOutPatientGetCostDetailInfoOutInfo() {
		super();
	}
	/**
	 * Builds a reply with only a code and message. innerinfo and platformId stay null, so readers
	 * of getInnerinfo must handle a null array.
	 */
	public HisOutPatientGetCostDetailInfoOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * Keeps the passed array reference rather than a copy, as setInnerinfo does.
	 */
	public HisOutPatientGetCostDetailInfoOutInfo(String rc, String errormsg,
			OutPatientGetCostDetailInfoInnerInfo[] innerinfo,
			String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.innerinfo = innerinfo;
		this.platformId = platformId;
	}
	

}
