/*
 * Holds one hospital ordering rule field as Strings: rule name, field code, field name, value,
 * type and format.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/**
 *    说     明：  医院下单规则及类型
 */

public class HosiptalOrderExtInfo {
	
	private String RuleName;
	private String FieldCode;
	private String FieldName;
	private String FieldValue;
	private String FieldType;
	private String FieldFormat;
	
	
	
	public String getRuleName() {
		return RuleName;
	}
	public void setRuleName(String ruleName) {
		RuleName = ruleName;
	}
	public String getFieldCode() {
		return FieldCode;
	}
	public void setFieldCode(String fieldCode) {
		FieldCode = fieldCode;
	}
	public String getFieldName() {
		return FieldName;
	}
	public void setFieldName(String fieldName) {
		FieldName = fieldName;
	}
	public String getFieldType() {
		return FieldType;
	}
	public void setFieldType(String fieldType) {
		FieldType = fieldType;
	}
	public String getFieldFormat() {
		return FieldFormat;
	}
	public void setFieldFormat(String fieldFormat) {
		FieldFormat = fieldFormat;
	}
	public String getFieldValue() {
		return FieldValue;
	}
	public void setFieldValue(String fieldValue) {
		FieldValue = fieldValue;
	}
	/**
	 * Argument order is rule, code, name, value, type, format, which differs from the field
	 * declaration order, where value comes last. All arguments are Strings, so a swapped pair
	 * still compiles; match by position.
	 */
	public HosiptalOrderExtInfo(String ruleName, String fieldCode,
			String fieldName, String fieldValue, String fieldType,
			String fieldFormat) {
		super();
		RuleName = ruleName;
		FieldCode = fieldCode;
		FieldName = fieldName;
		FieldValue = fieldValue;
		FieldType = fieldType;
		FieldFormat = fieldFormat;
	}
	/**
	 * No toString is defined, so logs show only the class name and hash.
	 */
	public HosiptalOrderExtInfo() {
	}
	
	

}
