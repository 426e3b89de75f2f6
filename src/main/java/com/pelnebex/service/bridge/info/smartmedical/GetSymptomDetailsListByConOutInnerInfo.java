/*
 * One symptom-detail entry: detail id, owning symptom id, name, description, an operator code and
 * a sort number. It is a plain bean with no checks; sptId ties the entry back to the symptom that
 * was queried.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

/**
 * 【出参】--获取症状详情列表内部对象
 */
public class GetSymptomDetailsListByConOutInnerInfo implements Serializable {

	private static final long serialVersionUID = 2844566337471773331L;

	/**
	 * 症状详情Id
	 */
	private String sptdId;
	/**
	 * 症状Id
	 */
	private String sptId;
	/**
	 * 详情名称
	 */
	private String sptdName;
	/**
	 * 详情描述
	 */
	private String sptdDes;
	/**
	 * 操作符 
	 * 11：出现 
	 * 12：没有 
	 * 13 ：<   >  <= >= =
	 * 14:  =天；-天；+天
	 */
	private String sptdOpch;
	/**
	 * 排序
	 */
	private int ordernum;
	
	public String getSptdId() {
		return sptdId;
	}

	public void setSptdId(String sptdId) {
		this.sptdId = sptdId;
	}

	public String getSptId() {
		return sptId;
	}

	public void setSptId(String sptId) {
		this.sptId = sptId;
	}

	public String getSptdName() {
		return sptdName;
	}

	public void setSptdName(String sptdName) {
		this.sptdName = sptdName;
	}

	public String getSptdDes() {
		return sptdDes;
	}

	public void setSptdDes(String sptdDes) {
		this.sptdDes = sptdDes;
	}

	public String getSptdOpch() {
		return sptdOpch;
	}

	/**
	 * Stored as a String even though the documented codes are numbers such as 11 or 14, so
	 * comparisons must use the text form.
	 */
	public void setSptdOpch(String sptdOpch) {
		this.sptdOpch = sptdOpch;
	}

	public int getOrdernum() {
		return ordernum;
	}

	/**
	 * An int, so an entry whose sort number was never set reads 0.
	 */
	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}

	
}
