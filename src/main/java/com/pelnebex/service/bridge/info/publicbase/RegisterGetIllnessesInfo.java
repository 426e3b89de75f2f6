/*
 * Holds the parameters of an illness-list query: an illness code and name, a count, a hospital ID,
 * a PageActionInInfo paging request and an extension string. Callers either fill all six through
 * the full constructor or start empty and use the setters. toString renders the whole object
 * through JSONParser for logging.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
* @Title: RegisterGetIllnessesInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 取疾病列表入参信息实体类
* 
* 
*/
public class RegisterGetIllnessesInfo implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -8253879944258827687L;
	/**
	* 疾病代码
	*/
	private String illnessesCode;
	/**
	* 疾病名称
	*/
	private String illnessesName;
	/**
	* 数量
	*/
	private int count;
	/**
	 * 医院ID
	 */
	private String hospitalID;
	
	/**
	 * 分页对象
	 */
	private PageActionInInfo pageactionin;
	
	/**
	 * 扩展
	 */
	private String extInfo;

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}

	public String getIllnessesCode() {
		return illnessesCode;
	}

	public void setIllnessesCode(String illnessesCode) {
		this.illnessesCode = illnessesCode;
	}

	public String getIllnessesName() {
		return illnessesName;
	}

	public void setIllnessesName(String illnessesName) {
		this.illnessesName = illnessesName;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getHospitalID() {
		return hospitalID;
	}

	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	
	

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	

	/**
	 * Leaves every reference field null and count at 0.
	 */
	public RegisterGetIllnessesInfo() {

	}

	/**
	 * @param illnessesCode
	 *            疾病代码
	 * @param illnessesName
	 *            疾病名称
	 * @param count
	 *            数量
	 * @param hospitalID
	 *            医院ID
	 * @param pageactionin
	 *            分页对象
	 * @param extInfo
	 *            扩展
	 */
	public RegisterGetIllnessesInfo(String illnessesCode, String illnessesName,
			int count, String hospitalID, PageActionInInfo pageactionin,
			String extInfo) {
		// Arguments are assigned one-to-one with no checks, so a null paging object or a negative
		// count passes through unchanged.
		super();
		this.illnessesCode = illnessesCode;
		this.illnessesName = illnessesName;
		this.count = count;
		this.hospitalID = hospitalID;
		this.pageactionin = pageactionin;
		this.extInfo = extInfo;
	}

	@Override
	public String toString() {
		// Passes this object itself to JSONParser.fromObject after a fixed label, so the log text
		// covers whatever that library extracts from the instance.
		return new StringBuilder("【 取疾病列表入参信息】->【RegisterGetIllnessesInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}
}
