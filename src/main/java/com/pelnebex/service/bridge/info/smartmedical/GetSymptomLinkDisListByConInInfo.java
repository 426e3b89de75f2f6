/*
 * Request bean for fetching disease information linked to a symptom detail: hospital id, detail
 * id, symptom id, paging input and extension text. It can be built empty and filled through
 * setters, or through the four-argument constructor.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

/**
 * 【入参】--【请求】-根据症状详情获取疾病信息入参对象
 */
public class GetSymptomLinkDisListByConInInfo implements Serializable {

	private static final long serialVersionUID = -2794443059686192178L;

	/**
	 * 渠道(医院)Id
	 */
	private String	hospitalId; 
	/**
	 * 症状详情id
	 */
	private String	sptdId; 
	/**
	 * 症状Id
	 */
	private String	sptId; 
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

	public String getSptdId() {
		return sptdId;
	}

	/**
	 * Stored as given, with no check that it belongs to the symptom id set alongside it.
	 */
	public void setSptdId(String sptdId) {
		this.sptdId = sptdId;
	}

	public String getSptId() {
		return sptId;
	}

	public void setSptId(String sptId) {
		this.sptId = sptId;
	}

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	/**
	 * The paging input is kept by reference, so later changes to that object affect this request.
	 */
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
	 * The detail id comes before the symptom id here, the reverse of the department-list request's
	 * constructor. Both are Strings, so swapping them still compiles. extInfo is left null.
	 */
	public GetSymptomLinkDisListByConInInfo(String hospitalId, String sptdId, String sptId,
			PageActionInInfo pageactionin) {
		super();
		this.hospitalId = hospitalId;
		this.sptdId = sptdId;
		this.sptId = sptId;
		this.pageactionin = pageactionin;
	}

	/**
	 * Every field starts null until its setter is called.
	 */
	public GetSymptomLinkDisListByConInInfo() {
		super();
	}

	
}
