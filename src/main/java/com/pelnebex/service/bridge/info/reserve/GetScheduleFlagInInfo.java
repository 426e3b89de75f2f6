/*
 * Holds the request for the current bookable status of one schedule, identified by hospital id and
 * schedule id, with an optional extension string. It has only a no-argument constructor, so
 * callers fill it through the setters before passing it on.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <p>Title: GetScheduleFlagInInfo.java</p>
 * <p>Description:获取指定排班的当前可约状态入参对象</p>
 * */
public class GetScheduleFlagInInfo implements Serializable {

    /**
     * 文件名：GetScheduleFlagInInfo
     */
    private static final long serialVersionUID = 2986630539259950055L;

    /**
     * 医院ID
     */
    private String hospitalID;

    /**
     * 排班ID
     */
    private String ScheduleId;

    /**
     * 扩展字段
     */
    private String extInfo;

    public String getHospitalID() {
        return hospitalID;
    }

    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }

    public String getScheduleId() {
        return ScheduleId;
    }

    /**
     * The parameter differs from the capitalized field ScheduleId only in case, so the plain
     * assignment reaches the field without needing this.
     */
    public void setScheduleId(String scheduleId) {
        ScheduleId = scheduleId;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public GetScheduleFlagInInfo() {
    }

    @Override
    public String toString() {
        // Logs the whole object through JSONParser.fromObject after a fixed label and ends the
        // line with CRLF.
        return "【"+"获取指定排班的当前可约状态入参对象"+"】->"
        		+"【"+GetScheduleFlagInInfo.class.getSimpleName()+"】："
        		+JSONParser.fromObject(this)+"\r\n";
    }
}
