/*
 * Wraps the result of a settlement-prepare call: a result code, an error message, extra text and a
 * nested RegisterSettlementPrepareInnerInfo detail object. Constructors or setters set these
 * values, and getters read them back unchanged.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class HisRegisterSettlementPrepareOutInfo implements Serializable{
private static final long serialVersionUID = 7698498960727839053L;
private String rc;
private String errormsg;
private String extInfo;

/**
 * Serializing this object also writes innerinfo when it is non-null, so its runtime class must be
 * Serializable or writing fails with NotSerializableException.
 */
private RegisterSettlementPrepareInnerInfo innerinfo;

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

public RegisterSettlementPrepareInnerInfo getInnerinfo() {
	return innerinfo;
}

public void setInnerinfo(RegisterSettlementPrepareInnerInfo innerinfo) {
	this.innerinfo = innerinfo;
}

public HisRegisterSettlementPrepareOutInfo() {
	super();
}

/**
 * Leaves extInfo and innerinfo null, so getInnerinfo on a result built this way returns null.
 */
public HisRegisterSettlementPrepareOutInfo(String rc, String errormsg) {
	super();
	this.rc = rc;
	this.errormsg = errormsg;
	
}
public HisRegisterSettlementPrepareOutInfo(String rc, String errormsg,
		String extInfo, RegisterSettlementPrepareInnerInfo innerinfo) {
	super();
	this.rc = rc;
	this.errormsg = errormsg;
	this.extInfo = extInfo;
	this.innerinfo = innerinfo;
}


}
