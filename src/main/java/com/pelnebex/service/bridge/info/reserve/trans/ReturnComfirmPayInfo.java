/*
 * A reply carrying rc and errormsg plus address, jzsj, a limit begin and end date, serialNo, seqNo
 * and ext1 to ext3. It declares rc and errormsg itself rather than extending ReMessageInfo, and
 * every field is a string.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ReturnComfirmPayInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rc;
	private String errormsg;
	private String address;
	private String ext1;
	private String ext2;
	private String ext3;
	private String jzsj;
	/**
	 * The limit dates are two separate strings; nothing here checks that the begin date falls
	 * before the end date.
	 */
	private String limitebegindate;
	private String limiteenddate;
	private String serialNo;
	private String seqNo;

	public ReturnComfirmPayInfo() {
	}

	/**
	 * Sets only rc and errormsg; every other field stays null, so a reply built this way carries
	 * no address, dates or numbers.
	 */
	public ReturnComfirmPayInfo(String rc, String errormsg) {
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getJzsj() {
		return jzsj;
	}

	public void setJzsj(String jzsj) {
		this.jzsj = jzsj;
	}

	public String getLimitebegindate() {
		return limitebegindate;
	}

	public void setLimitebegindate(String limitebegindate) {
		this.limitebegindate = limitebegindate;
	}

	public String getLimiteenddate() {
		return limiteenddate;
	}

	public void setLimiteenddate(String limiteenddate) {
		this.limiteenddate = limiteenddate;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
}
