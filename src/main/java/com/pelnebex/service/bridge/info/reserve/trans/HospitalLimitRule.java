/*
 * Describes one hospital limit rule: a rule name, a limited object, a range, a numeric limit and a
 * description. It also has field code, name, type, format and value strings that only setters
 * fill. The five-argument constructor covers the rule and limit part and leaves those five field
 * strings null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

/**
 *    说     明：  医院限制规则
 */

public class HospitalLimitRule {
	private String RuleName;
	private String FieldCode ;
	private String FieldName;
	private String FieldType ;
	private String FieldFormat;
	private String FieldValue;
	public String getFieldValue() {
		return FieldValue;
	}
	public void setFieldValue(String fieldValue) {
		FieldValue = fieldValue;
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
	public String getRuleName() {
		return RuleName;
	}
	public void setRuleName(String ruleName) {
		RuleName = ruleName;
	}
	public String getLimitObject() {
		return LimitObject;
	}
	public void setLimitObject(String limitObject) {
		LimitObject = limitObject;
	}
	public String getLimitRange() {
		return LimitRange;
	}
	public void setLimitRange(String limitRange) {
		LimitRange = limitRange;
	}
	/**
	 * LimitNumber is an Integer and may be null. Unboxing it, as in int n = getLimitNumber(),
	 * throws NullPointerException when no limit was set.
	 */
	public Integer getLimitNumber() {
		return LimitNumber;
	}
	public void setLimitNumber(Integer limitNumber) {
		LimitNumber = limitNumber;
	}
	public String getLimitDes() {
		return LimitDes;
	}
	public void setLimitDes(String limitDes) {
		LimitDes = limitDes;
	}
	public HospitalLimitRule() {
	}
	/**
	 * FieldCode, FieldName, FieldType, FieldFormat and FieldValue are not set here. The explicit
	 * super() call adds nothing beyond the implicit one.
	 */
	public HospitalLimitRule(String ruleName, String limitObject,
			String limitRange, Integer limitNumber, String limitDes) {
		super();
	
		RuleName = ruleName;
		LimitObject = limitObject;
		LimitRange = limitRange;
		LimitNumber = limitNumber;
		LimitDes = limitDes;
	}
	private String  LimitObject;
	private String  LimitRange;
	private Integer  LimitNumber;
	private String  LimitDes;
}
