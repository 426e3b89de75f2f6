/*
 * Maps one tube-and-item record from JSON through Jackson 1 @JsonProperty annotations, with
 * getters and setters exposing the same values. The JSON keys mix styles, as in CanalType,
 * boolcanalcount, Item_Code and chinese_name, so each key must be matched exactly as annotated.
 * Prices stay strings, while the three counts are primitive ints that bind as 0 when their keys
 * are absent.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class NetBloodTubeInfo implements Serializable{

	private static final long serialVersionUID = -7976811576231990132L;
	
	@JsonProperty("CanalType")
	private String canalType;
	
	/**
	 * The JSON key is all lower case while the Java name is boolcanalCount; the annotation alone
	 * carries the mapping. A missing key gives 0.
	 */
	@JsonProperty("boolcanalcount")
	private int boolcanalCount;
	
	@JsonProperty("CanalPriceAmount")
	private String canalPriceAmount;
	
	/**
	 * Matched only by this exact key spelling; JSON that spells the key another way leaves this
	 * field null.
	 */
	@JsonProperty("BooldPriceAmount")
	private String booldPriceAmount;
	
	/**
	 * Snake_case key with capitals, Item_Code, bound to the Java name itemCode.
	 */
	@JsonProperty("Item_Code")
	private String itemCode;
	
	@JsonProperty("fuckoracle")
	private String fuckOracle;
	
	/**
	 * The field name starts with a capital, unlike its neighbours, while the accessors are
	 * getItemCount and setItemCount. The annotation fixes the JSON key as ItemCount.
	 */
	@JsonProperty("ItemCount")
	private int ItemCount;
	
	/**
	 * A separate int from ItemCount; nothing here keeps the two consistent with each other.
	 */
	@JsonProperty("TotalCount")
	private int totalCount;
	
	/**
	 * Lower-case key, so JSON that uses a DoDepartCode key, as bills do, will not fill this field.
	 */
	@JsonProperty("dodepartcode")
	private String doDepartCode;
	
	@JsonProperty("chinese_name")
	private String chineseName;
	
	@JsonProperty("sample_class")
	private String sampleClass;

	public String getCanalType() {
		return canalType;
	}

	public void setCanalType(String canalType) {
		this.canalType = canalType;
	}

	public int getBoolcanalCount() {
		return boolcanalCount;
	}

	public void setBoolcanalCount(int boolcanalCount) {
		this.boolcanalCount = boolcanalCount;
	}

	public String getCanalPriceAmount() {
		return canalPriceAmount;
	}

	public void setCanalPriceAmount(String canalPriceAmount) {
		this.canalPriceAmount = canalPriceAmount;
	}

	public String getBooldPriceAmount() {
		return booldPriceAmount;
	}

	public void setBooldPriceAmount(String booldPriceAmount) {
		this.booldPriceAmount = booldPriceAmount;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getFuckOracle() {
		return fuckOracle;
	}

	public void setFuckOracle(String fuckOracle) {
		this.fuckOracle = fuckOracle;
	}

	public int getItemCount() {
		return ItemCount;
	}

	public void setItemCount(int itemCount) {
		ItemCount = itemCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public String getDoDepartCode() {
		return doDepartCode;
	}

	public void setDoDepartCode(String doDepartCode) {
		this.doDepartCode = doDepartCode;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public String getSampleClass() {
		return sampleClass;
	}

	public void setSampleClass(String sampleClass) {
		this.sampleClass = sampleClass;
	}
	
}
