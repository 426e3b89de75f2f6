/*
 * Holds one line item of a registration's charges (code, name, price, count and amount) as text,
 * and prints itself with an output-parameter label.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetRegisterItemsDetailOutInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String itemCode;
	private String itemName;
	/**
	 * Price, count and amount are stored independently, and nothing checks that itemAmount equals
	 * itemPrice times itemCount. For example, price "12.50" with count "2" can sit beside any
	 * amount.
	 */
	private String itemPrice;
	private String itemCount;
	private String itemAmount;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	public String getItemCount() {
		return itemCount;
	}

	public void setItemCount(String itemCount) {
		this.itemCount = itemCount;
	}

	public String getItemAmount() {
		return itemAmount;
	}

	public void setItemAmount(String itemAmount) {
		this.itemAmount = itemAmount;
	}

	@Override
	public String toString() {
		return "【出参信息】->【GetRegisterItemsDetailOutInfo】：" + JSONParser.fromObject(this);
	}
}
