/*
 * Serializable record of one consulting-room entry a patient passed through. It has the same
 * sixteen String fields as GetSatisfiedDeptInfo: the user fields keyed by SU_ID, SO_ID, SO_TID,
 * SO_Code, SO_Name, SI_Score and Ext1 to Ext6. There is only the implicit no-argument constructor,
 * so every value arrives through a setter, and fields never set read as null. Nothing converts or
 * validates the values, so numeric-looking data such as age or score stays as text.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

/**
 * 患者经过的诊室信息
 *
 */
public class GetSatisfiedDoctorInfo implements Serializable {

	private static final long serialVersionUID = 6313958980416035032L;
	// 主键ID(就诊信息ID)
	private String SU_ID;
	// 用户姓名
	private String SU_Name;
	// 用户性别（0:女，1:男）
	private String SU_Sex;
	// 用户年龄
	private String SU_Age;
	// ID
	private String SO_ID;
	// TID
	private String SO_TID;
	// Code
	private String SO_Code;
	// SO_Name
	private String SO_Name;
	// SI_Score
	private String SI_Score;
	// Ext1
	private String Ext1;
	// Ext2
	private String Ext2;
	// Ext3
	private String Ext3;
	// Ext4
	private String Ext4;
	// Ext5
	private String Ext5;
	// Ext6
	private String Ext6;
	public String getSU_ID() {
		return SU_ID;
	}
	/**
	 * The parameter's lower-case first letter keeps it distinct from the capitalized field. This
	 * is what lets the plain assignment reach the field without a this. prefix.
	 */
	public void setSU_ID(String sU_ID) {
		SU_ID = sU_ID;
	}
	public String getSU_Name() {
		return SU_Name;
	}
	public void setSU_Name(String sU_Name) {
		SU_Name = sU_Name;
	}
	public String getSU_Sex() {
		return SU_Sex;
	}
	public void setSU_Sex(String sU_Sex) {
		SU_Sex = sU_Sex;
	}
	public String getSU_Age() {
		return SU_Age;
	}
	/**
	 * Age is kept as a string, with no parsing or range check here.
	 */
	public void setSU_Age(String sU_Age) {
		SU_Age = sU_Age;
	}
	public String getSO_ID() {
		return SO_ID;
	}
	public void setSO_ID(String sO_ID) {
		SO_ID = sO_ID;
	}
	public String getSO_TID() {
		return SO_TID;
	}
	public void setSO_TID(String sO_TID) {
		SO_TID = sO_TID;
	}
	public String getSO_Code() {
		return SO_Code;
	}
	public void setSO_Code(String sO_Code) {
		SO_Code = sO_Code;
	}
	public String getSO_Name() {
		return SO_Name;
	}
	public void setSO_Name(String sO_Name) {
		SO_Name = sO_Name;
	}
	public String getSI_Score() {
		return SI_Score;
	}
	/**
	 * The score is stored as given; nothing here limits it to any range.
	 */
	public void setSI_Score(String sI_Score) {
		SI_Score = sI_Score;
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
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	
	
}
