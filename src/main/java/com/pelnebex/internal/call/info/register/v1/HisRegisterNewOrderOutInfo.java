/*
 * Carries the result of creating an appointment registration record: a result code, an error
 * message, pass-through extra info and a single inner record. The doctor-list result uses an array
 * of inner records instead. It is built empty, with only code and message, or with all four
 * values.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

/**
 * 外部生成预约挂号流水记录→HIS出参 
 * 
 */
public class HisRegisterNewOrderOutInfo  implements Serializable{
	private static final long serialVersionUID = -2771437236042739323L;
	/** 结果代码 成功0， 异常1，失败2	 */
	private String rc;
	/** 错误信息	 */
	private String errormsg;
	/** 扩展信息	 */
	private String extInfo;
	/**
	 * HIS 内部使用的相关信息
	 * {@link RegisterNewOrderInnerInfo } 
	 */
	private RegisterNewOrderInnerInfo innerinfo;
	
	
	public String getRc(){
		return rc;
	}
	public void setRc(String rc){
		this.rc = rc;
	}
	public String getErrormsg(){
		return errormsg;
	}
	public void setErrormsg(String errormsg){
		this.errormsg = errormsg;
	}
	public String getExtInfo(){
		return extInfo;
	}
	public void setExtInfo(String extInfo){
		this.extInfo = extInfo;
	}
	public RegisterNewOrderInnerInfo getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(RegisterNewOrderInnerInfo innerinfo) {
		this.innerinfo = innerinfo;
	}
	
	public HisRegisterNewOrderOutInfo() {}
	/**
	 * Leaves extInfo and innerinfo null, so code reading a result built this way must check
	 * innerinfo before using it.
	 */
	public HisRegisterNewOrderOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	/**
	 * Stores the inner record reference as given, so later changes made through the caller's
	 * reference show through this object.
	 */
	public HisRegisterNewOrderOutInfo(String rc, String errormsg,String extInfo,RegisterNewOrderInnerInfo innerinfo) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo=extInfo;
		this.innerinfo = innerinfo;
	}
	
	
}
