/*
 * Request bean for listing departments linked to a symptom and, optionally, one of its details. It
 * carries hospital id, symptom id, detail id, paging input and extension text. It can be built
 * empty and filled through setters, or through the four-argument constructor.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

/**
 * 【入参】--根据症状以及症状详情获取科室列表入参对象
 */
public class GetSymptomLinkDeptListByConInInfo implements Serializable {

	private static final long serialVersionUID = 7081598542906369109L;

	/**
	 * 渠道(医院)Id
	 */
	private String	hospitalId; 
	/**
	 * 症状Id 
	 */
	private String	sptId; 
	/**
	 * 症状详情Id(可空)
	 */
	private String	sptdId; 
	/**
	 * 分页对象
	 */
	private PageActionInInfo	pageactionin; 
	/**
	 * 扩展信息 
	 */
	private String	extInfo;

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

	/**
	 * The field note marks this as optional, so null is allowed here and nothing checks it.
	 */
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
	 * Sets everything except extInfo, which stays null until setExtInfo is called. The argument
	 * order is hospital, symptom, detail, paging.
	 */
	public GetSymptomLinkDeptListByConInInfo(String hospitalId, String sptId, String sptdId,
			PageActionInInfo pageactionin) {
		super();
		this.hospitalId = hospitalId;
		this.sptId = sptId;
		this.sptdId = sptdId;
		this.pageactionin = pageactionin;
	}

	/**
	 * Every field starts null; callers fill them through the setters.
	 */
	public GetSymptomLinkDeptListByConInInfo() {
		super();
	}
	
}
