/*
 * Carries the result of a cost list lookup: an rc value, an error message, an array of
 * InHospitalCostGetListInfo entries, an extension string and a platform ID. Constructors cover the
 * status-only and status-plus-list cases, extInfo and platformId are set only through setters, and
 * toString renders a one-line summary.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InHospitalCostGetListOutInfo implements Serializable {

	/** 用于序列化操作 */
	private static final long serialVersionUID = 8985848294211221727L;
	
	private String rc; 
	private String errormsg; 
	private InHospitalCostGetListInfo[] costgetlistinfo; 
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
	/**
	 * Returns and stores the array reference itself with no copy, so later edits to the array by
	 * either side show in this object.
	 */
	public InHospitalCostGetListInfo[] getCostgetlistinfo() {
		return costgetlistinfo;
	}
	public void setCostgetlistinfo(InHospitalCostGetListInfo[] costgetlistinfo) {
		this.costgetlistinfo = costgetlistinfo;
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
	
	public InHospitalCostGetListOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public InHospitalCostGetListOutInfo(String rc, String errormsg,
			InHospitalCostGetListInfo[] costgetlistinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.costgetlistinfo = costgetlistinfo;
	}

	public InHospitalCostGetListOutInfo() {
		super();
	}


	/**
	 * Null and zero-length arrays print the same empty notice and omit platformId; otherwise the
	 * length is appended, so three entries end the text with
	 * "InHospitalPrintDetailInfo[].length=3". A null rc or errormsg prints as "null".
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if(null == costgetlistinfo || 0 == costgetlistinfo.length){
			return (sb
					.append("【获取住院清单明细信息列表】->【InHospitalCostGetListInfo】：")
					.append("rc=" + rc)
					.append(", ")
					.append("errormsg=" + errormsg)
					.append(", ")
					.append("InHospitalPrintDetailInfo[]对象为空！")).toString();
		}else{
			return (sb
					.append("【获取住院清单明细信息列表】->【InHospitalCostGetListInfo】：")
					.append("rc=" + rc)
					.append(", ")
					.append("errormsg=" + errormsg)
					.append(", ")
					.append("platformId=" + platformId)
					.append(", ")
					.append("InHospitalPrintDetailInfo[].length="+costgetlistinfo.length))
					.toString();
		}
	}
	
	


}
