/*
 * Wraps the outcome of an inpatient detail list lookup: an rc value, an error message, a platform
 * ID and an array of InHospitalPrintDetailInfo lines. Constructors take rc alone, rc with a
 * message, or both plus the array; platformId is set only by its setter. It implements
 * Serializable without an explicit serialVersionUID, so Java derives one from the class structure
 * and that value changes when members change.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

public class InHospitalPrintGetDetailInfo implements Serializable {

	private String rc;
	
	private String errormsg;
	
	private String platformId;
	
	private InHospitalPrintDetailInfo[] nHospitalPrintDetailInfo;

	/**
	 * Hands out the stored array itself, not a copy, so a caller that edits it changes this
	 * object.
	 */
	public InHospitalPrintDetailInfo[] getnHospitalPrintDetailInfo() {
		return nHospitalPrintDetailInfo;
	}

	public void setnHospitalPrintDetailInfo(
			InHospitalPrintDetailInfo[] nHospitalPrintDetailInfo) {
		this.nHospitalPrintDetailInfo = nHospitalPrintDetailInfo;
	}

	/** 获取字段rc */
	public String getRc() {
		return rc;
	}

	/** 设置字段rc */
	public void setRc(String rc) {
		this.rc = rc;
	}

	/** 获取字段errormsg */
	public String getErrormsg() {
		return errormsg;
	}

	/** 设置字段errormsg */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	/** 获取字段platformId */
	public String getPlatformId() {
		return platformId;
	}

	/** 设置字段platformId */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public InHospitalPrintGetDetailInfo() {
		super();
	}

	public InHospitalPrintGetDetailInfo(String rc) {
		super();
		this.rc = rc;
	}

	public InHospitalPrintGetDetailInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public InHospitalPrintGetDetailInfo(
			String rc, 
			String errormsg,
			InHospitalPrintDetailInfo[] nHospitalPrintDetailInfo) 
	{		
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.nHospitalPrintDetailInfo = nHospitalPrintDetailInfo;
	}

	/**
	 * A null or empty array yields the empty notice without platformId; otherwise platformId and
	 * the array length are appended, ending in "InHospitalPrintDetailInfo[].length=5" for five
	 * lines.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if(null == this.nHospitalPrintDetailInfo 
				|| 0 == this.nHospitalPrintDetailInfo.length)
		{
			return (sb
					.append("【获取住院清单明细信息列表】->【InHospitalPrintGetDetailInfo】：")
					.append("rc=" + rc)
					.append(", ")
					.append("errormsg=" + errormsg)
					.append(", ")
					.append("InHospitalPrintDetailInfo[]对象为空！")).toString();
		}else{
			return (sb
					.append("【获取住院清单明细信息列表】->【InHospitalPrintGetDetailInfo】：")
					.append("rc=" + rc)
					.append(", ")
					.append("errormsg=" + errormsg)
					.append(", ")
					.append("platformId=" + platformId)
					.append(", ")
					.append("InHospitalPrintDetailInfo[].length="+nHospitalPrintDetailInfo.length))
					.toString();
		}
	}
	
	
}
