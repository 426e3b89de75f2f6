/*
 * Holds the query for fetching departments: hospital, section and department codes, three integer
 * selectors, a department type and three extension strings. Strings default to "" and integers to
 * 0, so the no-argument constructor yields a query with every field blank or zero until setters
 * run.
 */
package com.pelnebex.internal.call.info.register.v1;

import java.io.Serializable;

public class HisRegisterGetDepartsInInfo  implements Serializable {
	private String HospitalID="",SectionCode="",DeartCode=""  ;
	/**
	 * Primitive ints, so unset values read as 0 and can never be null.
	 */
	private int Level,Type,SearchType  ;
	private String Ext1="",Ext2="",Ext3=""  ;
	private String DepartType="";
	public HisRegisterGetDepartsInInfo()
	{
		super();
	}
	public String getDepartType() {
		return DepartType;
	}
	public void setDepartType(String departType) {
		DepartType = departType;
	}
	
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public String getSectionCode() {
		return SectionCode;
	}
	public void setSectionCode(String sectionCode) {
		SectionCode = sectionCode;
	}
	public String getDeartCode() {
		return DeartCode;
	}
	public void setDeartCode(String deartCode) {
		DeartCode = deartCode;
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
	public int getSearchType() {
		return SearchType;
	}
	public void setSearchType(int searchType) {
		SearchType = searchType;
	}
	/**
	 * Parameters run searchType, level, type, while the fields are declared Level, Type,
	 * SearchType; positional callers must follow this constructor's order. Null arguments replace
	 * the "" defaults.
	 */
	public HisRegisterGetDepartsInInfo(String hospitalID, String sectionCode,
			String deartCode, int searchType, int level, int type, String ext1, String ext2,
			String ext3,String departType) {
		super();
		HospitalID = hospitalID;
		SectionCode = sectionCode;
		DeartCode = deartCode;
		SearchType = searchType;
		Level = level;
		Type = type;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		DepartType=departType;
	}
    
}
