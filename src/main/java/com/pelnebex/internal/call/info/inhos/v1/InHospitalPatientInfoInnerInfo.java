package com.pelnebex.internal.call.info.inhos.v1;

/**
 * 住院病人信息
 */
public class InHospitalPatientInfoInnerInfo implements java.io.Serializable {
	/**
	 * 病人内部ID->住院流程号 （数值）
	 */
	public String HosPatientID = "";
	/**
	 * 住院卡号（字符）<br>
	 * HosTimes + OutPatientID <br>
	 * 如果是新卡 等于 OutPatientID <br>
	 * 如果是传统卡 ，按照 ----FHUI 格式，最少 5位补 '-'头，最大位数 HIS 返回 。<br>
	 * FHUI 不足 4位，补‘-'.<br>
	 * 如果只是前面有 O 后，则 前 加 O<br>
	 * 
	 * <br>
	 * 交互成功后，使用交互后的住院卡号读写住院记账卡
	 */
	public String HosCardNo = "";// 住院卡号（字符）
	/**
	 * 住院次数<br>
	 * 如果住院次数超过5位，该值等于如果住院 次数 借用低位流水
	 */
	public String HosTimes = "";// 住院次数
	/**
	 * 就诊卡号。如果是传统卡，等于住院卡号
	 */
	public String MedicalCardNo = "";// 就诊卡号。如果是传统卡，等于住院卡号
	/**
	 * 病人类别 如自费，公费，分别写1，2
	 */
	public String HosNature = "";// 病人类别 如自费，公费，分别写1，2
	/**
	 * 病人身份证号
	 */
	public String IDCode = "";// 病人身份证号
	/**
	 * 姓名
	 */
	public String Name = "";// 姓名
	/**
	 * 性别 写中文“男”，“女”
	 */
	public String Sex = "";// 性别 写中文“男”，“女”
	/**
	 * 出生日期<br>
	 * 写 “1990-01-01” 格式
	 */
	public String DOB;// 出生日期 写 “1990-01-01” 格式
	/**
	 * 科室代码
	 */
	public String DeptCode = "";// 科室代码
	/**
	 * 科室名称
	 */
	public String DeptName = "";// 科室名称
	/**
	 * 床号
	 */
	public String BedNo = "";// 床号
	/**
	 * 入院时间<br>
	 * 常见格式
	 */
	public String HosDate = "";// 入院时间 常见格式
	/**
	 * 合同单位代码
	 */
	public String HosType = "";// 合同单位代码
	/**
	 * 出院时间<br>
	 * 常见格式
	 */
	public String OutHosDate = "";// 出院时间 常见格式
	/**
	 * 字段使用非召回类型。存入患者床边的记帐单的余额计算信息。
	 */
	public String HosBalance;
	/**
	 * 扩展字段1<br>
	 * 无
	 */
	public String Ext1 = "";// 无
	/**
	 * 扩展字段2<br>
	 * 无
	 */
	public String Ext2 = "";// 无
	/**
	 * 扩展字段3<br>
	 * 无
	 */
	public String Ext3 = "";// 无
	/**
	 * 扩展字段4<br>
	 * 无
	 */
	public String Ext4 = "";// 无
	/**
	 * 扩展字段5<br>
	 * 无
	 */
	public String Ext5 = "";// 无
	/**
	 * 扩展字段6<br>
	 * 无
	 */
	public String Ext6 = "";// 无
	/**
	 * 手机号码
	 */
	public String PhoneNum = "";
	/**
	 * 地址
	 */
	public String Address = "";

