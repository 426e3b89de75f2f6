/*
 * Input record for the satisfaction system interface, describing one rating. It holds the site,
 * the rated object and its type, the category, the rated item with its score and default flag, the
 * user id, the creation time and a deletion status. Most string fields start as empty strings, but
 * SM_UID and SM_DateTime start null, and SM_Status starts at 0, meaning not deleted. Five fields
 * are private and the other nine public, so the public ones can be set either directly or through
 * their setters, with the same effect.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

/**
 * 满意度系统接口入参
 *
 */
public class SatisfiedMessageInfo implements Serializable {

	private static final long serialVersionUID = 1140054313747804845L;
	// 网站ID
	private String SM_ID = "";
	// 用户ID(即：患者唯一ID)
	private String SM_OID = "";
	// 用户代码
	private String SM_OCode = "";
	// 用户名称
	private String SM_OName = "";
	// 评价对象类型
	private String SM_OTID = "";
	// 分类ID(服务/、科室/、医生/项目ID)
	public String SM_PID = "";
	// 分类名称
	public String SM_PName = "";
	// 被评价项目ID(类型：医生、导医、护士、护士长、医院基础设施、保安、单位基础设施、用户体验、药品管理)
	public String SM_IID = "";
	// 评价项目名称(类型：医生、导医、护士、护士长、医院基础设施、保安、单位基础设施、用户体验、药品管理)
	public String SM_IName = "";
	// 评分分数(类型：满意、不满意、比较满意、不好说)
	public String SM_IScore = "";
	// 是否默认
	public String SRPI_IsDefault = "";
	// 用户ID
	public String SM_UID;
	// 创建时间
	public String SM_DateTime;
	// 状态：0-未删除，1-已删除
	public int SM_Status;
	public String getSM_ID() {
		return SM_ID;
	}
	/**
	 * The setter parameters start with a lower-case letter, so they do not shadow the capitalized
	 * fields. The bare assignments depend on that difference.
	 */
	public void setSM_ID(String sM_ID) {
		SM_ID = sM_ID;
	}
	public String getSM_OID() {
		return SM_OID;
	}
	public void setSM_OID(String sM_OID) {
		SM_OID = sM_OID;
	}
	public String getSM_OCode() {
		return SM_OCode;
	}
	public void setSM_OCode(String sM_OCode) {
		SM_OCode = sM_OCode;
	}
	public String getSM_OName() {
		return SM_OName;
	}
	public void setSM_OName(String sM_OName) {
		SM_OName = sM_OName;
	}
	public String getSM_OTID() {
		return SM_OTID;
	}
	public void setSM_OTID(String sM_OTID) {
		SM_OTID = sM_OTID;
	}
	public String getSM_PID() {
		return SM_PID;
	}
	public void setSM_PID(String sM_PID) {
		SM_PID = sM_PID;
	}
	public String getSM_PName() {
		return SM_PName;
	}
	public void setSM_PName(String sM_PName) {
		SM_PName = sM_PName;
	}
	public String getSM_IID() {
		return SM_IID;
	}
	public void setSM_IID(String sM_IID) {
		SM_IID = sM_IID;
	}
	public String getSM_IName() {
		return SM_IName;
	}
	public void setSM_IName(String sM_IName) {
		SM_IName = sM_IName;
	}
	public String getSM_IScore() {
		return SM_IScore;
	}
	public void setSM_IScore(String sM_IScore) {
		SM_IScore = sM_IScore;
	}
	public String getSRPI_IsDefault() {
		return SRPI_IsDefault;
	}
	public void setSRPI_IsDefault(String sRPI_IsDefault) {
		SRPI_IsDefault = sRPI_IsDefault;
	}
	/**
	 * SM_UID has no initializer, unlike the string fields declared before it, so this getter
	 * returns null until the value is set.
	 */
	public String getSM_UID() {
		return SM_UID;
	}
	public void setSM_UID(String sM_UID) {
		SM_UID = sM_UID;
	}
	public String getSM_DateTime() {
		return SM_DateTime;
	}
	/**
	 * The creation time is stored as free text, and no date format is enforced here.
	 */
	public void setSM_DateTime(String sM_DateTime) {
		SM_DateTime = sM_DateTime;
	}
	public int getSM_Status() {
		return SM_Status;
	}
	public void setSM_Status(int sM_Status) {
		SM_Status = sM_Status;
	}
	
}
