/*
 * Holds an inpatient settlement slip as a Serializable bean that adds HIS operator, machine,
 * payment and bank-card transaction fields to the patient and ward data. Every field and every
 * getter is marked @JsonProperty, and each getter is given the exact capitalized name of its
 * field, so Jackson merges the two into a single key such as CardNO or TiketNo. Instances come
 * from the no-argument constructor plus setters, which keep the Amount and Ext defaults until
 * overwritten, or from the 36-argument constructor, which assigns every field at once.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/*
**
* 住院移动结算凭条
*
*************************************************/
public class InHospitalPrintInfoNew implements Serializable{

	/**交易流水号
	  * <p/>
	  */

	@JsonProperty
	private String CardNO;//  	交易流水号 VARCHAR(50)	
	/**
	 * The SQL types noted beside these fields are not enforced. Every field, even the DATE and
	 * DECIMAL ones, is a String that accepts any text or null.
	 */
	@JsonProperty
    private String HosNum;//卡类型 VARCHAR(10)
	@JsonProperty
    private String PatientID;//病人ID VARCHAR(20)
	@JsonProperty
    private String PatientName;//病人姓名 VARCHAR(20)
	@JsonProperty
    private String PatientSex;//病人性别 VARCHAR(2)
	@JsonProperty
    private String PatientAge;//病人年龄 VARCHAR(2)
	@JsonProperty
    private String PatientBirthday;//病人出生日期 DATE
	@JsonProperty
    private String PatientNature;//病人就医性质代码 VARCHAR(1)
	@JsonProperty
    private String SectionCode;//科室代码 VARCHAR(20)
	@JsonProperty
    private String SectionName;//科室名称 VARCHAR(30)
	@JsonProperty
    private String DeptName;//住院科室 VARCHAR(30)
	@JsonProperty
    private String BedNo;//住院床位号码 VARCHAR (20）
	@JsonProperty
    private String FlowNO;//医院记账号 VARCHAR (50）
	@JsonProperty
    private String TiketNo;//收据号 VARCHAR (20）
	@JsonProperty
    private String HisOper;//HIS操作员代码 VARCHAR (20）
	@JsonProperty
    private String MacName;//MP机名 VARCHAR (15）
	@JsonProperty
    private String PaySource;//费用类型 VARCHAR(2)
	@JsonProperty
    private String PayType;//支付类型 VARCHAR(2)
	/**
	 * Starts as the text "0", so an unfilled slip shows a zero total. The value is never parsed,
	 * so its decimal format is whatever the caller set.
	 */
	@JsonProperty
    private String Amount="0";//收款总额 DECIMAL(9,2)
	@JsonProperty
    private String TranNum;//消费金额 VARCHAR (12）
	@JsonProperty
    private String TermId;//终端号 VARCHAR (8）
	@JsonProperty
    private String BankCard;//银行卡号 VARCHAR(25)
	@JsonProperty
    private String BankName;//银行名称 VARCHAR(10)
	@JsonProperty
    private String AcquireBank;//发卡行 VARCHAR(20)
	@JsonProperty
    private String ReferNum;//系统参考号VARCHAR (12）
	@JsonProperty
    private String TranDate;//交易日期 VARCHAR (6）

