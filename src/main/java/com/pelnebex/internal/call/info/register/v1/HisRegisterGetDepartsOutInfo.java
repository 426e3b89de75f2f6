/*
 * Holds the department query result: return code, error message, extInfo and an array of
 * RegisterGetDepartsInnerInfo entries. Only the four-argument constructor or setInnerinfo supplies
 * the array.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class HisRegisterGetDepartsOutInfo  implements Serializable {
	private String rc,errormsg,extInfo;
	/**
	 * The array reference is stored and returned as is, so the caller and this object share it; it
	 * is null after the two-argument or no-argument constructor.
	 */
	private RegisterGetDepartsInnerInfo [] innerinfo;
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
	public RegisterGetDepartsInnerInfo[] getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(RegisterGetDepartsInnerInfo[] innerinfo) {
		this.innerinfo = innerinfo;
	}
	public HisRegisterGetDepartsOutInfo(String rc, String errormsg,
			String extInfo, RegisterGetDepartsInnerInfo[] innerinfo)
	{
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.extInfo = extInfo;
		this.innerinfo = innerinfo;
	}
	/**
	 * Leaves extInfo and innerinfo null, so readers must check for null before iterating.
	 */
	public HisRegisterGetDepartsOutInfo(String rc, String errormsg)
	{
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public HisRegisterGetDepartsOutInfo()
	{
		super();
	}
	
   
}
