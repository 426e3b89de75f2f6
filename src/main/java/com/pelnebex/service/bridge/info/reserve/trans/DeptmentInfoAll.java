/*
 * Carries one department's full record as a Serializable bean of plain fields: hospital, codes,
 * name, parent and level, location, description, audit values and spare extension strings.
 * Instances are either created empty and filled through setters, or built by the fourteen-argument
 * constructor. That constructor leaves the six later fields null: PhotoUrl, ext1, ext2, ext3,
 * hisdeptcode and DepartType.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized instances can then no longer be read.
 */
public class DeptmentInfoAll implements Serializable {
	private String HospitalId;// 医院编码
	private String PtDeptCode;// 科室标准编码
	private String DeptName; // 科室名称
	private String InputCode;// 拼音助记码
	private String ParentId; // 科室父类
	/**
	 * Held as a primitive int, so an instance that was never given a level reads 0 rather than
	 * null. OrderNum below behaves the same way.
	 */
	private int DeptLevel;// 科室集别
	private String Location; // 位置
	private String DeptDes; // 科室特点
	private String CreateTime;// 创建时间
	private String Creator;// 创建者
	private String LastModify;// 最后修改时间
	private String LastModifier;// 最后修改者
	private int OrderNum;// 序号
	private String Flag;// 备用字段
	private String PhotoUrl;
	private String ext1;
	private String ext2;
	private String ext3;
	/**
	 * Unlike its neighbours this field starts lower case, so its accessors are getHisdeptcode and
	 * setHisdeptcode. Code that maps by property name must use that exact spelling.
	 */
	private String hisdeptcode;
	private String DepartType;
	
	
	public String getDepartType() {
		return DepartType;
	}

	/**
	 * The assignment reaches the field without this because the field name and the parameter
	 * differ in the case of their first letter. Renaming the parameter to DepartType would assign
	 * the parameter to itself and leave the field unchanged.
	 */
	public void setDepartType(String departType) {
		DepartType = departType;
	}

	public String getHospitalId() {
		return HospitalId;
	}

	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}

	public String getPtDeptCode() {
		return PtDeptCode;
	}

	public void setPtDeptCode(String ptDeptCode) {
		PtDeptCode = ptDeptCode;
	}

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	public String getInputCode() {
		return InputCode;
	}

	public void setInputCode(String inputCode) {
		InputCode = inputCode;
	}

	public String getParentId() {
		return ParentId;
	}

	public void setParentId(String parentId) {
		ParentId = parentId;
	}

	public int getDeptLevel() {
		return DeptLevel;
	}

	public void setDeptLevel(int deptLevel) {
		DeptLevel = deptLevel;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		Location = location;
	}

	public String getDeptDes() {
		return DeptDes;
	}

	public void setDeptDes(String deptDes) {
		DeptDes = deptDes;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCreator() {
		return Creator;
	}

	public void setCreator(String creator) {
		Creator = creator;
	}

	public String getLastModify() {
		return LastModify;
	}

	public void setLastModify(String lastModify) {
		LastModify = lastModify;
	}

	public String getLastModifier() {
		return LastModifier;
	}

	public void setLastModifier(String lastModifier) {
		LastModifier = lastModifier;
	}

	public int getOrderNum() {
		return OrderNum;
	}

	public void setOrderNum(int orderNum) {
		OrderNum = orderNum;
	}

	public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	public String getHisdeptcode() {
		return hisdeptcode;
	}

	public void setHisdeptcode(String hisdeptcode) {
		this.hisdeptcode = hisdeptcode;
	}

	/**
	 * Arguments follow the declaration order of the first fourteen fields. Adjacent String
	 * arguments can be swapped without any compile error, so callers must match positions exactly.
	 */
	public DeptmentInfoAll(String hospitalId, String ptdeptCode,
			String deptName, String inputCode, String parentId, int deptLevel,
			String location, String deptDes, String createTime, String creator,
			String lastModify, String lastModifier, int orderNum, String flag) {
		HospitalId = hospitalId;
		PtDeptCode = ptdeptCode;
		DeptName = deptName;
		InputCode = inputCode;
		ParentId = parentId;
		DeptLevel = deptLevel;
		Location = location;
		DeptDes = deptDes;
		CreateTime = createTime;
		Creator = creator;
		LastModify = lastModify;
		LastModifier = lastModifier;
		OrderNum = orderNum;
		Flag = flag;
	}

	/**
	 * Declared explicitly because declaring the other constructor removes Java's implicit
	 * no-argument one. Code that creates an empty instance and fills it through setters depends on
	 * this constructor.
	 */
	public DeptmentInfoAll() {
	}

	public String getPhotoUrl() {
		return PhotoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		PhotoUrl = photoUrl;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
}
