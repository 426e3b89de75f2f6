/*
 * Holds one symptom row: its id, name and description, the bq it sits under (bqId, bqName) with
 * that bq's parent (parentBqId, parentBqName), and two int ordering numbers, ordernum and
 * pordernum. It only stores values and defines no toString.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

public class GetSymptomListByConOutInnerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sptId;
	private String sptName;
	private String sptDes;
	private String bqId;
	private String parentBqId;
	private String bqName;
	/**
	 * An int defaults to 0 when unset, so 0 cannot tell a missing order from a real order of 0.
	 */
	private int ordernum;
	private String parentBqName;
	/**
	 * Also an int that defaults to 0.
	 */
	private int pordernum;

	public String getSptId() {
		return sptId;
	}

	public void setSptId(String sptId) {
		this.sptId = sptId;
	}

	public String getSptName() {
		return sptName;
	}

	public void setSptName(String sptName) {
		this.sptName = sptName;
	}

	public String getSptDes() {
		return sptDes;
	}

	public void setSptDes(String sptDes) {
		this.sptDes = sptDes;
	}

	public String getBqId() {
		return bqId;
	}

	public void setBqId(String bqId) {
		this.bqId = bqId;
	}

	public String getParentBqId() {
		return parentBqId;
	}

	public void setParentBqId(String parentBqId) {
		this.parentBqId = parentBqId;
	}

	public String getBqName() {
		return bqName;
	}

	public void setBqName(String bqName) {
		this.bqName = bqName;
	}

	public int getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}

	public String getParentBqName() {
		return parentBqName;
	}

	public void setParentBqName(String parentBqName) {
		this.parentBqName = parentBqName;
	}

	public int getPordernum() {
		return pordernum;
	}

	public void setPordernum(int pordernum) {
		this.pordernum = pordernum;
	}
}
