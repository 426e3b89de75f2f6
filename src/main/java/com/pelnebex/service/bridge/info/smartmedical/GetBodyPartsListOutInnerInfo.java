/*
 * One entry of the body-part list reply: part id and name, parent id, sex category, a level string
 * and a sort number. It is a plain bean with no checks. Entries link to their parent through
 * parentId, and bqLevel can hold several levels joined by "|".
 */
package com.pelnebex.service.bridge.info.smartmedical;

import java.io.Serializable;

/**
 * 【出参】--获取部位列表内部对象
 */
public class GetBodyPartsListOutInnerInfo implements Serializable {

	private static final long serialVersionUID = 773792344923402549L;

	private String bqId;//部位Id
	
	private String bqName;//部位名称
	
	private String parentId;//父级Id
	
	private int sexType;//性别分类
	
	private String bqLevel;//级别 多级以“|”分隔
	
	private int orderNum;//排序号

	public String getBqId() {
		return bqId;
	}

	public void setBqId(String bqId) {
		this.bqId = bqId;
	}

	public String getBqName() {
		return bqName;
	}

	public void setBqName(String bqName) {
		this.bqName = bqName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public int getSexType() {
		return sexType;
	}

	/**
	 * Stored unchecked; an unset value reads 0.
	 */
	public void setSexType(int sexType) {
		this.sexType = sexType;
	}

	public String getBqLevel() {
		return bqLevel;
	}

	/**
	 * Stored as given; splitting on "|" is left to the reader.
	 */
	public void setBqLevel(String bqLevel) {
		this.bqLevel = bqLevel;
	}

	public int getOrderNum() {
		return orderNum;
	}

	/**
	 * The sort number defaults to 0 when never set, so unset entries sort together.
	 */
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	
}
