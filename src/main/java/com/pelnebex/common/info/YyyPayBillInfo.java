/*
 * Describes one fee item for registration or payment, plus nine extension slots, and is mapped to
 * JSON through Jackson 1.x annotations. Each field is marked @JsonProperty and each getter
 * @JsonIgnore, so the JSON keys are the field names exactly as spelled, such as FlowNo, BillMoney,
 * dept_location and checkBill, and the getters add no second lowercase keys. Most strings start as
 * non-null text so an untouched item still carries values; BillType alone starts as null. The full
 * constructor fills the first eighteen fields in order and leaves Ext4 to Ext9 at their defaults.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * 挂号或缴费费用项
 * 
 */
public class YyyPayBillInfo implements Serializable {

	/**
	 * 流水号
	 */
	@JsonProperty
	private String FlowNo = "";

	/**
	 * 执行科室编号
	 */
	@JsonProperty
	private String DoDepartCode = "";

	/**
	 * 执行科室名称
	 */
	@JsonProperty
	private String DoDepartName = "";

	/**
	 * 缴费项目类型,默认为字符串:"BM0000"，如有自定义的费用项类型，则填写对应的费用编码,同时在数据库中
	 * BillInfo表填写正确费用名称。
	 * 费用分类标志:
	 * BM0000：自定义费用；BM0001:挂号费;BM0003:诊疗费;BM0010:药费(西药)
	 * ;BM0020：检查费(检查费用和检验费用);BM0030：手术费用;BM0040:化验费用;BM0050
	 * :血费用;BM0070:治疗费用;BM0160:录入院费用;BM0011:中药费;BM0090:床位费用(住院结算);
	 * BM0991:补充费用-充值;BM0030:手术费;BM0050:血费(健康管家);BM0092:护理费
	 */
	@JsonProperty
	private String BillType;

	/**
	 * 费用项目名称(入院项目名称)
	 */
	@JsonProperty
	private String BillName = "";

	/**
	 * 项目说明 工本费说明
	 */
	@JsonProperty
	private String BillDes = "";

	/**
	 * 入院日期 开票时间
	 */
	@JsonProperty
	private String BillTime = "";

	/**
	 * 金额
	 */
	@JsonProperty
	private String BillMoney = "0.0";

	/**
	 * 可否延后缴费 true 可缴费 false 不可缴费
	 */
	@JsonProperty
	private String CanDelayPay = "false";

	/**
	 * 开单科室编号
	 */
	@JsonProperty
	private String SetDepartCode = "";

	/**
	 * 开单科室 入院科室名称
	 */
	@JsonProperty
	private String SetDepartName = "";

	/**
	 * 开单科室地址描述
	 */
	@JsonProperty
	private String dept_location = "";

	/**
	 * 多个费用合单标志("0"，表示不传递费用)
	 */
	@JsonProperty
	private String IsOnly = "1";

	/**
	 * 是否进行对账
	 */
	@JsonProperty
	private String checkBill = "false";

	/**
	 * 自定义收据单号，默认为空，挂号不能为空
	 */
	@JsonProperty
	private String ArcptNo = "";

	/**
	 * 代缴押金名称 扩展数据存储，通用格式为{"BillId":...,"CardNo":...}
	 */
	@JsonProperty
	private String Ext1 = "";

	/**
	 * 代缴押金算法
	 */
	@JsonProperty
	private String Ext2 = "";

	/**
	 * 代缴押金收入科室 VPid扩展数据存储
	 */
	@JsonProperty
	private String Ext3 = "";

	/**
	 * 本次用于退款的住院号 PatiID扩展数据存储
	 */
	@JsonProperty
	private String Ext4 = "";

	/**
	 * 本次用于退款的交款流水号 BillId扩展数据存储
	 */
	@JsonProperty
	private String Ext5 = "";

	/**
	 * 出院结算需要带入的结算码(credential)
	 */
	@JsonProperty
	private String Ext6 = "";

	/**
	 * 出院需结算的总费用(totalCharge)
	 */
	@JsonProperty
	private String Ext7 = "";

	/**
	 * 出院需结算的保险编码(medicalEmployeeNo)
	 */
	@JsonProperty
	private String Ext8 = "";

	/**
	 * 出院需结算的业务流水号(applyId)
	 */
	@JsonProperty
	private String Ext9 = "";

	/**
	 * Marked ignored so Jackson writes this value only once, under the field's key FlowNo; without
	 * the annotation the getter would also emit flowNo. The same pairing repeats on every getter
	 * below, so renaming a field changes its JSON key.
	 */
	@JsonIgnore
	public String getFlowNo() {
		return FlowNo;
	}

	public void setFlowNo(String flowNo) {
		FlowNo = flowNo;
	}

	@JsonIgnore
	public String getDoDepartCode() {
		return DoDepartCode;
	}

	public void setDoDepartCode(String doDepartCode) {
		DoDepartCode = doDepartCode;
	}

	@JsonIgnore
	public String getDoDepartName() {
		return DoDepartName;
	}

	public void setDoDepartName(String doDepartName) {
		DoDepartName = doDepartName;
	}

	/**
	 * Returns null on a new instance, since BillType has no initializer, unlike the defaults of
	 * the other fields.
	 */
	@JsonIgnore
	public String getBillType() {
		return BillType;
	}

	public void setBillType(String billType) {
		BillType = billType;
	}

	@JsonIgnore
	public String getBillName() {
		return BillName;
	}

