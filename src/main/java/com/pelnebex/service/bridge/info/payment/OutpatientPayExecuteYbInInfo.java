/*
 * Carries the input for an outpatient bill payment that also needs insurance data. It has the same
 * core fields as OutpatientPayExecuteInInfo, plus YbMsg, YbExtMsg, JZLB and PatientName. No
 * constructor is declared, so instances come from the implicit no-arg constructor and are filled
 * through setters. toString serializes the whole object to JSON after a fixed label.
 */
package com.pelnebex.service.bridge.info.payment;

import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * ***************************************************************************
 *              门诊单据缴费支付  入参信息对象
 *
 * ***************************************************************************
 */
public class OutpatientPayExecuteYbInInfo implements Serializable {

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	/**
	 *序列化id
	 */
	private static final long serialVersionUID = -4952395637874609186L;

	/**
	 * 当前账户ID（患者ID）
	 */
	private String patientId;
	/**
	 * 卡号
	 */
	private String cardNO;
	/**
	 * 卡类型
	 */
	private int cardType;
	/**
	 * 门诊待缴费单据信息[递归引用,包含以下信息-> 诊疗项目信息]
	 */
	private BillInfo[] billInfo;
	/**
	 * 院内ID（院内机构编码）
	 */
	private String hospitalID;
	/**
	 * 当无法区分时候，适用本字段，形式为key=value&key=value... ...
	 */
	private String extInfo;

	/**
	 * 当供应商需要额外信息的时候，请讲额外信息存放于此
	 */
	private String extMap;

	/**
	 * 支付成功记录保存信息对象
	 */
	private PubPaymentInfo pubpaymentinfo;

	private String Text;
	/**
	 * Ext1 to Ext6, YbMsg and YbExtMsg start as "", so their getters return "" rather than null
	 * when unset, while Text, JZLB and PatientName start as null.
	 */
	private String Ext1 = "";
	private String Ext2 = "";
	private String Ext3 = "";
	private String Ext4 = "";
	private String Ext5 = "";
	private String Ext6 = "";
	private String YbMsg="";
	private String YbExtMsg="";
	private String JZLB;
	private String PatientName;

	public String getJZLB() {
		return JZLB;
	}

	/**
	 * The parameter has the same name as the field, so this.JZLB is needed; without it the
	 * assignment would only overwrite the parameter.
	 */
	public void setJZLB(String JZLB) {
		this.JZLB = JZLB;
	}


	public PubPaymentInfo getPubpaymentinfo() {
		return pubpaymentinfo;
	}
	public void setPubpaymentinfo(PubPaymentInfo pubpaymentinfo) {
		this.pubpaymentinfo = pubpaymentinfo;
	}
	public String getText() {
		return Text;
	}
	public void setText(String text) {
		Text = text;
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
	public String getCardNO() {
		return cardNO;
	}
	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}
	public int getCardType() {
		return cardType;
	}
	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	/**
	 * Returns the stored array reference, not a copy, so changes to its elements affect this
	 * object.
	 */
	public BillInfo[] getBillInfo() {
		return billInfo;
	}
	public void setBillInfo(BillInfo[] billInfo) {
		this.billInfo = billInfo;
	}
	public String getHospitalID() {
		return hospitalID;
	}
	public void setHospitalID(String hospitalID) {
		this.hospitalID = hospitalID;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}


	/**
	 * The label is fixed text followed by JSONParser's rendering of this object, so the output
	 * covers the insurance fields as far as that parser reads them.
	 */
	@Override
	public String toString() {
		return new StringBuilder("【单据缴费支付\t入参信息】->【OutpatientPayExecuteInInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}

	public String getYbMsg() {
		return YbMsg;
	}

	/**
	 * Assigns to the capitalised field YbMsg; the lower-case parameter name keeps the two distinct
	 * without needing this.
	 */
	public void setYbMsg(String ybMsg) {
		YbMsg = ybMsg;
	}

	public String getYbExtMsg() {
		return YbExtMsg;
	}

	public void setYbExtMsg(String ybExtMsg) {
		YbExtMsg = ybExtMsg;
	}
}
