/*
 * Input parameters for querying the doctors linked to a main symptom and a symptom-disease link.
 * It holds a hospital id, the symptom id, the link id, paging conditions and an extInfo
 * passthrough string, and is built with the four-argument constructor or with the empty
 * constructor followed by setters.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

public class GetSymptomLinkDocListByConInInfo implements Serializable {

	private static final long serialVersionUID = -1400869057136377836L;
	
	private String hospitalId;		//医院ID(多医院通应用必传）
	private String sptId;			//主症状ID
	private String sptdId;			//关联疾病ID
	private PageActionInInfo pageactionin;	//分页查询条件
	
	/**
	 * Not covered by the four-argument constructor, so it stays null unless setExtInfo is called.
	 */
	private String extInfo;

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getSptId() {
		return sptId;
	}

	public void setSptId(String sptId) {
		this.sptId = sptId;
	}

	public String getSptdId() {
		return sptdId;
	}

	public void setSptdId(String sptdId) {
		this.sptdId = sptdId;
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

	/**
	 * Assigns the four query fields but not extInfo.
	 */
	public GetSymptomLinkDocListByConInInfo(String hospitalId, String sptId, String sptdId,
			PageActionInInfo pageactionin) {
		this.hospitalId = hospitalId;
		this.sptId = sptId;
		this.sptdId = sptdId;
		this.pageactionin = pageactionin;
	}

	public GetSymptomLinkDocListByConInInfo() {
	}
	
}
