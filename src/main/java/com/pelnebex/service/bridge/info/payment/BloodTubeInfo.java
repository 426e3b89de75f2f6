/*
 * Carries one tube-pairing record to and from JSON through the Jackson 1 annotations. Every field
 * has a default, so a new instance starts with no null fields: text fields start empty, the two
 * price strings start at "0.00" and the counts start at 0. Each JsonProperty on a field and its
 * getter pins the JSON key to the exact spelling written, such as "CanalType" or "Item_Code".
 * Without it, the key would be the lowercase-initial name that bean rules derive from the getter.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * BloodTubeInfo:诊室配伍信息
 */
public class BloodTubeInfo implements Serializable {

    @JsonProperty("CanalType")
	private String CanalType = "";

    @JsonProperty("boolcanalcount")
	private int boolcanalcount = 0;

    /**
     * Prices are kept as decimal strings, not numbers, so they are written to JSON as text, e.g.
     * "0.00" for a tube with no price set.
     */
    @JsonProperty("CanalPriceAmount")
	private String CanalPriceAmount = "0.00";

    @JsonProperty("BooldPriceAmount")
	private String BooldPriceAmount = "0.00";

    @JsonProperty("Item_Code")
	private String Item_Code = "";

    @JsonProperty("fuckoracle")
	private String fuckoracle = "";

    /**
     * ItemCount and TotalCount are plain ints defaulting to 0, so when incoming JSON lacks either
     * key, that count keeps its initial 0 rather than being null.
     */
    @JsonProperty("ItemCount")
	private int ItemCount = 0;

    @JsonProperty("TotalCount")
	private int TotalCount = 0;

    @JsonProperty("dodepartcode")
	private String dodepartcode = "";

    @JsonProperty("chinese_name")
	private String chinese_name = "";

    @JsonProperty("sample_class")
	private String sample_class = "";

    /**
     * Only the getters repeat the field's JSON name; the setters carry no annotation.
     */
    @JsonProperty("CanalType")
	public String getCanalType() {
		return CanalType;
	}
	
	public void setCanalType(String canalType) {
		CanalType = canalType;
	}

    @JsonProperty("boolcanalcount")
	public int getBoolcanalcount() {
		return boolcanalcount;
	}

	public void setBoolcanalcount(int boolcanalcount) {
		this.boolcanalcount = boolcanalcount;
	}

    @JsonProperty("CanalPriceAmount")
	public String getCanalPriceAmount() {
		return CanalPriceAmount;
	}

	public void setCanalPriceAmount(String canalPriceAmount) {
		CanalPriceAmount = canalPriceAmount;
	}

    @JsonProperty("BooldPriceAmount")
	public String getBooldPriceAmount() {
		return BooldPriceAmount;
	}

	public void setBooldPriceAmount(String booldPriceAmount) {
		BooldPriceAmount = booldPriceAmount;
	}

    @JsonProperty("Item_Code")
	public String getItem_Code() {
		return Item_Code;
	}

	public void setItem_Code(String item_Code) {
		Item_Code = item_Code;
	}

    @JsonProperty("fuckoracle")
	public String getFuckoracle() {
		return fuckoracle;
	}

	public void setFuckoracle(String fuckoracle) {
		this.fuckoracle = fuckoracle;
	}

    @JsonProperty("ItemCount")
	public int getItemCount() {
		return ItemCount;
	}

	public void setItemCount(int itemCount) {
		ItemCount = itemCount;
	}

    @JsonProperty("TotalCount")
	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}

    @JsonProperty("dodepartcode")
	public String getDodepartcode() {
		return dodepartcode;
	}

	public void setDodepartcode(String dodepartcode) {
		this.dodepartcode = dodepartcode;
	}

    @JsonProperty("chinese_name")
	public String getChinese_name() {
		return chinese_name;
	}

	public void setChinese_name(String chinese_name) {
		this.chinese_name = chinese_name;
	}

    @JsonProperty("sample_class")
	public String getSample_class() {
		return sample_class;
	}

	public void setSample_class(String sample_class) {
		this.sample_class = sample_class;
	}
}
