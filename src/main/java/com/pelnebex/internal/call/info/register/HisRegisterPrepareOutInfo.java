/*
 * Serializable result of a register-prepare step, carrying a RegisterID that starts as an empty
 * string rather than null and an optional extInfo string.
 */
package com.pelnebex.internal.call.info.register;

import java.io.Serializable;

public class HisRegisterPrepareOutInfo implements Serializable{
	private String RegisterID="";
	private String extInfo;
	
	public String getRegisterID() {
		return RegisterID;
	}
	public void setRegisterID(String registerID) {
		RegisterID = registerID;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	

	
}
