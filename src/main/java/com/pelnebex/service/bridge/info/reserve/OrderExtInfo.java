/*
 * Describes one extra order field by code, name, type and format, each held as a string.
 * HospitalListInfo keeps a list of these.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class OrderExtInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fieldCode;
	private String fieldName;
	private String fieldType;
	private String fieldFormat;

	public OrderExtInfo() {
	}

	/**
	 * Assigns the four values in the order code, name, type, format; all are strings, so a swapped
	 * argument is not caught by the compiler.
	 */
	public OrderExtInfo(String fieldCode, String fieldName, String fieldType, String fieldFormat) {
		this.fieldCode = fieldCode;
		this.fieldName = fieldName;
		this.fieldType = fieldType;
		this.fieldFormat = fieldFormat;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getFieldFormat() {
		return fieldFormat;
	}

	public void setFieldFormat(String fieldFormat) {
		this.fieldFormat = fieldFormat;
	}
}
