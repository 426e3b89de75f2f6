/*
 * Serializable row for one lab test result within a detail reply, holding the item names, both
 * result forms, the reference value and its unit, two timestamps, the doctor, a note and image
 * data. Every value is a string, arrives through the twelve-argument constructor or the setters,
 * and is never parsed or checked here.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class LisReportGetDetailInfoInnerInfo implements Serializable {

	/**
	 * Explicit serial version, so the stream identity does not shift with the computed default
	 * when members are edited.
	 */
	private static final long serialVersionUID = 8007314149203307371L;

	/**
	 * 中文检验项目
	 */
	private String ChineseName;
	/**
	 * 英文检验项目
	 */
	private String EnglishCode;
	/**
	 * 定性结果
	 */
	private String QualitativeResult;
	/**
	 * 定量结果
	 */
	private String Result;
	/**
	 * 检验参考值
	 */
	private String TestItemReference;
	/**
	 * 检验参考值单位
	 */
	private String TestItemUnit;
	/**
	 * 开单时间
	 */
	private String StartTime;
	/**
	 * 结果时间
	 */
	private String ResultTime;
	/**
	 * 报告医生
	 */
	private String DoctorName;
	/**
	 * 注 释
	 */
	private String Note;
	/**
	 * 图像URL
	 */
	private String ImgUrl;
	/**
	 * 图像流
	 */
	private String ImgStream;


	/**
	 * Parameters follow the field order. Because all twelve are Strings, two swapped arguments
	 * still compile, so callers must match positions exactly: for example, the result time is the
	 * eighth argument and the doctor the ninth.
	 */
	public LisReportGetDetailInfoInnerInfo(String chineseName,
			String englishCode, String qualitativeResult, String result,
			String testItemReference, String testItemUnit, String startTime,
			String resultTime, String doctorName, String note, String imgUrl,
			String imgStream) {
		super();
		ChineseName = chineseName;
		EnglishCode = englishCode;
		QualitativeResult = qualitativeResult;
		Result = result;
		TestItemReference = testItemReference;
		TestItemUnit = testItemUnit;
		StartTime = startTime;
		ResultTime = resultTime;
		DoctorName = doctorName;
		Note = note;
		ImgUrl = imgUrl;
		ImgStream = imgStream;
	}

	public String getChineseName() {
		return ChineseName;
	}

	public void setChineseName(String chineseName) {
		ChineseName = chineseName;
	}

	public String getEnglishCode() {
		return EnglishCode;
	}

	public void setEnglishCode(String englishCode) {
		EnglishCode = englishCode;
	}

	/**
	 * The qualitative and quantitative results are separate fields, so a row can carry either,
	 * both or neither.
	 */
	public String getQualitativeResult() {
		return QualitativeResult;
	}

	public void setQualitativeResult(String qualitativeResult) {
		QualitativeResult = qualitativeResult;
	}

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}

	public String getTestItemReference() {
		return TestItemReference;
	}

	public void setTestItemReference(String testItemReference) {
		TestItemReference = testItemReference;
	}

	public String getTestItemUnit() {
		return TestItemUnit;
	}

	public void setTestItemUnit(String testItemUnit) {
		TestItemUnit = testItemUnit;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getResultTime() {
		return ResultTime;
	}

	public void setResultTime(String resultTime) {
		ResultTime = resultTime;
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

	/**
	 * Returns the image stream exactly as stored; this class does no encoding or decoding.
	 */
	public String getImgStream() {
		return ImgStream;
	}

	public void setImgStream(String imgStream) {
		ImgStream = imgStream;
	}

    /**
     * Leaves all twelve fields null, for callers that fill the row field by field through the
     * setters.
     */
    public LisReportGetDetailInfoInnerInfo() {
		super();
	}



	
}
