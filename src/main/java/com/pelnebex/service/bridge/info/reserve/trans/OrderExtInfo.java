/*
 * Holds one code and value pair as two Strings, created empty and filled by setters or set at once
 * through the two-argument constructor; neither path checks for null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class OrderExtInfo {
    private String FieldCode;
    private String FieldValue;
    public String getFieldCode() {
        return FieldCode;
    }
    public void setFieldCode(String fieldCode) {
        FieldCode = fieldCode;
    }
    public String getFieldValue() {
        return FieldValue;
    }
    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }
    public OrderExtInfo(String fieldCode, String fieldValue) {
		super();
		FieldCode = fieldCode;
		FieldValue = fieldValue;
	}
	public OrderExtInfo() {
		super();
	}
    
}
