package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 查询某个科室下的所有医生以及医生简介
 *
 */
public class HisGetDoctorInInfo {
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
		// The search type is 0 for the current department only, or 1 for its second-level
		// departments. It is stored unchecked.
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
	
}
