/*
 * Carries the input for paying outpatient bills: the patient and card, the array of bills to pay,
 * the hospital code, free-form extension strings and a PubPaymentInfo record. Callers either use
 * the no-arg constructor and setters, or the six-argument constructor for the core fields and
 * setters for the rest. Nothing is validated, so each field holds exactly what the caller last
 * set. toString turns the whole object into JSON for logging.
 */
package com.pelnebex.service.bridge.info.payment;

import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * ***************************************************************************
 *            门诊单据缴费支付接口入参信息对象
 * 
 * ***************************************************************************
 */
public class OutpatientPayExecuteInInfo implements Serializable {

	/**
	 * OutpatientPayExecuteYbInInfo declares the same serialVersionUID value; changing this value
	 * stops previously serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = -4952395637874609186L;
	private String patientId; // 当前账户ID（患者ID）
	private String cardNO;    //卡号
	private int cardType;     //卡类型
	private BillInfo[] billInfo; // 门诊待缴费单据信息
	private String hospitalID; // 院内ID（院内机构编码）
	private String extInfo; // 当无法区分时候，适用本字段，形式为key=value&key=value... ...

	/**
	 * 当供应商需要额外信息的时候，请讲额外信息存放于此
	 */
	private String extMap;

	private  PubPaymentInfo pubpaymentinfo;
	private String Text;
	
	/**
	 * Ext1 to Ext6 start as empty strings, so their getters return "" rather than null until set;
	 * Text, extMap and pubpaymentinfo start as null and cardType as 0.
	 */
	private String Ext1 = "";
	private String Ext2 = "";
	private String Ext3 = "";
	private String Ext4 = "";
	private String Ext5 = "";
	private String Ext6 = "";
	
	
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
	 * Returns the stored array itself, so changes a caller makes to its elements are seen by this
	 * object and by the JSON in toString.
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

	public OutpatientPayExecuteInInfo(){}

	/**
	 * Sets only the six core fields; extMap, pubpaymentinfo and Text stay null and Ext1 to Ext6
	 * stay "", so those must be filled through setters.
	 */
	public OutpatientPayExecuteInInfo(String patientId,String cardNO,int cardType, BillInfo[] billInfo,
			String hospitalID, String extInfo) {
		super();
		this.patientId = patientId;
		this.cardNO = cardNO;
		this.cardType = cardType;
		this.billInfo = billInfo;
		this.hospitalID = hospitalID;
		this.extInfo = extInfo;
	}

	/**
	 * Output is the fixed label followed by JSONParser's rendering of this object, so which fields
	 * appear depends on what that parser reads from the getters and fields.
	 */
	@Override
	public String toString() {
		return new StringBuilder("【单据缴费支付\t入参信息】->【OutpatientPayExecuteInInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}
}
