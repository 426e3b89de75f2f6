/*
 * Collects the values printed on a payment receipt: payer and patient details, terminal and flow
 * numbers, amounts as text, bill data and nine spare Ext slots. Most String fields start as empty
 * strings, so a bean built with the no-argument constructor and only partly filled still yields ""
 * rather than null for unset text; payDatetime and the two bill references start as null. Two long
 * constructors fill overlapping but different subsets: one takes a BillInfo, the other a
 * BillDetailInfo array plus Ext3 to Ext9, and neither sets Ext1 or Ext2.
 */
package com.pelnebex.common.info;

import com.pelnebex.service.bridge.info.payment.BillDetailInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;

import java.io.Serializable;

public class PaymentPrintInfo implements Serializable{


	/**
	 * Field names keep their capitals, so under JavaBeans rules getAge maps to the property age.
	 * getSMNO and getHISPayFlowNo keep their names as is, because a name starting with two
	 * capitals is not lowered.
	 */
	private String               Age = "";           //收费员工号

	private String                SMNO = "";          //收费收费时间

	private String                SJHM = "";          //收银机号

	private String                FlowNo = "";        //收费流水号

	private String                PayMode = "";       //支付方式(1, 门诊缴费 2,住院押金 3,住院预交 4,住院结清）

	private String                PatientName = "";   //患者名字

	private String                PatientSex = "";    //患者性别

	private String                PatientID = "";     //就诊卡号

	private String                MedicalCard = "";   //自助机或读卡器

	private String                DoDepartName = "";  //缴费科室

	private String                TermId = "";        //自助机终端id

	private String                BillName = "";      //账单名称

	private String                dept_location = ""; //所属病区(用于住院缴费）

	/**
	 * Amounts are kept as text, so this class applies no arithmetic, rounding or currency format;
	 * whatever string the caller formatted is what is held.
	 */
	private String                TotalMoney = "";    //缴费总金额

	private String               HISPayFlowNo = "";  //HIS支付交易号

	private String               ArcptNo = "";       //缴款单据号(无则传空)

	private String               BankCard = "";      //银行卡号(收果有，则传，现在保留,可不传)

	private String               TraceNum = "";      //缴款流水号(自助无则传空)

	private String               TotalMoney2 = "";   //打印通知单时的金额，无则传空

	/**
	 * Unlike its neighbours this field has no initializer, so it stays null, not "", until a
	 * constructor or setter sets it.
	 */
	private String               payDatetime; //结算时间

	private String               BillDetails = "";

	/**
	 * CurrCount and TotalCount are strings too, and nothing here checks that the current count
	 * stays within the total.
	 */
	private String               CurrCount = "";

	private String               TotalCount = "";

	private String               Amount = "";

	private String               OptNo = ""; //体检结果查询的条形码
	
	private String               Ext1 = "";
	
	private String               Ext2 = "";
	
	private String               Ext3 = "";
	
	private String               Ext4 = "";
	
	private String               Ext5 = "";
	
	private String               Ext6 = "";
	
	private String               Ext7 = "";
	
	private String               Ext8 = "";
	
	private String               Ext9 = "";
	
	/**
	 * billInfo and billDetaillnfos are independent references. The setters and constructors store
	 * the object or array given, so later changes the caller makes to it show through here.
	 */
	private BillInfo             billInfo;
	
	private BillDetailInfo[]             billDetaillnfos;
	
	

	/**
	 * Returns the stored array itself, so a caller editing its elements changes what this object
	 * holds; it is null when never set.
	 */
	public BillDetailInfo[] getBillDetaillnfos() {
		return billDetaillnfos;
	}

	public void setBillDetaillnfos(BillDetailInfo[] billDetaillnfos) {
		this.billDetaillnfos = billDetaillnfos;
	}

	public BillInfo getBillInfo() {
		return billInfo;
	}

	public void setBillInfo(BillInfo billInfo) {
		this.billInfo = billInfo;
	}

	/**
	 * Leaves every field at its initializer: "" for most text, and null for payDatetime, billInfo
	 * and billDetaillnfos.
	 */
	public PaymentPrintInfo(){}
	
	
	public String getExt7() {
		return Ext7;
	}

	public void setExt7(String ext7) {
		Ext7 = ext7;
	}

	public String getExt8() {
		return Ext8;
	}

	public void setExt8(String ext8) {
		Ext8 = ext8;
	}

	public String getExt9() {
		return Ext9;
	}

	public void setExt9(String ext9) {
		Ext9 = ext9;
	}


	/**
	 * Assigns each argument straight to its field, so a null argument replaces the "" default with
	 * null. billDetaillnfos and Ext1 to Ext9 keep their initial values.
	 */
	public PaymentPrintInfo(String age, String sMNO, String sJHM,
			String flowNo, String payMode, String patientName,
			String patientSex, String patientID, String medicalCard,
			String doDepartName, String termId, String billName,
			String dept_location, String totalMoney, String hISPayFlowNo,
			String arcptNo, String bankCard, String traceNum,
			String totalMoney2, String payDatetime,  String billDetails,
			String currCount, String totalCount, String amount, String optNo,
			BillInfo billInfo) {
		super();
		Age = age;
		SMNO = sMNO;
		SJHM = sJHM;
		FlowNo = flowNo;
		PayMode = payMode;
		PatientName = patientName;
		PatientSex = patientSex;
		PatientID = patientID;
		MedicalCard = medicalCard;
		DoDepartName = doDepartName;
		TermId = termId;
		BillName = billName;
		this.dept_location = dept_location;
		TotalMoney = totalMoney;
		HISPayFlowNo = hISPayFlowNo;
		ArcptNo = arcptNo;
		BankCard = bankCard;
		TraceNum = traceNum;
		TotalMoney2 = totalMoney2;
		this.payDatetime = payDatetime;
		BillDetails = billDetails;
		CurrCount = currCount;
		TotalCount = totalCount;
		Amount = amount;
		OptNo = optNo;
		this.billInfo = billInfo;
	}