	/**
	 * Ext1 to Ext10 start as empty strings, so unused extension slots serialize as "" instead of
	 * null.
	 */
	@JsonProperty
	private String Ext1 = "";
	@JsonProperty
	private String Ext2 = "";
	@JsonProperty
	private String Ext3 = "";
	@JsonProperty
	private String Ext4 = "";
	@JsonProperty
	private String Ext5 = "";
	@JsonProperty
	private String Ext6 = "";
	@JsonProperty
	private String Ext7 = "";
	@JsonProperty
	private String Ext8 = "";
	@JsonProperty
	private String Ext9 = "";
	@JsonProperty
	private String Ext10 = "";
    /**
     * The explicit name matters because Jackson would derive cardNO from getCardNO by lowercasing
     * the leading capital. That would not match the field's CardNO and would give a second key for
     * the same value; the same holds for each getter below.
     */
    @JsonProperty("CardNO")
	public String getCardNO() {
		return CardNO;
	}
	/**
	 * Setters assign the capitalized field directly without this., relying on a parameter such as
	 * cardNO differing from CardNO only in case; giving a parameter its field's exact name would
	 * turn the assignment into a self-assignment.
	 */
	public void setCardNO(String cardNO) {
		CardNO = cardNO;
	}
    @JsonProperty("HosNum")
	public String getHosNum() {
		return HosNum;
	}
	public void setHosNum(String hosNum) {
		HosNum = hosNum;
	}
    @JsonProperty("PatientID")
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
    @JsonProperty("PatientName")
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	@JsonProperty("PatientSex")
	public String getPatientSex() {
		return PatientSex;
	}
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	@JsonProperty("PatientAge")
	public String getPatientAge() {
		return PatientAge;
	}
	public void setPatientAge(String patientAge) {
		PatientAge = patientAge;
	}
	@JsonProperty("PatientBirthday")
	public String getPatientBirthday() {
		return PatientBirthday;
	}
	public void setPatientBirthday(String patientBirthday) {
		PatientBirthday = patientBirthday;
	}
	@JsonProperty("PatientNature")
	public String getPatientNature() {
		return PatientNature;
	}
	public void setPatientNature(String patientNature) {
		PatientNature = patientNature;
	}
	@JsonProperty("SectionCode")
	public String getSectionCode() {
		return SectionCode;
	}
	public void setSectionCode(String sectionCode) {
		SectionCode = sectionCode;
	}
	@JsonProperty("SectionName")
	public String getSectionName() {
		return SectionName;
	}
	public void setSectionName(String sectionName) {
		SectionName = sectionName;
	}
	@JsonProperty("DeptName")
	public String getDeptName() {
		return DeptName;
	}
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}
	@JsonProperty("BedNo")
	public String getBedNo() {
		return BedNo;
	}
	public void setBedNo(String bedNo) {
		BedNo = bedNo;
	}
	@JsonProperty("FlowNO")
	public String getFlowNO() {
		return FlowNO;
	}
	public void setFlowNO(String flowNO) {
		FlowNO = flowNO;
	}
	/**
	 * The key keeps the spelling TiketNo. Correcting it in only the field or only this annotation
	 * would split it into two keys, so both must change together, and any JSON consumer must
	 * follow.
	 */
	@JsonProperty("TiketNo")
	public String getTiketNo() {
		return TiketNo;
	}
	public void setTiketNo(String tiketNo) {
		TiketNo = tiketNo;
	}
	@JsonProperty("HisOper")
	public String getHisOper() {
		return HisOper;
	}
	public void setHisOper(String hisOper) {
		HisOper = hisOper;
	}
	@JsonProperty("MacName")
	public String getMacName() {
		return MacName;
	}
	public void setMacName(String macName) {
		MacName = macName;
	}
	@JsonProperty("PaySource")
	public String getPaySource() {
		return PaySource;
	}
	public void setPaySource(String paySource) {
		PaySource = paySource;
	}
	@JsonProperty("PayType")
	public String getPayType() {
		return PayType;
	}
	public void setPayType(String payType) {
		PayType = payType;
	}
	@JsonProperty("Amount")
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	@JsonProperty("TranNum")
	public String getTranNum() {
		return TranNum;
	}
	public void setTranNum(String tranNum) {
		TranNum = tranNum;
	}
	@JsonProperty("TermId")
	public String getTermId() {
		return TermId;
	}
	public void setTermId(String termId) {
		TermId = termId;
	}
	@JsonProperty("BankCard")
	public String getBankCard() {
		return BankCard;
	}
	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}
	@JsonProperty("BankName")
	public String getBankName() {
		return BankName;
	}
	public void setBankName(String bankName) {
		BankName = bankName;
	}
	@JsonProperty("AcquireBank")
	public String getAcquireBank() {
		return AcquireBank;
	}
	public void setAcquireBank(String acquireBank) {
		AcquireBank = acquireBank;
	}
	@JsonProperty("ReferNum")
	public String getReferNum() {
		return ReferNum;
	}
	public void setReferNum(String referNum) {
		ReferNum = referNum;
	}
	@JsonProperty("TranDate")
	public String getTranDate() {
		return TranDate;
	}
	public void setTranDate(String tranDate) {
		TranDate = tranDate;
	}
	/**
	 * Ext getters follow the same explicit naming, which keeps the keys Ext1 to Ext10 instead of
	 * the lowercased ext1 to ext10.
	 */
	@JsonProperty("Ext1")
	public String getExt1() {
		return Ext1;
	}
	public void setExt1(String ext1) {
		Ext1 = ext1;
	}
	@JsonProperty("Ext2")
	public String getExt2() {
		return Ext2;
	}
	public void setExt2(String ext2) {
		Ext2 = ext2;
	}
	@JsonProperty("Ext3")
	public String getExt3() {
		return Ext3;
	}
	public void setExt3(String ext3) {
		Ext3 = ext3;
	}
	@JsonProperty("Ext4")
	public String getExt4() {
		return Ext4;
	}
	public void setExt4(String ext4) {
		Ext4 = ext4;
	}
	@JsonProperty("Ext5")
	public String getExt5() {
		return Ext5;
	}
	public void setExt5(String ext5) {
		Ext5 = ext5;
	}
	@JsonProperty("Ext6")
	public String getExt6() {
		return Ext6;
	}
	public void setExt6(String ext6) {
		Ext6 = ext6;
	}
	@JsonProperty("Ext7")
	public String getExt7() {
		return Ext7;
	}
	public void setExt7(String ext7) {
		Ext7 = ext7;
	}
	@JsonProperty("Ext8")
	public String getExt8() {
		return Ext8;
	}
	public void setExt8(String ext8) {
		Ext8 = ext8;
	}
	@JsonProperty("Ext9")
	public String getExt9() {
		return Ext9;
	}
	public void setExt9(String ext9) {
		Ext9 = ext9;
	}
	@JsonProperty("Ext10")
	public String getExt10() {
		return Ext10;
	}
	public void setExt10(String ext10) {
		Ext10 = ext10;
	}
	/**
	 * Takes 36 Strings positionally in field declaration order, from cardNO through ext10. Nulls
	 * are stored as given, so passing null for amount makes getAmount return null instead of "0",
	 * and likewise null for ext1 to ext10 instead of "". Since all parameters share one type, a
	 * shifted argument still compiles and lands in the neighbouring field.
	 */
	public InHospitalPrintInfoNew(String cardNO, String hosNum,
			String patientID, String patientName, String patientSex,
			String patientAge, String patientBirthday, String patientNature,
			String sectionCode, String sectionName, String deptName,
			String bedNo, String flowNO, String tiketNo, String hisOper,
			String macName, String paySource, String payType, String amount,
			String tranNum, String termId, String bankCard, String bankName,
			String acquireBank, String referNum, String tranDate, String ext1,
			String ext2, String ext3, String ext4, String ext5, String ext6,
			String ext7, String ext8, String ext9, String ext10) {
		CardNO = cardNO;
		HosNum = hosNum;
		PatientID = patientID;
		PatientName = patientName;
		PatientSex = patientSex;
		PatientAge = patientAge;
		PatientBirthday = patientBirthday;
		PatientNature = patientNature;
		SectionCode = sectionCode;
		SectionName = sectionName;
		DeptName = deptName;
		BedNo = bedNo;
		FlowNO = flowNO;
		TiketNo = tiketNo;
		HisOper = hisOper;
		MacName = macName;
		PaySource = paySource;
		PayType = payType;
		Amount = amount;
		TranNum = tranNum;
		TermId = termId;
		BankCard = bankCard;
		BankName = bankName;
		AcquireBank = acquireBank;
		ReferNum = referNum;
		TranDate = tranDate;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		Ext6 = ext6;
		Ext7 = ext7;
		Ext8 = ext8;
		Ext9 = ext9;
		Ext10 = ext10;
	}
	/**
	 * Keeps all defaults. Jackson builds the object through a no-argument constructor when reading
	 * JSON, and declaring the full constructor removes Java's implicit one.
	 */
	public InHospitalPrintInfoNew(){}
}