	// get set
    public String getPhoneNum() {
        // Starts as "". Only the 24-argument constructor or the setter fills it.
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * 获取:病人内部ID->住院流程号 （数值）
     */
    public String getHosPatientID() {
        // Kept as a String even though its comment calls it numeric.
        return HosPatientID;
    }

    /**
     * 设置:病人内部ID->住院流程号 （数值）
     */
    public void setHosPatientID(String hosPatientID) {
        HosPatientID = hosPatientID;
    }

    /**
     * 获取:住院卡号（字符）<br>
     * HosTimes + OutPatientID <br>
     * 如果是新卡 等于 OutPatientID <br>
     * 如果是传统卡 ，按照 ----FHUI 格式，最少 5位补 '-'头，最大位数 HIS 返回 。<br>
     * FHUI 不足 4位，补‘-'.<br>
     * 如果只是前面有 O 后，则 前 加 O<br>
     * <br>
     * 交互成功后，使用交互后的住院卡号读写住院记账卡
     */
    public String getHosCardNo() {
        // For a traditional card the value is padded with '-' to at least 5 characters. A caller
        // must not strip the padding, because the card is read and written with this exact value.
        return HosCardNo;
    }

    /**
     * 设置:住院卡号（字符）<br>
     * HosTimes + OutPatientID <br>
     * 如果是新卡 等于 OutPatientID <br>
     * 如果是传统卡 ，按照 ----FHUI 格式，最少 5位补 '-'头，最大位数 HIS 返回 。<br>
     * FHUI 不足 4位，补‘-'.<br>
     * 如果只是前面有 O 后，则 前 加 O<br>
     * <br>
     * 交互成功后，使用交互后的住院卡号读写住院记账卡
     */
    public void setHosCardNo(String hosCardNo) {
        HosCardNo = hosCardNo;
    }

    /**
     * 获取:住院次数<br>
     * 如果住院次数超过5位，该值等于如果住院 次数 借用低位流水
     */
    public String getHosTimes() {
        // Kept as a String. Above 5 digits the value is taken from low-order serial digits, so it
        // may not be the true count.
        return HosTimes;
    }

    /**
     * 设置:住院次数<br>
     * 如果住院次数超过5位，该值等于如果住院 次数 借用低位流水
     */
    public void setHosTimes(String hosTimes) {
        HosTimes = hosTimes;
    }

    /**
     * 获取:就诊卡号。如果是传统卡，等于住院卡号
     */
    public String getMedicalCardNo() {
        return MedicalCardNo;
    }

    /**
     * 设置:就诊卡号。如果是传统卡，等于住院卡号
     */
    public void setMedicalCardNo(String medicalCardNo) {
        MedicalCardNo = medicalCardNo;
    }

    /**
     * 获取:病人类别 如自费，公费，分别写1，2
     */
    public String getHosNature() {
        return HosNature;
    }

    /**
     * 设置:病人类别 如自费，公费，分别写1，2
     */
    public void setHosNature(String hosNature) {
        HosNature = hosNature;
    }

    /**
     * 获取:病人身份证号
     */
    public String getIDCode() {
        // No check digit or length check is done here.
        return IDCode;
    }

    /**
     * 设置:病人身份证号
     */
    public void setIDCode(String iDCode) {
        IDCode = iDCode;
    }

    /**
     * 获取:姓名
     */
    public String getName() {
        return Name;
    }

    /**
     * 设置:姓名
     */
    public void setName(String name) {
        Name = name;
    }

    /**
     * 获取:性别 写中文“男”，“女”
     */
    public String getSex() {
        // Holds the Chinese text “男” or “女”, not a code.
        return Sex;
    }

    /**
     * 设置:性别 写中文“男”，“女”
     */
    public void setSex(String sex) {
        Sex = sex;
    }

    /**
     * 获取:科室代码
     */
    public String getDeptCode() {
        return DeptCode;
    }

    /**
     * 设置:科室代码
     */
    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    /**
     * 获取:科室名称
     */
    public String getDeptName() {
        return DeptName;
    }

    /**
     * 设置:科室名称
     */
    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    /**
     * 获取:床号
     */
    public String getBedNo() {
        return BedNo;
    }

    /**
     * 设置:床号
     */
    public void setBedNo(String bedNo) {
        BedNo = bedNo;
    }

    /**
     * 获取:入院时间<br>
     * 常见格式
     */
    public String getHosDate() {
        return HosDate;
    }

    /**
     * 设置:入院时间<br>
     * 常见格式
     */
    public void setHosDate(String hosDate) {
        HosDate = hosDate;
    }

    /**
     * 获取:合同单位代码
     */
    public String getHosType() {
        return HosType;
    }

    /**
     * 设置:合同单位代码
     */
    public void setHosType(String hosType) {
        HosType = hosType;
    }

    /**
     * 获取:出院时间<br>
     * 常见格式
     */
    public String getOutHosDate() {
        return OutHosDate;
    }

    /**
     * 设置:出院时间<br>
     * 常见格式
     */
    public void setOutHosDate(String outHosDate) {
        OutHosDate = outHosDate;
    }

    /**
     * 获取:扩展字段1<br>
     * 无
     */
    public String getExt1() {
        return Ext1;
    }

    /**
     * 设置:扩展字段1<br>
     * 无
     */
    public void setExt1(String ext1) {
        Ext1 = ext1;
    }

    /**
     * 获取:扩展字段2<br>
     * 无
     */
    public String getExt2() {
        return Ext2;
    }

    /**
     * 设置:扩展字段2<br>
     * 无
     */
    public void setExt2(String ext2) {
        Ext2 = ext2;
    }

    /**
     * 获取:扩展字段3<br>
     * 无
     */
    public String getExt3() {
        return Ext3;
    }

    /**
     * 设置:扩展字段3<br>
     * 无
     */
    public void setExt3(String ext3) {
        Ext3 = ext3;
    }

    /**
     * 获取:扩展字段4<br>
     * 无
     */
    public String getExt4() {
        return Ext4;
    }

    /**
     * 设置:扩展字段4<br>
     * 无
     */
    public void setExt4(String ext4) {
        Ext4 = ext4;
    }

    /**
     * 获取:出生日期<br>
     * 写 “1990-01-01” 格式
     */
    public String getDOB() {
        // Unlike most fields, DOB has no "" default, so it is null until set. Its format is
        // "1990-01-01".
        return DOB;
    }

    /**
     * 设置:出生日期<br>
     * 写 “1990-01-01” 格式
     */
    public void setDOB(String dOB) {
        DOB = dOB;
    }

    /**
     * 获取:字段使用非召回类型。存入患者床边的记帐单的余额计算信息。
     */
    public String getHosBalance() {
        // Has no "" default, so it is null until set. The value is text and is not parsed as a
        // number here.
        return HosBalance;
    }

    /**
     * 设置:字段使用非召回类型。存入患者床边的记帐单的余额计算信息。
     */
    public void setHosBalance(String hosBalance) {
        HosBalance = hosBalance;
    }

    /**
     * 获取:扩展字段5<br>
     * 无
     */
    public String getExt5() {
        return Ext5;
    }

    /**
     * 设置:扩展字段5<br>
     * 无
     */
    public void setExt5(String ext5) {
        Ext5 = ext5;
    }

    /**
     * 获取:扩展字段6<br>
     * 无
     */
    public String getExt6() {
        return Ext6;
    }

    /**
     * 设置:扩展字段6<br>
     * 无
     */
    public void setExt6(String ext6) {
        Ext6 = ext6;
    }

    // Get Set 完毕
    /**
     * @param hosPatientID
     *            病人内部ID->住院流程号 （数值）
     * @param hosCardNo
     *            住院卡号（字符）
     * @param hosTimes
     *            住院次数
     * @param medicalCardNo
     *            就诊卡号。如果是传统卡，等于住院卡号
     * @param hosNature
     *            病人类别 如自费，公费，分别写1，2
     * @param iDCode
     *            病人身份证号
     * @param name
     *            姓名*
     * @param sex
     *            性别 写中文“男”，“女”*
     * @param dOB
     *            出生日期*
     * @param deptCode
     *            科室代码
     * @param deptName
     *            科室名称
     * @param bedNo
     *            床号
     * @param hosDate
     *            入院时间 常见格式
     * @param hosType
     *            合同单位代码
     * @param outHosDate
     *            出院时间 常见格式
     * @param hosBalance
     *            字段使用非召回类型。存入患者床边的记帐单的余额计算信息。
     * @param ext1
     *            无
     * @param ext2
     *            无
     * @param ext3
     *            无
     * @param ext4
     *            无
     * @param ext5
     *            无
     * @param ext6
     *            无
     */
    public InHospitalPatientInfoInnerInfo(String hosPatientID, String hosCardNo, String hosTimes, String medicalCardNo,
			String hosNature, String iDCode, String name, String sex, String dOB, String deptCode, String deptName,
			String bedNo, String hosDate, String hosType, String outHosDate, String hosBalance, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6) {

		// Every value is copied as given, so null arguments replace the "" defaults. PhoneNum and
		// Address keep "" because this 22-argument form does not set them.
		HosPatientID = hosPatientID;
		HosCardNo = hosCardNo;
		HosTimes = hosTimes;
		MedicalCardNo = medicalCardNo;
		HosNature = hosNature;
		IDCode = iDCode;
		Name = name;
		Sex = sex;
		DOB = dOB;
		DeptCode = deptCode;
		DeptName = deptName;
		BedNo = bedNo;
		HosDate = hosDate;
		HosType = hosType;
		OutHosDate = outHosDate;
		HosBalance = hosBalance;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
	}

	/**
	 * @param hosPatientID
	 *            病人内部ID->住院流程号 （数值）
	 * @param hosCardNo
	 *            住院卡号（字符）
	 * @param hosTimes
	 *            住院次数
	 * @param medicalCardNo
	 *            就诊卡号。如果是传统卡，等于住院卡号
	 * @param hosNature
	 *            病人类别 如自费，公费，分别写1，2
	 * @param iDCode
	 *            病人身份证号
	 * @param name
	 *            姓名*
	 * @param sex
	 *            性别 写中文“男”，“女”*
	 * @param dOB
	 *            出生日期*
	 * @param deptCode
	 *            科室代码
	 * @param deptName
	 *            科室名称
	 * @param bedNo
	 *            床号
	 * @param hosDate
	 *            入院时间 常见格式
	 * @param hosType
	 *            合同单位代码
	 * @param outHosDate
	 *            出院时间 常见格式
	 * @param hosBalance
	 *            字段使用非召回类型。存入患者床边的记帐单的余额计算信息。
	 * @param ext1
	 *            无
	 * @param ext2
	 *            无
	 * @param ext3
	 *            无
	 * @param ext4
	 *            无
	 * @param ext5
	 *            无
	 * @param ext6
	 *            无
	 * @param phoneNum
	 *            手机
	 * @param address
	 *            地址
	 */
	public InHospitalPatientInfoInnerInfo(String hosPatientID, String hosCardNo, String hosTimes, String medicalCardNo,
			String hosNature, String iDCode, String name, String sex, String dOB, String deptCode, String deptName,
			String bedNo, String hosDate, String hosType, String outHosDate, String hosBalance, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6, String phoneNum, String address) {

		// Same as the 22-argument form, plus PhoneNum and Address. Null arguments overwrite the ""
		// defaults here too.
		HosPatientID = hosPatientID;
		HosCardNo = hosCardNo;
		HosTimes = hosTimes;
		MedicalCardNo = medicalCardNo;
		HosNature = hosNature;
		IDCode = iDCode;
		Name = name;
		Sex = sex;
		DOB = dOB;
		DeptCode = deptCode;
		DeptName = deptName;
		BedNo = bedNo;
		HosDate = hosDate;
		HosType = hosType;
		OutHosDate = outHosDate;
		HosBalance = hosBalance;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		PhoneNum = phoneNum;
		Address = address;
	}

	/**
	 * 空构造
	 */
	public InHospitalPatientInfoInnerInfo() {

	}

}
