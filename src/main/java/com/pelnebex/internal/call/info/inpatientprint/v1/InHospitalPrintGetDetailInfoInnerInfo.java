/*
 * Represents one billed line in the inpatient print detail: item type, name, code, unit, price,
 * count, amounts by payment source, charging type, price code, department, specification and time,
 * plus five extension strings. Unlike the other value objects here, every field starts non-null:
 * text fields default to the empty string and the four money fields to the text 0.00. An instance
 * built with the no-arg constructor can therefore be printed without null checks. Those defaults
 * hold only until a constructor or setter assigns a value, and neither checks for null.
 */
package com.pelnebex.internal.call.info.inpatientprint.v1;

import java.io.Serializable;

public class InHospitalPrintGetDetailInfoInnerInfo implements Serializable {
	private static final long serialVersionUID = 2324542894021521341L;
	
	private String ItemType = "";      /**项目类型 一级*/
	private String ItemName = "";      /**项目名称*/
	private String ItemCode = "";      /**项目代码*/
	private String ItemUnit = "";      /**单位*/
	/**
	 * Money defaults are the two-decimal text 0.00, not a number, so a line with no price set
	 * still shows 0.00; ItemCount defaults to empty instead, so an unset quantity shows blank.
	 */
	private String ItemPrice = "0.00"; /**单价*/
	private String ItemCount = "";     /**数量*/
	private String ItemAmount = "0.00";/**总金额*/
	/**
	 * Proportion defaults to empty rather than 0.00, so an unset self-pay ratio is blank, not
	 * zero.
	 */
	private String Proportion = "" ;   /**自付比例*/
	private String AutoAmount = "0.00";/**自费金额*/
	private String AccAmount = "0.00"; /**账户金额*/
	private String AccType = "";       /**记账类型*/
	private String PricesCode = "";    /**物价号*/
	private String DepartName = "";    /**科室名称*/
	private String Specifications = "";/**药品规格*/
	private String TrDateTime = "";    /**交易时间*/
	private String Ext1 = "";          /**（二级）项目类型*/
	private String Ext2 = "";          /**商户号*/
	private String Ext3 = "";          /**预留字段3*/
	private String Ext4 = "";          /**预留字段4*/
	private String Ext5 = "";          /**预留字段5*/
	
	public String getItemType() {
		return ItemType;
	}
	public void setItemType(String itemType) {
		ItemType = itemType;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
	public String getItemUnit() {
		return ItemUnit;
	}
	public void setItemUnit(String itemUnit) {
		ItemUnit = itemUnit;
	}
	public String getItemPrice() {
		return ItemPrice;
	}
	public void setItemPrice(String itemPrice) {
		// A null passed here replaces the 0.00 default, so getItemPrice can then return null.
		ItemPrice = itemPrice;
	}
	public String getItemCount() {
		return ItemCount;
	}
	public void setItemCount(String itemCount) {
		ItemCount = itemCount;
	}
	public String getItemAmount() {
		return ItemAmount;
	}
	public void setItemAmount(String itemAmount) {
		ItemAmount = itemAmount;
	}
	public String getProportion() {
		return Proportion;
	}
	public void setProportion(String proportion) {
		Proportion = proportion;
	}
	public String getAutoAmount() {
		return AutoAmount;
	}
	public void setAutoAmount(String autoAmount) {
		AutoAmount = autoAmount;
	}
	public String getAccAmount() {
		return AccAmount;
	}
	public void setAccAmount(String accAmount) {
		AccAmount = accAmount;
	}
	public String getAccType() {
		return AccType;
	}
	public void setAccType(String accType) {
		AccType = accType;
	}
	public String getPricesCode() {
		return PricesCode;
	}
	public void setPricesCode(String pricesCode) {
		PricesCode = pricesCode;
	}
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public String getSpecifications() {
		return Specifications;
	}
	public void setSpecifications(String specifications) {
		Specifications = specifications;
	}
	public String getTrDateTime() {
		return TrDateTime;
	}
	public void setTrDateTime(String trDateTime) {
		TrDateTime = trDateTime;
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
	 * Replaces every default with the argument in its position, null included, so passing null
	 * here undoes the empty and 0.00 defaults; all twenty parameters are Strings, so the order
	 * must run from itemType through ext5 exactly as listed.
	 */
	public InHospitalPrintGetDetailInfoInnerInfo(String itemType, String itemName, String itemCode, String itemUnit,
			String itemPrice, String itemCount, String itemAmount, String proportion, String autoAmount,
			String accAmount, String accType, String pricesCode, String departName, String specifications,
			String trDateTime, String ext1, String ext2, String ext3, String ext4, String ext5) {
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
	 * Keeps all the field initialisers, so the fields hold empty strings and 0.00 amounts until
	 * setters run.
	 */
	public InHospitalPrintGetDetailInfoInnerInfo() { 

	}

}
