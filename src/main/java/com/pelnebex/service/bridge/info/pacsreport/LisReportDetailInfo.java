/*
 * Holds one line item of a lab test report as a serializable bean whose fields are all Strings.
 * The fields are filled either through setters or through one of two constructors. Arrays of these
 * objects travel in LisReportGetDetailOutInfo. Nothing here checks, trims or converts values, so
 * null or empty strings pass through exactly as given.
 */
package com.pelnebex.service.bridge.info.pacsreport;

import java.io.Serializable;

/**
 * <描述:每个检验报告细节明细信息>
 */
public class LisReportDetailInfo implements Serializable{
	/**
	 * Java serialization compares this fixed value when reading, and a mismatch makes
	 * deserialization of older streams fail with InvalidClassException, so change it only when old
	 * serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 8452400299900534078L;
	/**
     * 检验报告id
     */
    private String jybgId;
    /**
     * 检验项目名称
     */
    private String jyItemName;
    /**
     * 单位
     */
    private String jyUnits;
    /**
     * 正常范围（参考值）
     */
    private String jyRef;
    /**
     * 过度信息
     */
    private String extInfo;
    /**
     * 检验序号
     */
    private String jySerial;
    /**
     * 检验项目结果值
     */
    private String jyResultCode;
    /**
     * 检验项目打印顺序
     */
    private String jyPrintOrder;
    /**
     * 扩展字段1
     */
    private String Ext1;
    /**
     * 扩展字段2
     */
    private String Ext2;
    /**
     * 扩展字段3
     */
    private String Ext3;
    /**
     * 扩展字段4
     */
    private String Ext4;
    /**
     * 扩展字段5
     */
    private String Ext5;
    /**
     * 英文编码
     */
    public String EnglishCode;

    /**
     * 结果描述
     */
    private String jyResult;
    /**
     * 开始时间
     */
    private String StartTime;
    /**
     * 结束时间
     */
    private String jyDate;
    /**
     * 医生名称
     */
    private String DoctorName;
    /**
     * 备注
     */
    private String Note;
    /**
     * 图片链接
     */
    private String ImgUrl;
    /**
     * 图片流
     */
    private String ImgStream;
    
	public String getJybgId() {
		return jybgId;
	}
	public void setJybgId(String jybgId) {
		this.jybgId = jybgId;
	}
	public String getJyItemName() {
		return jyItemName;
	}
	public void setJyItemName(String jyItemName) {
		this.jyItemName = jyItemName;
	}
	public String getJyResult() {
		return jyResult;
	}
	public void setJyResult(String jyResult) {
		this.jyResult = jyResult;
	}
	public String getJyDate() {
		return jyDate;
	}
	public void setJyDate(String jyDate) {
		this.jyDate = jyDate;
	}
	public String getJyUnits() {
		return jyUnits;
	}
	public void setJyUnits(String jyUnits) {
		this.jyUnits = jyUnits;
	}
	public String getJyRef() {
		return jyRef;
	}
	public void setJyRef(String jyRef) {
		this.jyRef = jyRef;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	/**
	 * Ext1 to Ext5 start with a capital letter, so the lowercase setter parameters never shadow
	 * them and the assignment needs no this. qualifier; the accessor pair still exposes the bean
	 * property ext1.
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
	public String getJySerial() {
		return jySerial;
	}
	public void setJySerial(String jySerial) {
		this.jySerial = jySerial;
	}
	public String getJyResultCode() {
		return jyResultCode;
	}
	public void setJyResultCode(String jyResultCode) {
		this.jyResultCode = jyResultCode;
	}
	public String getJyPrintOrder() {
		return jyPrintOrder;
	}
	public void setJyPrintOrder(String jyPrintOrder) {
		this.jyPrintOrder = jyPrintOrder;
	}
	/**
	 * Leaves every field null; callers fill the object through the setters.
	 */
	public LisReportDetailInfo() {
	}
	/**
	 * EnglishCode is declared public, so code can read or write it directly as well as through
	 * this accessor pair.
	 */
	public String getEnglishCode() {
		return EnglishCode;
	}
	public void setEnglishCode(String englishCode) {
		EnglishCode = englishCode;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public String getNote() {
		return Note;
	}
	public void setNote(String note) {
		Note = note;
	}
	public String getImgUrl() {
		return ImgUrl;
	}
	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}
	public String getImgStream() {
		return ImgStream;
	}
	public void setImgStream(String imgStream) {
		ImgStream = imgStream;
	}
	/**
	 * Sets only the display subset (item name, English code, result text, reference range, units,
	 * start time, jyDate, doctor, note, image URL and image stream). It leaves jybgId, extInfo,
	 * jySerial, jyResultCode, jyPrintOrder and Ext1 to Ext5 null. Every parameter is a String and
	 * jyRef comes before jyUnits here, so a swapped argument compiles silently. For example,
	 * passing ("mmol/L", "3.9-6.1") in those two positions stores the unit as the reference range.
	 */
	public LisReportDetailInfo(String jyItemName, String englishCode, String jyResult,
			String jyRef, String jyUnits, String startTime, String jyDate, String doctorName, String note,
			String imgUrl, String imgStream) {
		super();
		this.jyItemName = jyItemName;
		EnglishCode = englishCode;
		this.jyResult = jyResult;
		this.jyRef = jyRef;
		this.jyUnits = jyUnits;
		StartTime = startTime;
		this.jyDate = jyDate;
		DoctorName = doctorName;
		Note = note;
		ImgUrl = imgUrl;
		ImgStream = imgStream;
	}
	/**
	 * Sets every field, with parameters in field declaration order. That puts jyUnits before
	 * jyRef, the reverse of the shorter constructor, so callers switching between the two must
	 * reorder those arguments.
	 */
	public LisReportDetailInfo(String jybgId, String jyItemName,
			String jyUnits, String jyRef, String extInfo, String jySerial,
			String jyResultCode, String jyPrintOrder, String ext1, String ext2,
			String ext3, String ext4, String ext5, String englishCode,
			String jyResult, String startTime, String jyDate, String doctorName,
			String note, String imgUrl, String imgStream) {
		super();
		this.jybgId = jybgId;
		this.jyItemName = jyItemName;
		this.jyUnits = jyUnits;
		this.jyRef = jyRef;
		this.extInfo = extInfo;
		this.jySerial = jySerial;
		this.jyResultCode = jyResultCode;
		this.jyPrintOrder = jyPrintOrder;
		Ext1 = ext1;
		Ext2 = ext2;
		Ext3 = ext3;
		Ext4 = ext4;
		Ext5 = ext5;
		EnglishCode = englishCode;
		this.jyResult = jyResult;
		StartTime = startTime;
		this.jyDate = jyDate;
		DoctorName = doctorName;
		Note = note;
		ImgUrl = imgUrl;
		ImgStream = imgStream;
	}
    
    
}
