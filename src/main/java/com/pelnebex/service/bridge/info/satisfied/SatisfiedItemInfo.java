/*
 * One rating option of the satisfaction system: item id, type, score, sort and default flag, all
 * as strings. The fields are public and start as empty strings, so an unset field reads as ""
 * rather than null. They can be read or written directly as well as through the accessors.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

/**
 * 满意度系统评价选项
 *
 */
public class SatisfiedItemInfo  implements Serializable {

	private static final long serialVersionUID = 7169951179253338668L;
	// 评价项ID
	public String IID = "";
	// 评价项类型
	public String ICode = "";
	// 是否满意（如：0：无评价/1：不满意/3：基本满意/5：很满意）
	public String IScore = "";
	// 排序
	public String ISort = "";
	// 是否默认评分
	public String IDefault = "";
	public String getIID() {
		return IID;
	}
	public void setIID(String iID) {
		IID = iID;
	}
	public String getICode() {
		return ICode;
	}
	public void setICode(String iCode) {
		ICode = iCode;
	}
	public String getIScore() {
		return IScore;
	}
	public void setIScore(String iScore) {
		IScore = iScore;
	}
	/**
	 * The sort value is a string, so sorting by it as text puts "10" before "9". Parse it first to
	 * get numeric order.
	 */
	public String getISort() {
		return ISort;
	}
	public void setISort(String iSort) {
		ISort = iSort;
	}
	public String getIDefault() {
		return IDefault;
	}
	public void setIDefault(String iDefault) {
		IDefault = iDefault;
	}
	
	
}
