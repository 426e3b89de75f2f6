/*
 * Result of GetResourceVersion: return code and message, plus versionId, which is set only when
 * the source has a configured version.
 */
package com.pelnebex.service.bridge.info.SecureMachine;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetResourceVersionOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	/**
	 * String form of the highest VERSION_ID found for the source.
	 */
	private String versionId;

	public GetResourceVersionOutInfo() {
	}

	public GetResourceVersionOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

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

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	@Override
	public String toString() {
		return "【出参信息】->【GetResourceVersionOutInfo】：" + JSONParser.fromObject(this);
	}
}
