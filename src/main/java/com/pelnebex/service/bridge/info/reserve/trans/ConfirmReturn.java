/*
 * Holds sixteen String values, led by rc and errormsg, with a getter and a setter for each one.
 * Four constructors set no fields, the first two, the first three, or all sixteen. The class
 * implements Serializable, and since every field is a String, a whole instance can be serialized.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class ConfirmReturn implements Serializable{
	private String rc;
	private String errormsg;
	private String jzxh;
	private String jzsj;
	private String jzdz;
	private String jzendsj;
	/**
	 * Its accessors keep the underscore in their names: getTicket_number and setTicket_number.
	 */
	private String ticket_number;
	private String limitebegindate;
	private String limiteenddate;
	private String ext1;
	private String ext2;
	private String ext3;
    private String smscontent;
    private String jybtime;
	private String jyetime;	
	private String jytime;	
	
	
	public String getJzendsj() {
		return jzendsj;
	}

	

	public String getJybtime() {
		return jybtime;
	}



	public void setJybtime(String jybtime) {
		this.jybtime = jybtime;
	}



	public String getJyetime() {
		return jyetime;
	}



	public void setJyetime(String jyetime) {
		this.jyetime = jyetime;
	}



	public void setJzendsj(String jzendsj) {
		this.jzendsj = jzendsj;
	}

	public String getTicket_number() {
		return ticket_number;
	}

	public void setTicket_number(String ticket_number) {
		this.ticket_number = ticket_number;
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
	public String getJzxh() {
		return jzxh;
	}
	public void setJzxh(String jzxh) {
		this.jzxh = jzxh;
	}
	public String getJzsj() {
		return jzsj;
	}
	public void setJzsj(String jzsj) {
		this.jzsj = jzsj;
	}
	public String getJzdz() {
		return jzdz;
	}
	public void setJzdz(String jzdz) {
		this.jzdz = jzdz;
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
	/**
	 * The explicit super() only runs Object's constructor. The fourteen fields not set here stay
	 * null.
	 */
	public ConfirmReturn(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * All sixteen fields start as null.
	 */
	public ConfirmReturn() {
		super();
	}
    public String getSmscontent() {
        return smscontent;
    }

    public void setSmscontent(String smscontent) {
        this.smscontent = smscontent;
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



	/**
	 * Works like the two-argument form but also sets jzxh; the other thirteen fields stay null.
	 */
	public ConfirmReturn(String rc, String errormsg, String jzxh) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.jzxh = jzxh;
	}



	public String getJytime() {
		return jytime;
	}



	public void setJytime(String jytime) {
		this.jytime = jytime;
	}



	/**
	 * Arguments follow field-declaration order, ending with smscontent, jybtime, jyetime and
	 * jytime. All sixteen are Strings, so only position tells them apart, and swapping two
	 * arguments compiles without error.
	 */
	public ConfirmReturn(String rc, String errormsg, String jzxh, String jzsj, String jzdz, String jzendsj,
			String ticket_number, String limitebegindate, String limiteenddate, String ext1, String ext2, String ext3,
			String smscontent, String jybtime,String jyetime,String jytime) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.jzxh = jzxh;
		this.jzsj = jzsj;
		this.jzdz = jzdz;
		this.jzendsj = jzendsj;
		this.ticket_number = ticket_number;
		this.limitebegindate = limitebegindate;
		this.limiteenddate = limiteenddate;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.smscontent = smscontent;
		this.jybtime = jybtime;
		this.jyetime = jyetime;
		this.jytime = jytime;
	}
	
	
	
	
	
}
