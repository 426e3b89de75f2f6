/*
 * Groups several schedule-stop entries with the hospital code they belong to. The array and the
 * code are set and read through accessors. toString prints both and expands each entry through
 * that entry's own toString.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 暂停医生门诊入参对象
 */
public class ScheduleStopTreatListInInfo implements Serializable {

    private static final long serialVersionUID = 3617486879412925132L;
    /**
     * 停诊日期数组
     */
    private ScheduleStopTreatmentInInfo[] scheduleStopTreatmentInInfos;
    /**
     * 医疗机构编码
     */
    private String hospitalId;


    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * Returns the stored array itself, not a copy, so any change a caller makes to its slots shows
     * up in this object.
     */
    public ScheduleStopTreatmentInInfo[] getScheduleStopTreatmentInInfos() {
        return scheduleStopTreatmentInInfos;
    }

    public void setScheduleStopTreatmentInInfos(ScheduleStopTreatmentInInfo[] scheduleStopTreatmentInInfos) {
        this.scheduleStopTreatmentInInfos = scheduleStopTreatmentInInfos;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array, so an unset list still produces a
        // string.
        return "ScheduleStopTreatListInInfo [hospitalId=" + hospitalId + ", scheduleStopTreatmentInInfos=" + Arrays.toString(scheduleStopTreatmentInInfos) + "]";
    }
}
