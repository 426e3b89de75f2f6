/*
 * Request bean for fetching a body-part list: hospital id, query type, sex filter, optional parent
 * part id, name filter, paging input and extension text. It has only the implicit constructor, so
 * string and paging fields start null and both int codes start at 0. That 0 is none of the
 * documented query or sex codes, so the caller must set them.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

/**
 * 【入参】--获取部位列表入参对象 
 */
public class GetBodyPartsListInInfo implements Serializable {

	private static final long serialVersionUID = -7928769267409465048L;

	/**
	 * 渠道(医院)Id 
	 */
	private String	hospitalId; 
	/**
	 * 查询类型 1:1级部位,2:上级部位下所有叶子节点,3:所有叶子节点 ,4:全部部位树
	 */
	private int	querytype; 
	/**
	 * 性别类型 1:男,2:女,3:不分性别
	 */
	private int	sexType; 
	/**
	 * 部位Id: 
	 * (querytype为2时有效)传上级
	 * (querytype为1时后为3时无效)
	 */
	private String	bqId;
	/**
	 * 部位名称(模糊传地查询)
	 */
	private String	bqName;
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

	public int getQuerytype() {
		return querytype;
	}

	/**
	 * No range check is made, so any int is stored as is; the documented values run from 1 to 4.
	 */
	public void setQuerytype(int querytype) {
		this.querytype = querytype;
	}

	public int getSexType() {
		return sexType;
	}

	/**
	 * Also unchecked; documented values are 1 to 3, and an unset field sends 0.
	 */
	public void setSexType(int sexType) {
		this.sexType = sexType;
	}

	public String getBqId() {
		return bqId;
	}

	/**
	 * Per the field note, this only takes effect when querytype is 2; nothing here enforces that
	 * pairing.
	 */
	public void setBqId(String bqId) {
		this.bqId = bqId;
	}

	public String getBqName() {
		return bqName;
	}

	public void setBqName(String bqName) {
		this.bqName = bqName;
	}

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	/**
	 * The paging input is stored by reference, so later changes to that object show up in this
	 * request.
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
