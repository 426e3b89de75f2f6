/*
 * Holds one department entry as plain fields: codes and names, date, schedule interval, search and
 * charge type, location, description, hierarchy level and parent, fee strings, counts and three
 * extension slots. Several string fields start as empty strings, others start null, and the int
 * fields start at 0, so what a getter returns for an unset field depends on its group. The full
 * constructor overwrites every field it takes, including the empty-string defaults, with whatever
 * is passed, null included. TimeintervalStr is set only through its setter.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or changing a member changes that value and stops instances written before the change from
 * deserializing.
 */
public class RegisterGetDepartsInnerInfo implements Serializable {

	/**
	 * These empty-string initializers apply only at creation; a later setter or the full
	 * constructor can still store null.
	 */
	private String DepartCode="";
	private String DepartName="";
	private String Registerdate;
	/**
	 * Timeinterval and TimeintervalStr are independent: setting one never updates the other, so a
	 * caller that needs both must set both.
	 */
	private int Timeinterval;
	private String SectionType="";
    
	/**
	 * Returns TimeintervalStr, which is declared further down; a method may use a field declared
	 * after it.
	 */
	public String getTimeintervalStr() {
		return TimeintervalStr;
	}
	public void setTimeintervalStr(String timeintervalStr) {
		TimeintervalStr = timeintervalStr;
	}

	/**
	 * SearchType, Level, Type and RegisterLeave are primitive ints, so an unset value reads as 0
	 * and cannot be told apart from an explicit 0.
	 */
	private int SearchType;
	private String ChargeType;
	private String Localtion="";
	private String DepartDes="";
	private String HospitalID="";
	private int Level;
	private int Type;
	private String ParentDeptCode="";
	private String ParentDetpName="";
	/**
	 * Fees here are strings, while the doctor-list record holds the same names as Double, so
	 * copying between the two needs a conversion in the caller.
	 */
	private String RegisterFee;
	private String ClinicFee;
	private String FreeFee;
	private String FreeNode;
	private int RegisterLeave;
	private String DeptNode;
	
	private String Ext1="";
	private String Ext2="";
	private String Ext3="";
    
	private String TimeintervalStr;
	
	
	public String getDepartCode() {
		return DepartCode;
	}
	public void setDepartCode(String departCode) {
		DepartCode = departCode;
	}
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public String getRegisterdate() {
		return Registerdate;
	}
	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}
	public int getTimeinterval() {
		return Timeinterval;
	}
	public void setTimeinterval(int timeinterval) {
		Timeinterval = timeinterval;
	}
	public String getSectionType() {
		return SectionType;
	}
	public void setSectionType(String sectionType) {
		SectionType = sectionType;
	}
	public String getLocaltion() {
		return Localtion;
	}
	public void setLocaltion(String localtion) {
		Localtion = localtion;
	}
	public String getDepartDes() {
		return DepartDes;
	}
	
	public int getSearchType() {
		return SearchType;
	}
	public void setSearchType(int searchType) {
		SearchType = searchType;
	}
	public String getChargeType() {
		return ChargeType;
	}
	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}
	
	
	public void setDepartDes(String departDes) {
		DepartDes = departDes;
	}
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	
	public int getLevel() {
		return Level;
	}
	public void setLevel(int level) {
		Level = level;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public String getParentDeptCode() {
		return ParentDeptCode;
	}
	public void setParentDeptCode(String parentDeptCode) {
		ParentDeptCode = parentDeptCode;
	}
	public String getParentDetpName() {
		return ParentDetpName;
	}
	public void setParentDetpName(String parentDetpName) {
		ParentDetpName = parentDetpName;
	}
	public String getRegisterFee() {
		return RegisterFee;
	}
	public void setRegisterFee(String registerFee) {
		RegisterFee = registerFee;
	}
	public String getClinicFee() {
		return ClinicFee;
	}
	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}
	public String getFreeFee() {
		return FreeFee;
	}
	public void setFreeFee(String freeFee) {
		FreeFee = freeFee;
	}
	public String getFreeNode() {
		return FreeNode;
	}
	public void setFreeNode(String freeNode) {
		FreeNode = freeNode;
	}
	public int getRegisterLeave() {
		return RegisterLeave;
	}
	public void setRegisterLeave(int registerLeave) {
		RegisterLeave = registerLeave;
	}
	public String getDeptNode() {
		return DeptNode;
	}
	public void setDeptNode(String deptNode) {
		DeptNode = deptNode;
	}
	
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	
	public RegisterGetDepartsInnerInfo(String departCode, String departName,
			String registerdate, int timeinterval, String sectionType,
			int searchType, String chargeType, String localtion,
			String departDes, String hospitalID, int level, int type,
			String parentDeptCode, String parentDetpName, String registerFee,
			String clinicFee, String freeFee, String freeNode,
			int registerLeave, String deptNode, String ext1, String ext2,
			String ext3) {
		// Field initializers run right after super() returns, so the empty-string defaults are
		// assigned first and then replaced by the arguments below. For example, passing null for
		// departCode leaves DepartCode null rather than "".
		super();
		DepartCode = departCode;
		DepartName = departName;
		Registerdate = registerdate;
		Timeinterval = timeinterval;
		SectionType = sectionType;
		SearchType = searchType;
		ChargeType = chargeType;
		Localtion = localtion;
		DepartDes = departDes;
		HospitalID = hospitalID;
		Level = level;
		Type = type;
		ParentDeptCode = parentDeptCode;
		ParentDetpName = parentDetpName;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		FreeFee = freeFee;
		FreeNode = freeNode;
		RegisterLeave = registerLeave;
		DeptNode = deptNode;
		
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
	}
	/**
	 * The empty-string defaults stay in place here, so on a fresh instance getDepartCode returns
	 * "" while getRegisterdate returns null and getLevel returns 0.
	 */
	public RegisterGetDepartsInnerInfo() {
		super();
	}


}
