package com.pelnebex.internal.call.info.satisfied.v1;

import java.io.Serializable;

/**
 * Request parameters for fetching departments or doctors to rate. DeptType starts at 2 and
 * DoctType at 3, and the six-argument and no-argument constructors leave both at those values;
 * only the eight-argument constructor or the setters change them.
 */
public class HisGetSatisfiedDeptOrDocInInfo implements Serializable {

	/**
	 * Changing this field set, its types or this number can break reading of instances serialized
	 * by another build of the class.
	 */
	private static final long serialVersionUID = 898595748275803148L;
	/**
	 * 患者编码
	 */
	private String PatientID;
	/**
	 * 卡号
	 * 
	 */
	private String CardNO;
	/**
	 * 名字
	 * 
	 */
	private String PatientName = "";

	/**
	 * 性别
	 * 
	 */
	private String PatientSex;
	/**
	 * 年龄
	 * 
	 */
	private String PatientAge;
	/**
	 * 创建日期
	 * 
	 */
	private String CreateDate;
	/**
	 * @return 患者编码
	 */
	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String PatientID) {
		this.PatientID = PatientID;
	}
	public String getCardNO() {
		return CardNO;
	}

	public void setCardNO(String CardNO) {
		this.CardNO = CardNO;
	}
	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String PatientName) {
		this.PatientName = PatientName;
	}	
	public String getPatientSex() {
		return PatientSex;
	}

	public void setPatientSex(String PatientSex) {
		this.PatientSex = PatientSex;
	}
	public String getPatientAge() {
		return PatientAge;
	}

	public void setPatientAge(String PatientAge) {
		this.PatientAge = PatientAge;
	}
	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String CreateDate) {
		this.CreateDate = CreateDate;
	}


	/**
	 * 科室或医生状态 0终止 1启用 2全部
	 * 
	 */
	private int DeptType=2;
	
	/**
	 * The field comment lists 0, 1 and 2. Nothing here checks the range, so any int is kept as
	 * given.
	 */
	public int getDeptType() {
		return DeptType;
	}

	public void setDeptType(int DeptType) {
		this.DeptType = DeptType;
	}
	
	
	/**
	 * 科室或医生状态 0终止 1启用 2全部
	 * 
	 */
	private int DoctType=3;
	/**
	 * The default is 3, which is not among the values 0 to 2 listed in the field comment, so a
	 * caller that never sets it sends 3.
	 */
	public int getDoctType() {
		return DoctType;
	}

	public void setDoctType(int DoctType) {
		this.DoctType = DoctType;
	}
	
	/**
	 * <p>
	 * Title:HisGetSatisfiedDeptOrDocInInfo
	 * </p>
	 * <p>
	 * Description:带参数构造函数
	 * </p>
	 * 
	 * @param PatientID
	 *            患者编码
	 * @param CardNO
	 *            卡号
	 * @param PatientName
	 *            名称
	 * @param PatientSex
	 *            性别
	 * @param PatientAge
	 *            年龄
	 * @param CreateDate
	 *            创建日期
	 */
	public HisGetSatisfiedDeptOrDocInInfo(String PatientID, String CardNO,
			String PatientName, String PatientSex, String PatientAge ,String CreateDate) {
		// PatientName starts as "" only through its field initializer. This constructor overwrites
		// it with the argument, so a null argument leaves it null.
		super();
		this.PatientID = PatientID;
		this.CardNO = CardNO;
		this.PatientName = PatientName;
		this.PatientSex = PatientSex;
		this.PatientAge = PatientAge;
		this.CreateDate=CreateDate;
	}
	
	/**
	 * <p>
	 * Title:HisGetSatisfiedDeptOrDocInInfo
	 * </p>
	 * <p>
	 * Description:无参数构造函数
	 * </p>
	 * 
	 */
	public HisGetSatisfiedDeptOrDocInInfo() {
		super();
	
	}
	
	
	
	
	/**
	 * <p>
	 * Title:HisGetSatisfiedDeptOrDocInInfo
	 * </p>
	 * <p>
	 * Description:带参数构造函数
	 * </p>
	 * 
	 * @param PatientID
	 *            患者编码
	 * @param CardNO
	 *            卡号
	 * @param PatientName
	 *            名称
	 * @param PatientSex
	 *            性别
	 * @param PatientAge
	 *            年龄
	 * @param CreateDate
	 *            创建日期
	 * @param DeptType 科室或医生状态 0终止 1启用 2全部
	 * @param DoctType 科室或医生状态 0终止 1启用 2全部
	 */

	public HisGetSatisfiedDeptOrDocInInfo(String PatientID, String CardNO,
			String PatientName, String PatientSex, String PatientAge ,String CreateDate,
			int DeptType, int DoctType) {
		// All eight fields are taken as passed, including the two type values, so their defaults
		// of 2 and 3 do not apply on this path.
		super();
		this.PatientID = PatientID;
		this.CardNO = CardNO;
		this.PatientName = PatientName;
		this.PatientSex = PatientSex;
		this.PatientAge = PatientAge;
		this.CreateDate=CreateDate;
		this.DeptType = DeptType;
		this.DoctType = DoctType;
		
	}
}
