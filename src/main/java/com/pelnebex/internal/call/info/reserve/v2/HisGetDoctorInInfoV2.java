package com.pelnebex.internal.call.info.reserve.v2;

import java.io.Serializable;

/**
 * 查询某个科室下的所有医生以及医生简介V2
 *
 */
public class HisGetDoctorInInfoV2 implements Serializable{

	/**
	 * Changing this constant breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 2348006854891095229L;
	/**
	 * 0:只查询当前科室的医生列表 1:查询当前科室下的所有二级科室里的医生列表
	 */
	private String SearchType;
	/**
	 * 科室代码
	 */
	private String DepartCode;
	/**
	 * 医院唯一编号
	 */
	private String hospitalID;
	/**
	 * 用户ID 不是必填字段
	 */
	private String parentid;
	/**
	 * 医院唯一编号
	 * @return
	 */
	public String getHospitalID() {
		return hospitalID;
	}
	/**
	 * 医院唯一编号
	 * @param hospitalID
	 */
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	/**
	 *  0:只查询当前科室的医生列表 1:查询当前科室下的所有二级科室里的医生列表
	 * @return
	 */
	public String getSearchType() {
		return SearchType;
	}
	/**
	 *  0:只查询当前科室的医生列表 1:查询当前科室下的所有二级科室里的医生列表
	 * @param searchType
	 */
	public void setSearchType(String searchType) {
		SearchType = searchType;
	}
	/**
	 * 科室代码
	 * @return
	 */
	public String getDepartCode() {
		return DepartCode;
	}
	/**
	 * 科室代码
	 * @param departCode
	 */
	public void setDepartCode(String departCode) {
		DepartCode = departCode;
	}
	/**
	 * 用户ID 不是必填字段
	 * @return parentid
	 */
	public String getParentid() {
		return parentid;
	}
	/**
	 * 用户ID 不是必填字段
	 * @param parentid
	 */
	public void setParentid(String parentid) {
		// parentid is optional and may remain null.
		this.parentid = parentid;
	}
	
}
