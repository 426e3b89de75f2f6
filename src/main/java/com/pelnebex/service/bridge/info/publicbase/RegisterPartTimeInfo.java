/*
 * Describes one doctor visit slot. It holds the doctor and department, registration date and type,
 * registration, clinic and self-service fees with a note, six extension strings, visit and
 * schedule IDs, hospital ID, start and end times, and remaining and total number counts. Instances
 * are built empty and filled through setters, or built in one step with the twenty-three-argument
 * constructor, and are held in arrays by RegisterGetPartTimeOutInfo. The two counts are ints and
 * every other value is a String.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
* @Title: RegisterPartTimeInfo.java 
* @Package com.pelnebex.service.bridge.info.publicbase 
* @Description: 医生出诊实体类
* 
* 
*/
public class RegisterPartTimeInfo implements Serializable {
	
	/**
	 * Fixed serialization version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 7586677789110670939L;

	/**
	 * 医师编码
	 */
	private String DoctorNo;
	
	/**
	 * 医师姓名
	 */
	private String DoctorName;
	
	/**
	 * 科室编码
	 */
	private String DeptCode;
	
	/**
	 * 科室名称
	 */
	private String DeptName;
	
	/**
	 * 挂号日期
	 */
	private String Registerdate;
	
	/**
	 * 挂号类型
	 */
	private String RegNumType;
	
	/**
	 * 挂号费
	 */
	private String RegisterFee;
	
	/**
	 * 诊疗费
	 */
	private String ClinicFee;
	
	/**
	 * 自助金额
	 */
	private String FreeFee;
	
	/**
	 * 自助挂号费用说明
	 */
	private String FreeNote;
	
	/**
	 * 扩展字段1
	 */
	private String Ext1 = "";
	
	/**
	 * 扩展字段2
	 */
	private String Ext2 = "";
	
	/**
	 * 扩展字段3
	 */
	private String Ext3 = "";
	
	/**
	 * 扩展字段4
	 */
	private String Ext4 = "";
	
	/**
	 * 扩展字段5
	 */
	private String Ext5 = "";
	
	/**
	 * 扩展字段6
	 */
	private String Ext6 = "";
	
	/**
	 * 出诊ID
	 */
	private String PartTimeId = "";
	
	/**
	 * 出诊排班ID
	 */
	private String ScheduleId = "";
	
	/**
	 * 医院ID
	 */
	private String HospitalId = "";
	
	/**
	 * 就诊时间开始日期
	 */
	private String StartTime = "";
	
	/**
	 * 就诊时间结束日期
	 */
	private String EndTime = "";
	
	/**
	 * 余号
	 */
	private int LeaveCount = 0;
	
	/**
	 * 共有号
	 */
	private int RegisterCount = 0;

	public String getDoctorNo() {
		return DoctorNo;
	}

	public void setDoctorNo(String doctorNo) {
		// Fields are capitalized and parameters are not, so the bare name on the left is the
		// field. Matching the parameter's spelling to the field would make this assignment a
		// no-op.
		DoctorNo = doctorNo;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public String getDeptCode() {
		return DeptCode;
	}

	public void setDeptCode(String deptCode) {
		DeptCode = deptCode;
	}

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	/**
	 * This accessor exposes the value as the property registerdate; the field itself is
	 * Registerdate.
	 */
	public String getRegisterdate() {
		return Registerdate;
	}

	public void setRegisterdate(String registerdate) {
		Registerdate = registerdate;
	}

	public String getRegNumType() {
		return RegNumType;
	}

	public void setRegNumType(String regNumType) {
		RegNumType = regNumType;
	}

	public String getRegisterFee() {
		return RegisterFee;
	}

	public void setRegisterFee(String registerFee) {
		RegisterFee = registerFee;
	}

	public String getClinicFee() {
		return ClinicFee;
	}

	public void setClinicFee(String clinicFee) {
		ClinicFee = clinicFee;
	}

	/**
	 * FreeFee and FreeNote start null, unlike the extension and ID strings declared after them,
	 * which start as empty strings.
	 */
	public String getFreeFee() {
		return FreeFee;
	}

	public void setFreeFee(String freeFee) {
		FreeFee = freeFee;
	}

	public String getFreeNote() {
		return FreeNote;
	}

	public void setFreeNote(String freeNote) {
		FreeNote = freeNote;
	}

	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String ext6) {
		Ext6 = ext6;
	}

