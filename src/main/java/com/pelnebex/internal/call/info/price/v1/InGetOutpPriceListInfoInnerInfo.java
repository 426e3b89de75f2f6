package com.pelnebex.internal.call.info.price.v1;

/**
 * 远程医院出参内部实例
 *
 */
public class InGetOutpPriceListInfoInnerInfo implements java.io.Serializable {
    private String DrugCode = "";
    private String DrugName = "";
    private String DrugSpec = "";
    private String DrugType = "";
    private String DrugUnit = "";
    /**
     * Price, count and dates are strings, so any numeric or date handling needs parsing by the
     * caller.
     */
    private String DrugPrice = "";
    private String CreateDate = "";
    private String EndDate = "";
    private String DrugCount = "";
    private String YBType = "";
    private String YBDesc = "";
    private String TCType = "";
    private String Vender = "";
    private String Ext1 = "";
    private String Ext2 = "";
    private String Ext3 = "";
    private String Ext4 = "";
    private String Ext5 = "";
    private String Ext6 = "";
    /**
     * HospitalID, Classify and ItemInputCode have setters but are not in the full constructor;
     * after that constructor they keep their "" defaults.
     */
    private String HospitalID = "";
    private String Classify = "";
    private String ItemInputCode = "";

	/**
	 * @return the itemInputCode
	 */
	public String getItemInputCode() {
		return ItemInputCode;
	}
	/**
	 * @param itemInputCode the itemInputCode to set
	 */
	public void setItemInputCode(String itemInputCode) {
		ItemInputCode = itemInputCode;
	}

	/**
	 * @return the Classify
	 */
	public String getClassify() {
		return Classify;
	}
	/**
	 * @param classify the classify to set
	 */
	public void setClassify(String classify) {
		Classify = classify;
	}
	/**
	 * @return the hospitalID
	 */
	public String getHospitalID() {
		return HospitalID;
	}
	/**
	 * @param hospitalID the hospitalID to set
	 */
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	/**
	 * @return the drugCode
	 */
	public String getDrugCode() {
		return DrugCode;
	}
	/**
	 * @param drugCode the drugCode to set
	 */
	public void setDrugCode(String drugCode) {
		DrugCode = drugCode;
	}
	/**
	 * @return the drugName
	 */
	public String getDrugName() {
		return DrugName;
	}
	/**
	 * @param drugName the drugName to set
	 */
	public void setDrugName(String drugName) {
		DrugName = drugName;
	}
	/**
	 * @return the drugSpec
	 */
	public String getDrugSpec() {
		return DrugSpec;
	}
	/**
	 * @param drugSpec the drugSpec to set
	 */
	public void setDrugSpec(String drugSpec) {
		DrugSpec = drugSpec;
	}
	/**
	 * @return the drugType
	 */
	public String getDrugType() {
		return DrugType;
	}
	/**
	 * @param drugType the drugType to set
	 */
	public void setDrugType(String drugType) {
		DrugType = drugType;
	}
	/**
	 * @return the drugUnit
	 */
	public String getDrugUnit() {
		return DrugUnit;
	}
	/**
	 * @param drugUnit the drugUnit to set
	 */
	public void setDrugUnit(String drugUnit) {
		DrugUnit = drugUnit;
	}
	/**
	 * @return the drugPrice
	 */
	public String getDrugPrice() {
		return DrugPrice;
	}
	/**
	 * @param drugPrice the drugPrice to set
	 */
	public void setDrugPrice(String drugPrice) {
		DrugPrice = drugPrice;
	}
	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return CreateDate;
	}
	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}
	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return EndDate;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	/**
	 * @return the drugCount
	 */
	public String getDrugCount() {
		return DrugCount;
	}
	/**
	 * @param drugCount the drugCount to set
	 */
	public void setDrugCount(String drugCount) {
		DrugCount = drugCount;
	}
	/**
	 * @return the yBType
	 */
	public String getYBType() {
		return YBType;
	}
	/**
	 * @param yBType the yBType to set
	 */
	public void setYBType(String yBType) {
		YBType = yBType;
	}
	/**
	 * @return the yBDesc
	 */
	public String getYBDesc() {
		return YBDesc;
	}
	/**
	 * @param yBDesc the yBDesc to set
	 */
	public void setYBDesc(String yBDesc) {
		YBDesc = yBDesc;
	}
	/**
	 * @return the tCType
	 */
	public String getTCType() {
		return TCType;
	}
	/**
	 * @param tCType the tCType to set
	 */
	public void setTCType(String tCType) {
		TCType = tCType;
	}
	/**
	 * @return the vender
	 */
	public String getVender() {
		return Vender;
	}
	/**
	 * @param vender the vender to set
	 */
	public void setVender(String vender) {
		Vender = vender;
	}
	/**
	 * @return the ext1
	 */
	public String getExt1() {
		return Ext1;
	}
	/**
	 * @param ext1 the ext1 to set
	 */
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	/**
	 * @return the ext2
	 */
	public String getExt2() {
		return Ext2;
	}
	/**
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	/**
	 * @return the ext3
	 */
	public String getExt3() {
		return Ext3;
	}
	/**
	 * @param ext3 the ext3 to set
	 */
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	/**
	 * @return the ext4
	 */
	public String getExt4() {
		return Ext4;
	}
	/**
	 * @param ext4 the ext4 to set
	 */
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	/**
	 * @return the ext5
	 */
	public String getExt5() {
		return Ext5;
	}
	/**
	 * @param ext5 the ext5 to set
	 */
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	/**
	 * @return the ext6
	 */
	public String getExt6() {
		return Ext6;
	}
	/**
	 * @param ext6 the ext6 to set
	 */
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	/**
	 * @param drugCode
	 * @param drugName
	 * @param drugSpec
	 * @param drugType
	 * @param drugUnit
	 * @param drugPrice
	 * @param createDate
	 * @param endDate
	 * @param drugCount
	 * @param yBType
	 * @param yBDesc
	 * @param tCType
	 * @param vender
	 * @param ext1
	 * @param ext2
	 * @param ext3
	 * @param ext4
	 * @param ext5
	 * @param ext6
	 */
	public InGetOutpPriceListInfoInnerInfo(String drugCode, String drugName, String drugSpec, String drugType,
			String drugUnit, String drugPrice, String createDate, String endDate, String drugCount, String yBType,
			String yBDesc, String tCType, String vender, String ext1, String ext2, String ext3, String ext4,
						String ext5, String ext6) {
		// Nulls passed here replace the "" defaults, so fields set through this constructor may be
		// null.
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
	 * With this constructor every field starts as "", never null, until a setter assigns something
	 * else.
	 */
	public InGetOutpPriceListInfoInnerInfo() {
		super();
	}
	
	
	
}
