/*
 * Describes one object returned by the satisfaction system: id, type, code, name and an array of
 * SatisfiedProblemInfo entries. GetSatisfiedDeptOutInfo and GetSatisfiedDoctorOutInfo carry arrays
 * of this type in their info field. OName starts as an empty string, while the other fields start
 * null.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

/**
 * 满意度系统用户信息
 *
 */
public class SatisfiedObjectInfo implements Serializable {

	private static final long serialVersionUID = 5397620315820557509L;
	// 用户ID
	private String OID;
	// 用户类型
	private String OTID;
	// 用户代码
	private String OCode;
	// 用户名称
	private String OName = "";
	private SatisfiedProblemInfo[] Problems;
	
	
	public String getOID() {
		return OID;
	}


	public void setOID(String oID) {
		OID = oID;
	}


	public String getOTID() {
		return OTID;
	}


	public void setOTID(String oTID) {
		OTID = oTID;
	}


	public String getOCode() {
		return OCode;
	}


	public void setOCode(String oCode) {
		OCode = oCode;
	}


	public String getOName() {
		return OName;
	}


	public void setOName(String oName) {
		OName = oName;
	}


	public SatisfiedObjectInfo(){}


	public SatisfiedProblemInfo[] getProblems() {
		return Problems;
	}


	public void setProblems(SatisfiedProblemInfo[] problems) {
		Problems = problems;
	}


	/**
	 * Stores the caller's problems array itself rather than a copy. Later changes the caller makes
	 * to that array show through getProblems.
	 */
	public SatisfiedObjectInfo(String oID, String oTID, String oCode,
			String oName, SatisfiedProblemInfo[] problems) {
		OID = oID;
		OTID = oTID;
		OCode = oCode;
		OName = oName;
		Problems = problems;
	}
	
}
