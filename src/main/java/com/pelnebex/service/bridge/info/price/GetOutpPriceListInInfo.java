/*
 * Holds the parameters of a price query as a serializable value object. Callers fill it through
 * one of three constructors or the setters; the three int fields can also be assigned directly
 * because they are public. No value is checked or normalised, so every string may stay null.
 * toString puts a fixed label in front of the JSONParser output for this object.
 */
package com.pelnebex.service.bridge.info.price;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class GetOutpPriceListInInfo implements Serializable{
	
	private static final long serialVersionUID = 5642035931297023835L;
	
	private String hospitalId;
	private String Code;
	private String CodeType;
	private String Vender;
	private String patientID;
	private String cardNO;
	private String ext1;
	private String ext2;
	private String ext3;
	private String ext4;
	private String ext5;
	private String extInfo;
	/**
	 * These three int fields have defaults. A request built with the no-arg or four-argument
	 * constructor therefore carries QueryItemType 1, StartRowNum 0 and EndRowNum 0 unless changed.
	 * Because the fields are public, code can overwrite them without going through the setters.
	 */
	public int QueryItemType = 1;
	public int StartRowNum = 0;
	public int EndRowNum = 0;
	private String ext6;
	public String getExt6() {
		return ext6;
	}
	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}
	public int getEndRowNum() {
		return EndRowNum;
	}
	public void setEndRowNum(int endRowNum) {
		EndRowNum = endRowNum;
	}
	public int getStartRowNum() {
		return StartRowNum;
	}
	public void setStartRowNum(int startRowNum) {
		StartRowNum = startRowNum;
	}
	public int getQueryItemType() {
		return QueryItemType;
	}
	public void setQueryItemType(int queryItemType) {
		QueryItemType = queryItemType;
	}
	
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getCodeType() {
		return CodeType;
	}
	public void setCodeType(String codeType) {
		CodeType = codeType;
	}
	public String getVender() {
		return Vender;
	}
	public void setVender(String vender) {
		Vender = vender;
	}
	public String getPatientID() {
		return patientID;
	}
	public void setPatientID(String patientID) {
		this.patientID = patientID;
	}
	public String getCardNO() {
		return cardNO;
	}
	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public String getExt4() {
		return ext4;
	}
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
	public String getExt5() {
		return ext5;
	}
	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	/**
	 * Sets only the four identifying strings. patientID, cardNO, ext1 to ext6 and extInfo stay
	 * null, and the int fields keep their defaults.
	 */
	public GetOutpPriceListInInfo(String hospitalId, String code,
			String codeType, String vender) {
		super();
		this.hospitalId = hospitalId;
		Code = code;
		CodeType = codeType;
		Vender = vender;
	}
	
	public GetOutpPriceListInInfo() {
	}
	/**
	 * Sets every field except extInfo, which only setExtInfo fills. The three ints sit between
	 * cardNO and ext1 in the argument list, so callers must keep that order. The parameter
	 * QueryItemType has the same name as its field, which is why its assignment needs the this
	 * prefix.
	 */
	public GetOutpPriceListInInfo(String hospitalId, String code,
			String codeType, String vender, String patientID, String cardNO,int QueryItemType,int startRowNum,int endRowNum,
			String ext1, String ext2, String ext3, String ext4, String ext5,String ext6) {
		super();
		this.hospitalId = hospitalId;
		Code = code;
		CodeType = codeType;
		Vender = vender;
		this.patientID = patientID;
		this.cardNO = cardNO;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.ext4 = ext4;
		this.ext5 = ext5;
		this.ext6 = ext6;
		this.QueryItemType = QueryItemType;
		this.StartRowNum = startRowNum;
		this.EndRowNum = endRowNum;
	}
	
	@Override
	public String toString() {
		// Builds the text by appending the result of JSONParser.fromObject(this) after a constant
		// label. Whatever fields that parser picks up, including extension fields, therefore
		// appear in the output.
		return new StringBuilder("【物价查询】->【GetOutpPriceListInInfo】：")
		.append(JSONParser.fromObject(this)).toString();
	}
}
