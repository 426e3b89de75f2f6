package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

/**
 * <h1>【排队候诊】构建接口返回对象WaitingLineInfo信息</h1>
 * <p><strong>完整路径</strong>:com/pelnebex/service/bridge/info/waitingline/WaitingLineInfo</p>
 * <br><strong>备注</strong>：接口对应实体对象实现序列化接口Serializable
 */
public class WaitingLineInfo implements Serializable{
	/** waitingLineId 是  必须 */
	private String waitingLineId;
	/** waitingDeptCode  等候科室编码 是  必须 */
	private String waitingDeptCode; 
	/** waitingDeptName  等候科室名称 是  必须 */
	private String waitingDeptName;	
	/** waitingDeptLocation 等候科室地点 否*/
	private String waitingDeptLocation;	
	/** 等候总人数  waitingTotalNum 是  必须 */
	private String waitingTotalNum;	
	/** 当前号码 currentNumber 是  必须 */
	private String currentNumber;	
	/** 剩余人数 reminNumber 是  必须 */
	private String reminNumber;
	
	
	/** json对象 */  
	private String json;	
	/**创建时间  yyyy-MM-dd HH:mm::ss */ 
	private String createdate;	
	/**扩展字段 */
	private String ext1;
	/**扩展字段*/
	private String ext2; 
	/**
	 * ext3 to ext6 have no comment of their own; like ext1 and ext2 they are plain extension
	 * strings with getters and setters only.
	 */
	private String ext3;	
	private String ext4;	
	private String ext5;
	private String ext6;	
	/**
	 * @return the json
	 */
	public String getJson() {
		// json is held as a plain string; nothing in this class parses or checks it.
		return json;
	}
	/**
	 * @param json the json to set
	 */
	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * @return the createdate
	 */
	public String getCreatedate() {
		// createdate is a string in the pattern given on the field; no parsing or format check
		// happens here, so any value is kept as given.
		return createdate;
	}
	/**
	 * @param createdate the createdate to set
	 */
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	/**
	 * @return the waitingDeptCode
	 */
	public String getWaitingDeptCode() {
		return waitingDeptCode;
	}
	/**
	 * @param waitingDeptCode the waitingDeptCode to set
	 */
	public void setWaitingDeptCode(String waitingDeptCode) {
		this.waitingDeptCode = waitingDeptCode;
	}
	/**
	 * @return the waitingDeptName
	 */
	public String getWaitingDeptName() {
		return waitingDeptName;
	}
	/**
	 * @param waitingDeptName the waitingDeptName to set
	 */
	public void setWaitingDeptName(String waitingDeptName) {
		this.waitingDeptName = waitingDeptName;
	}
	/**
	 * @return the waitingDeptLocation
	 */
	public String getWaitingDeptLocation() {
		// The location is the one field marked as not required, so null is an expected value here.
		return waitingDeptLocation;
	}
	/**
	 * @param waitingDeptLocation the waitingDeptLocation to set
	 */
	public void setWaitingDeptLocation(String waitingDeptLocation) {
		this.waitingDeptLocation = waitingDeptLocation;
	}
	/**
	 * @return the waitingTotalNum
	 */
	public String getWaitingTotalNum() {
		// The total is a string, not a number; callers must parse it and handle null or
		// non-numeric text themselves.
		return waitingTotalNum;
	}
	/**
	 * @param waitingTotalNum the waitingTotalNum to set
	 */
	public void setWaitingTotalNum(String waitingTotalNum) {
		this.waitingTotalNum = waitingTotalNum;
	}
	/**
	 * @return the currentNumber
	 */
	public String getCurrentNumber() {
		// currentNumber is kept as a string, so values with leading zeros or letters pass through
		// unchanged.
		return currentNumber;
	}
	/**
	 * @param currentNumber the currentNumber to set
	 */
	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}
	/**
	 * @return the reminNumber
	 */
	public String getReminNumber() {
		// reminNumber is stored on its own and is never worked out from waitingTotalNum and
		// currentNumber here, so the three values need not agree.
		return reminNumber;
	}
	/**
	 * @param reminNumber the reminNumber to set
	 */
	public void setReminNumber(String reminNumber) {
		this.reminNumber = reminNumber;
	}
	/**
	 * @return the ext1
	 */
	public String getExt1() {
		return ext1;
	}
	/**
	 * @param ext1 the ext1 to set
	 */
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	/**
	 * @return the ext2
	 */
	public String getExt2() {
		return ext2;
	}
	/**
	 * @param ext2 the ext2 to set
	 */
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	/**
	 * @return the ext3
	 */
	public String getExt3() {
		return ext3;
	}
	/**
	 * @param ext3 the ext3 to set
	 */
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	/**
	 * @return the ext4
	 */
	public String getExt4() {
		return ext4;
	}
	/**
	 * @param ext4 the ext4 to set
	 */
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
	/**
	 * @return the ext5
	 */
	public String getExt5() {
		return ext5;
	}
	/**
	 * @param ext5 the ext5 to set
	 */
	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}
	/**
	 * @return the ext6
	 */
	public String getExt6() {
		return ext6;
	}
	/**
	 * @param ext6 the ext6 to set
	 */
	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}
	/**
	 * @return the waitingLineId
	 */
	public String getWaitingLineId() {
		// The fields marked required on their declarations are not enforced; any of them may still
		// be null after construction.
		return waitingLineId;
	}
	/**
	 * @param waitingLineId the waitingLineId to set
	 */
	public void setWaitingLineId(String waitingLineId) {
		this.waitingLineId = waitingLineId;
	}

}
