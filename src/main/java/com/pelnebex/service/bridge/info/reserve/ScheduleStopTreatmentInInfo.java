/*
 * Describes one schedule entry to stop or resume. It holds the schedule id, date, department,
 * doctor, time slot, clinic type, two flags, a reason and a substitute doctor. Every value is a
 * plain field with accessors and no checks. The two flags are ints, so an unset flag reads as 0
 * rather than null. toString lists every field.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * 暂停医生门诊数据入参对象
 */
public class ScheduleStopTreatmentInInfo implements Serializable {

    private static final long serialVersionUID = 7517833087107351065L;
    /**
     * 排班标识
     */
    private String scheduleId;
    /**
     * 门诊日期
     */
    private String outpDate;
    /**
     * 科室编码
     */
    private String deptCode;
    /**
     * 医生代码
     */
    private String doctorNo;
    /**
     * 停诊时段
     */
    private String timeInterval;
    /**
     * 号别
     */
    private String clinicType;
    /**
     * 是否挂号
     */
    private int validFlag;
    /**
     * 恢复停诊标识
     */
    private int stopFlag;
    /**
     * 停诊原因
     */
    private String stopReason;
    /**
     * 替诊医生代码
     */
    private String doctorNo2;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getOutpDate() {
        return outpDate;
    }

    public void setOutpDate(String outpDate) {
        this.outpDate = outpDate;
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

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getClinicType() {
        return clinicType;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    /**
     * Returns 0 when the flag was never set, because int fields default to zero, so a caller
     * cannot tell an unset flag from an explicit 0.
     */
    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getStopFlag() {
        return stopFlag;
    }

    /**
     * Accepts any int, since no range of allowed values is enforced here.
     */
    public void setStopFlag(int stopFlag) {
        this.stopFlag = stopFlag;
    }

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    /**
     * doctorNo2 is independent of doctorNo, and nothing checks that the two differ.
     */
    public String getDoctorNo2() {
        return doctorNo2;
    }

    public void setDoctorNo2(String doctorNo2) {
        this.doctorNo2 = doctorNo2;
    }

    @Override
    public String toString() {
        // Fields appear in alphabetical order rather than declaration order. A null String prints
        // as "null", for example stopReason=null when no reason was set.
        return "ScheduleStopTreatmentInInfo [clinicType=" + clinicType + ", deptCode=" + deptCode + ", doctorNo=" + doctorNo + ", doctorNo2=" + doctorNo2 + ", outpDate=" + outpDate + ", scheduleId=" + scheduleId + ", stopFlag=" + stopFlag + ", stopReason=" + stopReason + ", timeInterval=" + timeInterval + ", validFlag=" + validFlag
                + "]";
    }


}
