/*
 * Describes one line of an inpatient charge list: category, item name and code, unit, price,
 * count, amount, self-pay share and amounts, notes, charge code, subcategory, specification, time
 * of occurrence and five extension fields. All twenty values are held as strings, so prices,
 * counts and ratios stay exactly as received, with no parsing or arithmetic. Instances are built
 * by the twenty-argument constructor or by the no-argument one plus setters, and
 * InHospitalPrintGetDetailInfo holds them as an array.
 */
package com.pelnebex.service.bridge.info.inpatientprint;

import java.io.Serializable;

/**
 * Every field starts as an empty string, so an instance from the no-argument constructor returns
 * "" from every getter until a setter or the full constructor stores something else, which may be
 * null. serialVersionUID is fixed, so changing it breaks reading earlier serialized forms.
 */
public class InHospitalPrintDetailInfo implements Serializable {

	/** 用于序列化操作 */
	private static final long serialVersionUID = -2532899752535067275L;
	
	
	/** 费用大类 */
	private String ItemType = "";
	
	/** 收费项目 */
	private String ItemName = "";
	
	/** 项目代码编码 */
	private String ItemCode = "";
	
	/** 计算单位 */
	private String ItemUnit = "";
	
	/** 单价 */
	private String ItemPrice = "";
	
	/** 数量 */
	private String ItemCount = "";
	
	/** 金额 */
	private String ItemAmount = "";
	
	/** 自付比例 */
	private String Proportion = "";
	
	/** 自付金额 */
	private String AutoAmount = "";
	
	/** 自费金额 */
	private String AccAmount = "";
	
	/** 部位/次数/备注 */
	private String AccType = "";
	
	/** 收费编码 */
	private String PricesCode = "";
	
	/** 项目子分类 */ 
	private String DepartName = "";

	/** 规格 */   
	private String Specifications = "";
	
	/** 发生时间 */
	private String TrDateTime = "";
		
	/** AOP流水号 */
	private String Ext1 = "";
		
	/** 扩展字段2 */
	private String Ext2 = "";
		
	/** 扩展字段3 */
	private String Ext3 = "";
		
	/** 扩展字段4 */
	private String Ext4 = "";
		
	/** 扩展字段5 */
	private String Ext5 = "";

	
	/** 获取字段ItemType */
	public String getItemType() {
		return ItemType;
	}

	/** 设置字段ItemType */
	public void setItemType(String itemType) {
		ItemType = itemType;
	}

	/** 获取字段ItemName */
	public String getItemName() {
		return ItemName;
	}

	/** 设置字段ItemName */
	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	/** 获取字段ItemCode */
	public String getItemCode() {
		return ItemCode;
	}

	/** 设置字段ItemCode */
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}

	/** 获取字段ItemUnit */
	public String getItemUnit() {
		return ItemUnit;
	}

	/** 设置字段ItemUnit */
	public void setItemUnit(String itemUnit) {
		ItemUnit = itemUnit;
	}

	/** 获取字段ItemPrice */
	public String getItemPrice() {
		// Price, count and amount are independent strings; nothing here ties ItemAmount to
		// ItemPrice times ItemCount, so price "2.50" and count "4" do not produce "10.00" by
		// themselves.
		return ItemPrice;
	}

	/** 设置字段ItemPrice */
	public void setItemPrice(String itemPrice) {
		ItemPrice = itemPrice;
	}

	/** 获取字段ItemCount */
	public String getItemCount() {
		return ItemCount;
	}

	/** 设置字段ItemCount */
	public void setItemCount(String itemCount) {
		ItemCount = itemCount;
	}

	/** 获取字段ItemAmount */
	public String getItemAmount() {
		return ItemAmount;
	}

	/** 设置字段ItemAmount */
	public void setItemAmount(String itemAmount) {
		ItemAmount = itemAmount;
	}

	/** 获取字段Proportion */
	public String getProportion() {
		// Proportion is stored exactly as given; this class fixes no unit or scale for it.
		return Proportion;
	}

	/** 设置字段Proportion */
	public void setProportion(String proportion) {
		Proportion = proportion;
	}

	/** 获取字段AutoAmount */
	public String getAutoAmount() {
		// AutoAmount and AccAmount are separate strings; no sum or relation to ItemAmount is
		// enforced here.
		return AutoAmount;
	}

	/** 设置字段AutoAmount */
	public void setAutoAmount(String autoAmount) {
		AutoAmount = autoAmount;
	}

	/** 获取字段AccAmount */
	public String getAccAmount() {
		return AccAmount;
	}

	/** 设置字段AccAmount */
	public void setAccAmount(String accAmount) {
		AccAmount = accAmount;
	}

	/** 获取字段AccType */
	public String getAccType() {
		return AccType;
	}

	/** 设置字段AccType */
	public void setAccType(String accType) {
		AccType = accType;
	}

	/** 获取字段PricesCode */
	public String getPricesCode() {
		return PricesCode;
	}

	/** 设置字段PricesCode */
	public void setPricesCode(String pricesCode) {
		PricesCode = pricesCode;
	}

	/** 获取字段DepartName */
	public String getDepartName() {
		return DepartName;
	}

	/** 设置字段DepartName */
	public void setDepartName(String departName) {
		DepartName = departName;
	}

	/** 获取字段Specifications */
	public String getSpecifications() {
		return Specifications;
	}

	/** 设置字段Specifications */
	public void setSpecifications(String specifications) {
		Specifications = specifications;
	}

	/** 获取字段TrDateTime */
	public String getTrDateTime() {
		// TrDateTime is kept as an unparsed string, with no date format imposed.
		return TrDateTime;
	}

	/** 设置字段TrDateTime */
	public void setTrDateTime(String trDateTime) {
		TrDateTime = trDateTime;
	}

	/** 获取字段Ext1 */
	public String getExt1() {
		return Ext1;
	}

	/** 设置字段Ext1 */
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	/** 获取字段Ext2 */
	public String getExt2() {
		return Ext2;
	}

	/** 设置字段Ext2 */
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	/** 获取字段Ext3 */
	public String getExt3() {
		return Ext3;
	}

	/** 设置字段Ext3 */
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	/** 获取字段Ext4 */
	public String getExt4() {
		return Ext4;
	}

	/** 设置字段Ext4 */
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	/** 获取字段Ext5 */
	public String getExt5() {
		return Ext5;
	}

	/** 设置字段Ext5 */
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	/**
	 * Arguments map one to one, in declaration order, onto the twenty fields; since all are
	 * Strings, a swapped pair compiles silently, and a null argument replaces the empty-string
	 * default with null.
	 */
	public InHospitalPrintDetailInfo(String itemType, String itemName,
			String itemCode, String itemUnit, String itemPrice,
			String itemCount, String itemAmount, String proportion,
			String autoAmount, String accAmount, String accType,
			String pricesCode, String departName, String specifications,
			String trDateTime, String ext1, String ext2, String ext3,
			String ext4, String ext5) {
		super();
		ItemType = itemType;
		ItemName = itemName;
		ItemCode = itemCode;
		ItemUnit = itemUnit;
		ItemPrice = itemPrice;
		ItemCount = itemCount;
		ItemAmount = itemAmount;
		Proportion = proportion;
		AutoAmount = autoAmount;
		AccAmount = accAmount;
		AccType = accType;
		PricesCode = pricesCode;
		DepartName = departName;
		Specifications = specifications;
		TrDateTime = trDateTime;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
	}

	/**
	 * Keeps every field at its empty-string default.
	 */
	public InHospitalPrintDetailInfo() {
		super();
	}
	
	
	
}
