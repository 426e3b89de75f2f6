/*
 * Carries the details of one order lock as thirteen String fields, the lock flag among them. A
 * no-argument constructor supports setter-based filling, and a full constructor copies all
 * thirteen arguments in order. Dates, identifiers and the flag are plain text, so no format or set
 * of values is enforced.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderLockingInfo {
/**
 * Spelled orderID, so its bean property is orderID rather than orderId as in OrderInfoEx.
 */
private String orderID;
private String reserveSource;
private String reserveMobile;
/**
 * reserveDate and registerDate are Strings with no format applied, whereas OrderInfo keeps its
 * reserve_date and register_date as java.util.Date.
 */
private String reserveDate;
private String scheduleId;
private String hospitalId;
private String deptCode;
private String doctorNo;
private String doctorTitle;
private String clinicTypeName;
private String registerDate;
private String timeInterval;
/**
 * The lock flag is a String, not a boolean, so callers compare text. isLocking() and getLocking()
 * both return this value.
 */
private String Locking;

	
public String getOrderID() {
	return orderID;
}
public void setOrderID(String orderID) {
	this.orderID = orderID;
}
public String getReserveSource() {
	return reserveSource;
}
public void setReserveSource(String reserveSource) {
	this.reserveSource = reserveSource;
}
public String getReserveMobile() {
	return reserveMobile;
}
public void setReserveMobile(String reserveMobile) {
	this.reserveMobile = reserveMobile;
}
public String getReserveDate() {
	return reserveDate;
}
public void setReserveDate(String reserveDate) {
	this.reserveDate = reserveDate;
}
public String getScheduleId() {
	return scheduleId;
}
public void setScheduleId(String scheduleId) {
	this.scheduleId = scheduleId;
}
public String getHospitalId() {
	return hospitalId;
}
public void setHospitalId(String hospitalId) {
	this.hospitalId = hospitalId;
}
public String getDeptCode() {
	return deptCode;
}
public void setDeptCode(String deptCode) {
	this.deptCode = deptCode;
}
public String getDoctorNo() {
	return doctorNo;
}
public void setDoctorNo(String doctorNo) {
	this.doctorNo = doctorNo;
}
public String getDoctorTitle() {
	return doctorTitle;
}
public void setDoctorTitle(String doctorTitle) {
	this.doctorTitle = doctorTitle;
}
public String getClinicTypeName() {
	return clinicTypeName;
}
public void setClinicTypeName(String clinicTypeName) {
	this.clinicTypeName = clinicTypeName;
}
public String getRegisterDate() {
	return registerDate;
}
public void setRegisterDate(String registerDate) {
	this.registerDate = registerDate;
}
public String getTimeInterval() {
	return timeInterval;
}
public void setTimeInterval(String timeInterval) {
	this.timeInterval = timeInterval;
}


/**
 * Returns the String, not a boolean. JavaBeans introspection treats an is-prefixed method as a
 * getter only when it returns boolean, so tools use getLocking() for this property.
 */
public String isLocking() {
	return Locking;
}
public String getLocking() {
	return Locking;
}
public void setLocking(String locking) {
	Locking = locking;
}
/**
 * Every parameter is a String, so arguments given in the wrong order are accepted and land in the
 * wrong fields.
 */
public OrderLockingInfo(String orderID, String reserveSource, String reserveMobile, String reserveDate,
		String scheduleId, String hospitalId, String deptCode, String doctorNo, String doctorTitle,
		String clinicTypeName, String registerDate, String timeInterval, String locking) {
	super();
	this.orderID = orderID;
	this.reserveSource = reserveSource;
	this.reserveMobile = reserveMobile;
	this.reserveDate = reserveDate;
	this.scheduleId = scheduleId;
	this.hospitalId = hospitalId;
	this.deptCode = deptCode;
	this.doctorNo = doctorNo;
	this.doctorTitle = doctorTitle;
	this.clinicTypeName = clinicTypeName;
	this.registerDate = registerDate;
	this.timeInterval = timeInterval;
	Locking = locking;
}
/**
 * Needed because declaring the full constructor removes the implicit default one; every field
 * stays null.
 */
public OrderLockingInfo() {
	super();
}

@Override
public String toString() {
	// Uses the field names as keys and prints the fields in the order appended here, with null
	// shown as <null>.
	return new ToStringBuilder(this).append("scheduleId", scheduleId).append("doctorNo", doctorNo).append("registerDate", registerDate).append("reserveDate", reserveDate).append("orderID", orderID).append("reserveSource", reserveSource).append("hospitalId", hospitalId).append("clinicTypeName",clinicTypeName).append("deptCode", deptCode).append("reserveMobile", reserveMobile).append("timeInterval", timeInterval).append("doctorTitle", doctorTitle).toString();
}

}
