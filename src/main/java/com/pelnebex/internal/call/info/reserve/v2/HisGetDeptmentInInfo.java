package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 查询科室及医院信息 输入
 *
 */
public class HisGetDeptmentInInfo {
	
	
	/**
	 * 搜索类型 0:查询所有一级科室列表； 1:查询所有非一级科室列表(二级科室)； 2:查询科室名称跟描述包含"关键词"的所有科室
都可以不用做模糊筛选，直接查询所有科室
	 */
	private String SearchType;
	/**
	 * 科室代码 HIS中科室的代码，部分接口需要科室代码作为输入，部分接口只需要科室名称就行
	 */
	private String DepartCode;
	/**
	 * 科室级别 预留 （医院二期时有用）
	 */
	private String DepartLevel;
	/**
	 * 科室类别 B:临床科室； C:财产科室； I:内部单位； M:管理单元； O:门急诊（对于临床、医技科室可以利用这个标志过滤出门急诊的科室。）； T:医技科室；
	 */
	private String DepartType;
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
		// The getter and setter use the name hospitalID, while the other fields use an upper-case
		// initial. Field-name-based mapping sees this difference.
		this.hospitalID = hospitalID;
	}
	/**
	 * 0:查询所有一级科室列表； 1:查询所有非一级科室列表(二级科室)； 2:查询科室名称跟描述包含"关键词"的所有科室
	 * @return
	 */
	public String getSearchType() {
		return SearchType;
	}
	/**
	 * 0:查询所有一级科室列表； 1:查询所有非一级科室列表(二级科室)； 2:查询科室名称跟描述包含"关键词"的所有科室
	 * @param searchType
	 */
	public void setSearchType(String searchType) {
		// The search type is a string code, not a number. A value outside 0, 1 and 2 is stored as
		// given, with no check.
		SearchType = searchType;
	}
	/**
	 *  科室代码 HIS中科室的代码，部分接口需要科室代码作为输入，部分接口只需要科室名称就行
	 * @return
	 */
	public String getDepartCode() {
		return DepartCode;
	}
	/**
	 *  科室代码 HIS中科室的代码，部分接口需要科室代码作为输入，部分接口只需要科室名称就行
	 * @param departCode
	 */
	public void setDepartCode(String departCode) {
		DepartCode = departCode;
	}
	/**
	 * 科室级别 预留 （医院二期时有用）
	 * @return
	 */
	public String getDepartLevel() {
		return DepartLevel;
	}
	/**
	 * 科室级别 预留 （医院二期时有用）
	 * @param departLevel
	 */
	public void setDepartLevel(String departLevel) {
		DepartLevel = departLevel;
	}
	/**
	 * 科室类别 B:临床科室； C:财产科室； I:内部单位； M:管理单元； O:门急诊（对于临床、医技科室可以利用这个标志过滤出门急诊的科室。）； T:医技科室；
	 * @return
	 */
	public String getDepartType() {
		return DepartType;
	}
	/**
	 * 科室类别 B:临床科室； C:财产科室； I:内部单位； M:管理单元； O:门急诊（对于临床、医技科室可以利用这个标志过滤出门急诊的科室。）； T:医技科室；
	 * @param departType
	 */
	public void setDepartType(String departType) {
		// The department type is a single-letter code from the list in the field comment. Nothing
		// here validates it.
		DepartType = departType;
	}


	
}
