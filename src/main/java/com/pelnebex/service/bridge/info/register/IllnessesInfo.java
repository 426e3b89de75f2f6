/*
 * Describes one illness category offered for registration: its code, its name, the number of
 * doctors that can be booked for it, and free extension text. It can be built whole with the
 * four-argument constructor, or built empty and filled by setters. doccount is an int, so an unset
 * count reads 0, the same as no doctors.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

public class IllnessesInfo implements Serializable{
	private static final long serialVersionUID = 3317986641290138853L;
	/**
	 * 疾病代码
	 */
	private String illnessescode;
	/**
	 * 疾病名称
	 */
	private String illnessesname;
	/**
	 * 可挂号医生数
	 */
	private int doccount;
	/**
	 * 扩展信息
	 */
	private String extInfo;
	public String getIllnessescode() {
		return illnessescode;
	}
	public void setIllnessescode(String illnessescode) {
		this.illnessescode = illnessescode;
	}
	public String getIllnessesname() {
		return illnessesname;
	}
	public void setIllnessesname(String illnessesname) {
		this.illnessesname = illnessesname;
	}
	public int getDoccount() {
		return doccount;
	}
	public void setDoccount(int doccount) {
		this.doccount = doccount;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public IllnessesInfo(String illnessescode, String illnessesname, int doccount, String extInfo) {
		super();
		this.illnessescode = illnessescode;
		this.illnessesname = illnessesname;
		this.doccount = doccount;
		this.extInfo = extInfo;
	}
	public IllnessesInfo() {
		super();
	}
	
	

}
