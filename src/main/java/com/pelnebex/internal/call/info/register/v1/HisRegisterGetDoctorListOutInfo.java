/*
 * Carries the doctor-list lookup result back: a result code, an error message, pass-through extra
 * info and an array of per-doctor inner records. It is built empty, with only code and message, or
 * with all four values.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

/**
 * 挂号类→外部获取得到某一科室的医生信息的方法→HIS出参
 * 
 */
public class HisRegisterGetDoctorListOutInfo implements Serializable {
	private static final long serialVersionUID = -5439735709969801671L;
	/**  结果代码 成功0， 异常1，失败2	 */
	private String rc;
	/** 错误信息	 */
	private String errormsg;
	/** 扩展信息	适用于外部需要传出HIS而后传回的信息 */
	private String extInfo;
	/**
	 * 内部使用信息
	 * {@link RegisterGetDoctorListInnerInfo }
	 */
	private RegisterGetDoctorListInnerInfo[] innerinfo;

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
	public RegisterGetDoctorListInnerInfo[] getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(RegisterGetDoctorListInnerInfo[] innerinfo) {
		this.innerinfo = innerinfo;
	}
	public HisRegisterGetDoctorListOutInfo() {}
	
	/**
	 * Leaves extInfo and innerinfo null, so code reading a result built this way must null-check
	 * the array before iterating it.
	 */
	public HisRegisterGetDoctorListOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	/**
	 * The array reference is stored as given, so later changes to the caller's array show through
	 * this object.
	 */
	public HisRegisterGetDoctorListOutInfo(String rc, String errormsg,String extInfo,RegisterGetDoctorListInnerInfo[] innerinfo) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo=extInfo;
		this.innerinfo = innerinfo;
	}
	
	
}
