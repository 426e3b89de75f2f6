/*
 * Minimal result holder for an error code and message, built empty or with both values and printed
 * by toString in bracketed form.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

public class CollectDataOutInfo implements Serializable{
	private String rc;
	private String errormsg;
	
	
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
	public CollectDataOutInfo(String rc,String errormsg){
		this.rc=rc;
		this.errormsg=errormsg;
	}
	
	public CollectDataOutInfo(){
		
	}
	@Override
	public String toString() {
		// Unset values print as null.
		return "CollectDataOutInfo [rc=" + rc + ", errormsg=" + errormsg + "]";
	}
	
	
	
	
	

}
