/*
 * Holds one symptom-disease link row: the link id, symptom id, disease id and name, two ordering
 * numbers, creation time and creator. Its fields are public, so callers can read them directly as
 * well as through the getters and setters. It is the element type of the link arrays carried by
 * the department and doctor lookup inputs.
 */
package com.pelnebex.service.bridge.info.smartmedical;

public class SymptomDiseaseInfo {
	public String SPTD_ID;//主症状疾病关联编码
	public String SPT_ID;//关联主症状编码
	public String DISEASE_ID;//关联疾病编码
	/**
	 * int fields default to 0 when never set, so an unset order number cannot be told apart from
	 * an explicit 0; the same holds for PORDERNUM.
	 */
	public int ORDERNUM;//排序号
	public int PORDERNUM;//层级排序
	/**
	 * Stored as a String, so this class enforces no date format.
	 */
	public String CREATEDATE;//创建时间
	public String CREATOR;//创建人
	public String DISEASE_NAME;//疾病名称
	public String getSPTD_ID() {
		return SPTD_ID;
	}
	public void setSPTD_ID(String sPTD_ID) {
		SPTD_ID = sPTD_ID;
	}
	public String getSPT_ID() {
		return SPT_ID;
	}
	public void setSPT_ID(String sPT_ID) {
		SPT_ID = sPT_ID;
	}
	public String getDISEASE_ID() {
		return DISEASE_ID;
	}
	public void setDISEASE_ID(String dISEASE_ID) {
		DISEASE_ID = dISEASE_ID;
	}
	public int getORDERNUM() {
		return ORDERNUM;
	}
	public void setORDERNUM(int oRDERNUM) {
		ORDERNUM = oRDERNUM;
	}
	public int getPORDERNUM() {
		return PORDERNUM;
	}
	public void setPORDERNUM(int pORDERNUM) {
		PORDERNUM = pORDERNUM;
	}
	public String getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(String cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	public String getCREATOR() {
		return CREATOR;
	}
	public void setCREATOR(String cREATOR) {
		CREATOR = cREATOR;
	}
	public String getDISEASE_NAME() {
		return DISEASE_NAME;
	}
	public void setDISEASE_NAME(String dISEASE_NAME) {
		DISEASE_NAME = dISEASE_NAME;
	}
	
}
