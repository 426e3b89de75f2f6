/*
 * Serializable input of an inpatient cost list query: a code number with its type, a date range
 * and five free text slots. It is built empty or filled in one step by the constructor that takes
 * every field.
 */
package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

/**
 * 住院清单查询 输入
 */
public class HisInHospitalCostGetListInInfo implements Serializable{
	/**
	 * The serial version is fixed, so adding fields keeps older serialized forms readable;
	 * renaming or retyping a field does not.
	 */
	private static final long serialVersionUID = 1L;
	private String CodeNum;//编码号
	/**
	 * This field is an int, so it reads 0 when never set, and nothing here limits its range.
	 */
	private int CodeType;//编码类型
	/**
	 * Both dates are plain strings; neither their format nor their order is checked.
	 */
	private String StartDate;//开始日期
	private String EndDate;//结束日期
	private String Ext1;
	private String Ext2;
	private String Ext3;
	private String Ext4;
	private String Ext5;

	public String getCodeNum() {
		return CodeNum;
	}
	public void setCodeNum(String codeNum) {
		CodeNum = codeNum;
	}
	public int getCodeType() {
		return CodeType;
	}
	public void setCodeType(int codeType) {
		CodeType = codeType;
	}
	public String getStartDate() {
		return StartDate;
	}
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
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
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	/**
	 * Takes the fields in declaration order. Most arguments are strings, so swapping two of them
	 * still compiles and goes unnoticed.
	 */
	public HisInHospitalCostGetListInInfo(String codeNum, int codeType, String startDate, String endDate,
			String ext1, String ext2, String ext3, String ext4, String ext5) {
		super();
		CodeNum = codeNum;
		CodeType = codeType;
		StartDate = startDate;
		EndDate = endDate;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}
	public HisInHospitalCostGetListInInfo() {
		super();
	}
}
