/*
 * Describes one row of a price list, such as a drug or service item with its code, name,
 * specification, unit, price, validity dates, insurance flags, source and six extension slots.
 * Every field is a String and is stored exactly as supplied. The class has no logic beyond
 * assignment, and nothing here checks format or range. A response object collects these rows in an
 * array. Two near-identical constructors differ only in whether a hospital id comes first, and the
 * no-arg constructor relies on the setters.
 */
package com.pelnebex.service.bridge.info.price;

import java.io.Serializable;

public class GetOutpPriceListInfo implements Serializable {
	
	private static final long serialVersionUID = 10300770149261108L;
	
	//医院标识 医院信息平台分配
	private String HospitalID;
	//药品/项目编码
	private String DrugCode;
	//药品/项目名称
	private String DrugName;
	//药品/项目规格
	private String DrugSpec;
	//药品/项目类别
	private String DrugType;
	//药品/项目包装单位
	private String DrugUnit;
	//药品/项目单价
	private String DrugPrice;
	//项目创建日期
	private String CreateDate;
	//项目停用日期
	private String EndDate;
	//医保编码_放剂型 大类编码
	private String DrugCount;
	//是否医保
	private String YBType;
	//医保自付比例
	private String YBDesc;
	//项目种类
	private String TCType;
	//数据来源
	private String Vender;
	//扩展信息1
	private String Ext1;
	//扩展信息2
	private String Ext2;
	//扩展信息3
	private String Ext3;
	//扩展信息4
	private String Ext4;
	//扩展信息5
	private String Ext5;
	//扩展信息6
	private String Ext6;
	//分类
	private String CLASSIFY;
	//拼音码/五笔/自定义码
	private String ITEMINPUTCODE;
	
	/**
	 * CLASSIFY and ITEMINPUTCODE are not parameters of either constructor. They stay null unless
	 * setCLASSIFY and setITEMINPUTCODE are called afterwards.
	 */
	public String getCLASSIFY() {
		return CLASSIFY;
	}
	public void setCLASSIFY(String cLASSIFY) {
		CLASSIFY = cLASSIFY;
	}
	public String getITEMINPUTCODE() {
		return ITEMINPUTCODE;
	}
	public void setITEMINPUTCODE(String iTEMINPUTCODE) {
		ITEMINPUTCODE = iTEMINPUTCODE;
	}
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public String getDrugCode() {
		return DrugCode;
	}
	public void setDrugCode(String drugCode) {
		DrugCode = drugCode;
	}
	public String getDrugName() {
		return DrugName;
	}
	public void setDrugName(String drugName) {
		DrugName = drugName;
	}
	public String getDrugSpec() {
		return DrugSpec;
	}
	public void setDrugSpec(String drugSpec) {
		DrugSpec = drugSpec;
	}
	public String getDrugType() {
		return DrugType;
	}
	public void setDrugType(String drugType) {
		DrugType = drugType;
	}
	public String getDrugUnit() {
		return DrugUnit;
	}
	public void setDrugUnit(String drugUnit) {
		DrugUnit = drugUnit;
	}
	/**
	 * The price is kept as text, not as a number. Nothing here parses, rounds or validates it, so
	 * code that computes with it must first convert it and must cope with null or non-numeric
	 * values.
	 */
	public String getDrugPrice() {
		return DrugPrice;
	}
	public void setDrugPrice(String drugPrice) {
		DrugPrice = drugPrice;
	}
	/**
	 * CreateDate and EndDate are also plain strings with no enforced format. Comparing them as
	 * strings only gives date order if every producer uses the same fixed-width layout.
	 */
	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getDrugCount() {
		return DrugCount;
	}
	public void setDrugCount(String drugCount) {
		DrugCount = drugCount;
	}
	public String getYBType() {
		return YBType;
	}
	public void setYBType(String yBType) {
		YBType = yBType;
	}
	public String getYBDesc() {
		return YBDesc;
	}
	public void setYBDesc(String yBDesc) {
		YBDesc = yBDesc;
	}
	public String getTCType() {
		return TCType;
	}
	public void setTCType(String tCType) {
		TCType = tCType;
	}
	public String getVender() {
		return Vender;
	}
	public void setVender(String vender) {
		Vender = vender;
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
	/**
	 * This overload leaves HospitalID null. All of its parameters are Strings, so passing two of
	 * them in the wrong order still compiles and simply stores the values in the wrong fields.
	 */
	public GetOutpPriceListInfo(String drugCode, String drugName,
			String drugSpec, String drugType, String drugUnit,
			String drugPrice, String createDate, String endDate,
			String drugCount, String yBType, String yBDesc, String tCType,
			String vender, String ext1, String ext2, String ext3, String ext4,
			String ext5, String ext6) {
		super();
		DrugCode = drugCode;
		DrugName = drugName;
		DrugSpec = drugSpec;
		DrugType = drugType;
		DrugUnit = drugUnit;
		DrugPrice = drugPrice;
		CreateDate = createDate;
		EndDate = endDate;
		DrugCount = drugCount;
		YBType = yBType;
		YBDesc = yBDesc;
		TCType = tCType;
		Vender = vender;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}
	/**
	 * Differs from the previous constructor only by the leading hospital id, which makes 20 String
	 * parameters instead of 19, and Java chooses between the two by argument count. With 19
	 * arguments the row is built without an id. With 20 arguments the first value becomes
	 * HospitalID and the remaining 19 fill the same fields as before.
	 */
	public GetOutpPriceListInfo(String hosptialId, String drugCode,
			String drugName, String drugSpec, String drugType, String drugUnit,
			String drugPrice, String createDate, String endDate,
			String drugCount, String yBType, String yBDesc, String tCType,
			String vender, String ext1, String ext2, String ext3, String ext4,
			String ext5, String ext6) {
		super();
		HospitalID = hosptialId;
		DrugCode = drugCode;
		DrugName = drugName;
		DrugSpec = drugSpec;
		DrugType = drugType;
		DrugUnit = drugUnit;
		DrugPrice = drugPrice;
		CreateDate = createDate;
		EndDate = endDate;
		DrugCount = drugCount;
		YBType = yBType;
		YBDesc = yBDesc;
		TCType = tCType;
		Vender = vender;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}
	/**
	 * Leaves every field null, including HospitalID, CLASSIFY and ITEMINPUTCODE. Callers then set
	 * what they need through the setters.
	 */
	public GetOutpPriceListInfo() {
		
	}
}
