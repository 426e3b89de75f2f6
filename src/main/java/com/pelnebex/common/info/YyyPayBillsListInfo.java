/*
 * Groups one header fee item, stored under the JSON key BillDes, with an array of fee items under
 * BillItems; as in the item class, keys come from the annotated fields and the ignored getters add
 * none.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * 费用对象集合
 */

public class YyyPayBillsListInfo implements Serializable {

	/**
	 * 费用集合标识项
	 */
	@JsonProperty
	private YyyPayBillInfo BillDes;

	/**
	 * 费用项目集合
	 */
	@JsonProperty
	private YyyPayBillInfo[] BillItems;

	@JsonIgnore
	public YyyPayBillInfo getBillDes() {
		return BillDes;
	}

	public void setBillDes(YyyPayBillInfo billDes) {
		BillDes = billDes;
	}

	@JsonIgnore
	public YyyPayBillInfo[] getBillItems() {
		return BillItems;
	}

	public void setBillItems(YyyPayBillInfo[] billItems) {
		BillItems = billItems;
	}

	/**
	 * Keeps the array reference passed in, so later changes to that array show through this
	 * object.
	 */
	public YyyPayBillsListInfo(YyyPayBillInfo billDes,
			YyyPayBillInfo[] billItems) {
		super();
		BillDes = billDes;
		BillItems = billItems;
	}

	public YyyPayBillsListInfo() {
		super();
	}

}
