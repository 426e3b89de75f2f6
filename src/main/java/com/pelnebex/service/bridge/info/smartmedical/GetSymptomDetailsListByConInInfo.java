/*
 * Request bean for listing the details of a symptom: hospital id, symptom id, paging input and
 * extension text. It has only the implicit constructor, so every field is null until set.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

/**
 * 【入参】--根据症状详情获取详情信息列表
 */
public class GetSymptomDetailsListByConInInfo implements Serializable {

	private static final long serialVersionUID = -5890404504240607652L;

	/**
	 * 渠道(医院)Id
	 */
	private String hospitalId;
	/**
	 * (传空对象‘[]’时,表示无限制)
	 */
	private String sptId;
	/**
	 * 分页对象指注：当返回out参数值中rc大于0,再调下一页分页对象赋值请求pageactionout
	 */
	private PageActionInInfo pageactionin;
	/**
	 * 扩展参数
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

	/**
	 * Stored as given; per the field note, the text [] means no restriction.
	 */
	public void setSptId(String sptId) {
		this.sptId = sptId;
	}

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	/**
	 * For the next page, the field note says to fill this from the previous reply's pageactionout
	 * once that reply's rc was above zero.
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
	
}