	public void setBillName(String billName) {
		BillName = billName;
	}

	@JsonIgnore
	public String getBillDes() {
		return BillDes;
	}

	public void setBillDes(String billDes) {
		BillDes = billDes;
	}

	@JsonIgnore
	public String getBillTime() {
		return BillTime;
	}

	public void setBillTime(String billTime) {
		BillTime = billTime;
	}

	/**
	 * The amount is text, defaulting to "0.0"; nothing here parses it, so a value like "12.50" or
	 * even "abc" is passed through as is.
	 */
	@JsonIgnore
	public String getBillMoney() {
		return BillMoney;
	}

	public void setBillMoney(String billMoney) {
		BillMoney = billMoney;
	}

	/**
	 * Holds "true" or "false" as text rather than a boolean, starting at "false"; any other string
	 * is accepted too.
	 */
	@JsonIgnore
	public String getCanDelayPay() {
		return CanDelayPay;
	}

	public void setCanDelayPay(String canDelayPay) {
		CanDelayPay = canDelayPay;
	}

	@JsonIgnore
	public String getSetDepartCode() {
		return SetDepartCode;
	}

	public void setSetDepartCode(String setDepartCode) {
		SetDepartCode = setDepartCode;
	}

	@JsonIgnore
	public String getSetDepartName() {
		return SetDepartName;
	}

	public void setSetDepartName(String setDepartName) {
		SetDepartName = setDepartName;
	}

	@JsonIgnore
	public String getDept_location() {
		return dept_location;
	}

	public void setDept_location(String dept_location) {
		this.dept_location = dept_location;
	}

	/**
	 * Starts at "1"; the class never reads this value itself, so its meaning is applied only by
	 * whatever consumes the JSON.
	 */
	@JsonIgnore
	public String getIsOnly() {
		return IsOnly;
	}

	public void setIsOnly(String isOnly) {
		IsOnly = isOnly;
	}

	@JsonIgnore
	public String getCheckBill() {
		return checkBill;
	}

	public void setCheckBill(String checkBill) {
		this.checkBill = checkBill;
	}

	@JsonIgnore
	public String getArcptNo() {
		return ArcptNo;
	}

	public void setArcptNo(String arcptNo) {
		ArcptNo = arcptNo;
	}

	@JsonIgnore
	public String getExt1() {
		return Ext1;
	}

	public void setExt1(String ext1) {
		Ext1 = ext1;
	}

	@JsonIgnore
	public String getExt2() {
		return Ext2;
	}

	public void setExt2(String ext2) {
		Ext2 = ext2;
	}

	@JsonIgnore
	public String getExt3() {
		return Ext3;
	}

	public void setExt3(String ext3) {
		Ext3 = ext3;
	}

	@JsonIgnore
	public String getExt4() {
		return Ext4;
	}

	public void setExt4(String ext4) {
		Ext4 = ext4;
	}

	@JsonIgnore
	public String getExt5() {
		return Ext5;
	}

	public void setExt5(String ext5) {
		Ext5 = ext5;
	}

	@JsonIgnore
	public String getExt6() {
		return Ext6;
	}

	public void setExt6(String ext6) {
		Ext6 = ext6;
	}

	@JsonIgnore
	public String getExt7() {
		return Ext7;
	}

	public void setExt7(String ext7) {
		Ext7 = ext7;
	}

	@JsonIgnore
	public String getExt8() {
		return Ext8;
	}

	public void setExt8(String ext8) {
		Ext8 = ext8;
	}

	@JsonIgnore
	public String getExt9() {
		return Ext9;
	}

	public void setExt9(String ext9) {
		Ext9 = ext9;
	}

	/**
	 * All parameters are strings, so the compiler cannot catch two swapped arguments; the order
	 * runs from flowNo to Ext3 exactly as listed. Passing null replaces that field's default with
	 * null.
	 */
	public YyyPayBillInfo(String flowNo, String doDepartCode,
			String doDepartName, String billType, String billName,
			String billDes, String billTime, String billMoney,
			String canDelayPay, String setDepartCode, String setDepartName,
			String dept_location, String IsOnly, String checkBill,
			String ArcptNo, String Ext1, String Ext2, String Ext3) {

		this.FlowNo = flowNo;
		this.DoDepartCode = doDepartCode;
		this.DoDepartName = doDepartName;
		this.BillType = billType;
		this.BillName = billName;
		this.BillDes = billDes;
		this.BillTime = billTime;
		this.BillMoney = billMoney;
		this.CanDelayPay = canDelayPay;
		this.SetDepartCode = setDepartCode;
		this.SetDepartName = setDepartName;
		// From here on, the parameters share the field names, so the this. prefix is what makes
		// each assignment reach the field instead of the parameter.
		this.dept_location = dept_location;
		this.IsOnly = IsOnly;
		this.checkBill = checkBill;
		this.ArcptNo = ArcptNo;
		this.Ext1 = Ext1;
		this.Ext2 = Ext2;
		// Ext4 to Ext9 are not parameters, so after this constructor they still hold their field
		// defaults until set through their setters.
		this.Ext3 = Ext3;
	}

	/**
	 * Keeps every field initializer, giving BillMoney "0.0", CanDelayPay "false", IsOnly "1",
	 * checkBill "false" and BillType null; Jackson needs this constructor to build instances when
	 * reading JSON.
	 */
	public YyyPayBillInfo() {
		super();
	}

}
