/*
 * One record in a satisfaction reply, mirroring the submission fields: rater identity, rated
 * doctor or department, score and six spare slots. All fields are Strings, and each one except
 * SU_Age starts as "", so a record filled only through setters reads "" where unset while SU_Age
 * reads null. The full constructor copies its fifteen arguments straight in, so nulls passed there
 * replace the "" defaults. HisSatisfiedObjectOutInfo holds these records as an array.
 */
package com.pelnebex.internal.call.info.satisfied.v1;

import java.io.Serializable;

public class SatisfiedObjectInnerInfo  implements Serializable {

	/**
	 * This value is written into the serialized form and checked on reading; changing it makes
	 * records serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8921685831044251866L;
	
	/**
	 * 用户ID
	 * 
	 */
	private String SU_ID="";
	
	public String getSU_ID() {
		return SU_ID;
	}

	public void setSU_ID(String SU_ID) {
		this.SU_ID = SU_ID;
	}
	
	
	/**
	 * 用户姓名
	 * 
	 */
	private String SU_Name="";	
	
	public String getSU_Name() {
		return SU_Name;
	}

	public void setSU_Name(String SU_Name) {
		this.SU_Name = SU_Name;
	}
	
	
	/**
	 * 性别
	 * 
	 */
	private String SU_Sex="";	
	
	public String getSU_Sex() {
		return SU_Sex;
	}

	public void setSU_Sex(String SU_Sex) {
		this.SU_Sex = SU_Sex;
	}
	
	
	/**
	 * 年龄
	 * 
	 */
	private String SU_Age;
	
	/**
	 * Unlike the other fields, SU_Age has no initializer and reads null until set; it is text here
	 * while HisSatisfiedCommitInInfo keeps age as an int, so moving a value between them needs a
	 * conversion, such as 35 to "35".
	 */
	public String getSU_Age() {
		return SU_Age;
	}

	public void setSU_Age(String SU_Age) {
		this.SU_Age = SU_Age;
	}
	
	
	/**
	 * 满意调查对象编码(医生/科室)
	 * 
	 */
	private String SO_ID="";	
	
	public String getSO_ID() {
		return SO_ID;
	}

	public void setSO_ID(String SO_ID) {
		this.SO_ID = SO_ID;
	}
	
	
	/**
	 * 满意调查对象类型(医生/科室)
	 * 
	 */
	private String SO_TID="";	
	
	/**
	 * The field note names doctor or department but no codes; the submission side documents "1"
	 * for doctor and "2" for department, and this class checks neither.
	 */
	public String getSO_TID() {
		return SO_TID;
	}

	public void setSO_TID(String SO_TID) {
		this.SO_TID = SO_TID;
	}
	
	
	/**
	 * 调查对象编码(预留)
	 * 
	 */
	private String SO_Code="";	
	
	public String getSO_Code() {
		return SO_Code;
	}

	public void setSO_Code(String SO_Code) {
		this.SO_Code = SO_Code;
	}
	
	
	/**
	 * 调查对象名称(预留)
	 * 
	 */
	private String SO_Name="";	
	
	public String getSO_Name() {
		return SO_Name;
	}

	public void setSO_Name(String SO_Name) {
		this.SO_Name = SO_Name;
	}
	
	
	/**
	 * 满意评价分数(0-10)
	 * 
	 */
	private String SI_Score="";	
	
	/**
	 * The score is kept as text, and the 0 to 10 range in the field note is not enforced here.
	 */
	public String getSI_Score() {
		return SI_Score;
	}

	public void setSI_Score(String SI_Score) {
		this.SI_Score = SI_Score;
	}
	
	
	/**
	 * 备用字段1
	 * 
	 */
	private String Ext1="";	
	
	/**
	 * Ext1 to Ext6 carry no meaning inside this class and pass through exactly as set.
	 */
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String Ext1) {
		this.Ext1 = Ext1;
	}
	
	
	/**
	 * 备用字段2
	 * 
	 */
	private String Ext2="";	
	
	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String Ext2) {
		this.Ext2 = Ext2;
	}
	
	
	/**
	 * 备用字段3
	 * 
	 */
	private String Ext3="";	
	
	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String Ext3) {
		this.Ext3 = Ext3;
	}
	
	
	/**
	 * 备用字段4
	 * 
	 */
	private String Ext4="";	
	
	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String Ext4) {
		this.Ext4 = Ext4;
	}
	
	
	/**
	 * 备用字段5
	 * 
	 */
	private String Ext5="";	
	
	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String Ext5) {
		this.Ext5 = Ext5;
	}
	
	
	/**
	 * 备用字段6
	 * 
	 */
	private String Ext6="";	
	
	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String Ext6) {
		this.Ext6 = Ext6;
	}
	
	
	/**
	 * <p>Title:SatisfiedObjectInnerInfo</p>
	 * <p>Description:带参构造函数</p>
	 */
	public SatisfiedObjectInnerInfo(String SU_ID, String SU_Name,
			String SU_Sex, String SU_Age, String SO_ID, String SO_TID,
			String SO_Code, String SO_Name, String SI_Score,String Ext1,
			String Ext2, String Ext3, String Ext4, String Ext5,
			String Ext6) {
		super();
		// Each argument is assigned directly in field declaration order; since all fifteen
		// parameters are Strings, swapping two still compiles, so callers must keep the order from
		// SU_ID first to Ext6 last.
		this.SU_ID = SU_ID;
		this.SU_Name = SU_Name;
		this.SU_Sex = SU_Sex;
		this.SU_Age = SU_Age;
		this.SO_ID = SO_ID;
		this.SO_TID = SO_TID;
		this.SO_Code = SO_Code;
		this.SO_Name = SO_Name;
		this.SI_Score = SI_Score;
		this.Ext1 = Ext1;
		this.Ext2 = Ext2;
		this.Ext3 = Ext3;
		this.Ext4 = Ext4;
		this.Ext5 = Ext5;
		this.Ext6 = Ext6;
	}
	
	
	/**
	 * <p>Title:SatisfiedObjectInnerInfo</p>
	 * <p>Description:空参数构造函数</p>
	 */
	public SatisfiedObjectInnerInfo() {
		// Fields keep their initializers: "" for all but SU_Age, which stays null.
		super();
	}
	
}