	/**
	 * Assigns the first twenty-five values the same way as the constructor above, then the detail
	 * array and Ext3 to Ext9. billInfo stays null and Ext1 and Ext2 stay "" here.
	 */
	public PaymentPrintInfo(String age, String sMNO, String sJHM,
			String flowNo, String payMode, String patientName,
			String patientSex, String patientID, String medicalCard,
			String doDepartName, String termId, String billName,
			String dept_location, String totalMoney, String hISPayFlowNo,
			String arcptNo, String bankCard, String traceNum,
			String totalMoney2, String payDatetime, String billDetails,
			String currCount, String totalCount, String amount, String optNo,
			BillDetailInfo[] billDetaillnfos,String Ext3,String Ext4,String Ext5,String Ext6,String Ext7,String Ext8,String Ext9) {
		super();
		Age = age;
		SMNO = sMNO;
		SJHM = sJHM;
		FlowNo = flowNo;
		PayMode = payMode;
		PatientName = patientName;
		PatientSex = patientSex;
		PatientID = patientID;
		MedicalCard = medicalCard;
		DoDepartName = doDepartName;
		TermId = termId;
		BillName = billName;
		this.dept_location = dept_location;
		TotalMoney = totalMoney;
		HISPayFlowNo = hISPayFlowNo;
		ArcptNo = arcptNo;
		BankCard = bankCard;
		TraceNum = traceNum;
		TotalMoney2 = totalMoney2;
		this.payDatetime = payDatetime;
		BillDetails = billDetails;
		CurrCount = currCount;
		TotalCount = totalCount;
		Amount = amount;
		OptNo = optNo;
		this.billDetaillnfos = billDetaillnfos;
		// The parameters Ext3 to Ext9 share their fields' names, so the this prefix is what makes
		// these lines write the fields; without it each would assign the parameter to itself.
		this.Ext3 = Ext3;
		this.Ext4 = Ext4;
		this.Ext5 = Ext5;
		this.Ext6 = Ext6;
		this.Ext7 = Ext7;
		this.Ext8 = Ext8;
		this.Ext9 = Ext9;
	}

	public String getAge() {
		return Age;
	}

	public void setAge(String age) {
		Age = age;
	}

	public String getSMNO() {
		return SMNO;
	}

	public void setSMNO(String sMNO) {
		SMNO = sMNO;
	}

	public String getSJHM() {
		return SJHM;
	}

	public void setSJHM(String sJHM) {
		SJHM = sJHM;
	}

	public String getFlowNo() {
		return FlowNo;
	}

	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}

	public String getPayMode() {
		return PayMode;
	}

	public void setPayMode(String payMode) {
		PayMode = payMode;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getPatientSex() {
		return PatientSex;
	}

	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}

	public String getPatientID() {
		return PatientID;
	}

	public void setPatientID(String patientID) {
		PatientID = patientID;
	}

	public String getMedicalCard() {
		return MedicalCard;
	}

	public void setMedicalCard(String medicalCard) {
		MedicalCard = medicalCard;
	}

	public String getDoDepartName() {
		return DoDepartName;
	}

	public void setDoDepartName(String doDepartName) {
		DoDepartName = doDepartName;
	}

	public String getTermId() {
		return TermId;
	}

	public void setTermId(String termId) {
		TermId = termId;
	}

	public String getBillName() {
		return BillName;
	}

	public void setBillName(String billName) {
		BillName = billName;
	}

	public String getDept_location() {
		return dept_location;
	}

	public void setDept_location(String dept_location) {
		this.dept_location = dept_location;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getHISPayFlowNo() {
		return HISPayFlowNo;
	}

	public void setHISPayFlowNo(String hISPayFlowNo) {
		HISPayFlowNo = hISPayFlowNo;
	}

	public String getArcptNo() {
		return ArcptNo;
	}

	public void setArcptNo(String arcptNo) {
		ArcptNo = arcptNo;
	}

	public String getBankCard() {
		return BankCard;
	}

	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}

	public String getTraceNum() {
		return TraceNum;
	}

	public void setTraceNum(String traceNum) {
		TraceNum = traceNum;
	}

	public String getTotalMoney2() {
		return TotalMoney2;
	}

	public void setTotalMoney2(String totalMoney2) {
		TotalMoney2 = totalMoney2;
	}

	public String getPayDatetime() {
		return payDatetime;
	}

	public void setPayDatetime(String payDatetime) {
		this.payDatetime = payDatetime;
	}

	/**
	 * BillDetails is a single string separate from the billDetaillnfos array, and this class
	 * builds neither from the other.
	 */
	public String getBillDetails() {
		return BillDetails;
	}

	public void setBillDetails(String billDetails) {
		BillDetails = billDetails;
	}

	public String getCurrCount() {
		return CurrCount;
	}

	public void setCurrCount(String currCount) {
		CurrCount = currCount;
	}

	public String getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getOptNo() {
		return OptNo;
	}

	public void setOptNo(String optNo) {
		OptNo = optNo;
	}

	/**
	 * Ext1 and Ext2 can be set only through these setters, since neither constructor takes them.
	 */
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

	

}
