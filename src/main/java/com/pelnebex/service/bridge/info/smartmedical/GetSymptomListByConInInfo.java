/*
 * Input parameters for listing main symptoms. It holds a hospital id, parent and own body-type
 * ids, a symptom name and description, paging conditions and an extInfo passthrough. It has only
 * the implicit no-argument constructor, so every field is filled through setters and any field
 * left unset stays null.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

public class GetSymptomListByConInInfo implements Serializable {
	private static final long serialVersionUID = 6922231303177436458L;

	private String hospitalId;                 //医院ID(多院通应用必传）
	private String parentBqId;             //父身体类型ID
	private String bqId;                   //身体类型ID
	private String sptName;                //主症状名称
	private String sptDes;                 //主症状描述
	/**
	 * Null unless setPageactionin is called; this class applies no default paging.
	 */
	private PageActionInInfo pageactionin;     //分页查询条件

	private String extInfo;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getParentBqId() {
		return parentBqId;
	}

	public void setParentBqId(String parentBqId) {
		this.parentBqId = parentBqId;
	}

	public String getBqId() {
		return bqId;
	}

	public void setBqId(String bqId) {
		this.bqId = bqId;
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

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

}