	/**
	 * PartTimeId and ScheduleId default to "" rather than null, so an object built with the no-arg
	 * constructor returns an empty string here until a value is set.
	 */
	public String getPartTimeId() {
		return PartTimeId;
	}

	public void setPartTimeId(String partTimeId) {
		PartTimeId = partTimeId;
	}

	public String getScheduleId() {
		return ScheduleId;
	}

	public void setScheduleId(String scheduleId) {
		ScheduleId = scheduleId;
	}

	public String getHospitalId() {
		return HospitalId;
	}

	public void setHospitalId(String hospitalId) {
		HospitalId = hospitalId;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	/**
	 * Starts at 0; the setter accepts any int, negative values included.
	 */
	public int getLeaveCount() {
		return LeaveCount;
	}

	public void setLeaveCount(int leaveCount) {
		LeaveCount = leaveCount;
	}

	/**
	 * Starts at 0 and accepts any int. It is set independently of LeaveCount, so the two counts
	 * are related only by what callers put in.
	 */
	public int getRegisterCount() {
		return RegisterCount;
	}

	public void setRegisterCount(int registerCount) {
		RegisterCount = registerCount;
	}
	
	/**
	 * @param doctorNo 医师编码
	 * @param doctorName 医师姓名
	 * @param deptCode 科室编码
	 * @param deptName 科室名称
	 * @param registerdate 挂号日期
	 * @param regNumType 挂号类型
	 * @param registerFee 挂号费用
	 * @param clinicFee 诊疗费
	 * @param freeFee 自助金额
	 * @param freeNote 自助挂号费用说明
	 * @param ext1 扩展字段1
	 * @param ext2 扩展字段2
	 * @param ext3 扩展字段3
	 * @param ext4 扩展字段4
	 * @param ext5 扩展字段5
	 * @param ext6 扩展字段6
	 * @param partTimeId 出诊ID
	 * @param scheduleId 出诊排班ID
	 * @param hospitalId 医院ID
	 * @param startTime 就诊时间开始日期
	 * @param endTime 就诊时间结束日期
	 * @param leaveCount 余号
	 * @param registerCount 共有号
	 */
	public RegisterPartTimeInfo(String doctorNo, String doctorName,
			String deptCode, String deptName, String registerdate,
			String regNumType, String registerFee, String clinicFee,
			String freeFee, String freeNote, String ext1, String ext2,
			String ext3, String ext4, String ext5, String ext6,
			String partTimeId, String scheduleId, String hospitalId,
			String startTime, String endTime, int leaveCount, int registerCount) {
		// Parameters follow the field declaration order and every field is overwritten. Passing
		// null for an extension or ID therefore replaces its empty-string default with null.
		super();
		DoctorNo = doctorNo;
		DoctorName = doctorName;
		DeptCode = deptCode;
		DeptName = deptName;
		Registerdate = registerdate;
		RegNumType = regNumType;
		RegisterFee = registerFee;
		ClinicFee = clinicFee;
		FreeFee = freeFee;
		FreeNote = freeNote;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		PartTimeId = partTimeId;
		ScheduleId = scheduleId;
		HospitalId = hospitalId;
		StartTime = startTime;
		EndTime = endTime;
		LeaveCount = leaveCount;
		RegisterCount = registerCount;
	}
	
	/**
	 * Keeps the declared defaults: the first ten strings are null, the eleven later strings are
	 * empty, and both counts are 0.
	 */
	public RegisterPartTimeInfo() {

	}

	
	
	
}
