/*
 * Holds the query parameters for looking up slot availability in clinic schedules on specific
 * dates. These are the hospital, a visit start and end date, a time interval, the department,
 * doctor, registration type and schedule type. It also carries paging input and output objects and
 * a free-form extension string. No constructor is declared, so callers fill the implicit default
 * instance through setters. toString passes the whole object to JSONParser.fromObject and wraps
 * the result in a label and a line break.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class GetSpecScheduleListInInfo implements Serializable {
    private static final long serialVersionUID = -1333903848170435170L;
    private String hospitalID;//医院ID
    /**
     * The start and end dates are plain strings; nothing here checks their format or that the
     * start comes before the end.
     */
    private String outpdatestart;//门诊就诊开始日期
    private String outpdateend;//门诊就诊结束日期
    private String timeinterval;//时间段
    private String deptcode;//科室代码
    private String doctorno;//医生代码
    private String specialty;//挂号类型
    /**
     * This input type carries both a paging input and a paging output object; here pageout is only
     * stored and returned.
     */
    private PageActionInInfo pagein;//分页入参
    private PageActionOutInfo pageout;//分页出参
    private String extInfo;//扩展字段
    /**
     * The field name starts with an upper-case letter, unlike its siblings. Its accessors still
     * use the usual getScheduleType/setScheduleType names, and the setter can assign without this
     * because the parameter name differs in case.
     */
    private String  ScheduleType;//排班类型

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public String getHospitalID() {
        return hospitalID;
    }

    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }

    public String getOutpdatestart() {
        return outpdatestart;
    }

    public void setOutpdatestart(String outpdatestart) {
        this.outpdatestart = outpdatestart;
    }

    public String getOutpdateend() {
        return outpdateend;
    }

    public void setOutpdateend(String outpdateend) {
        this.outpdateend = outpdateend;
    }

    public String getTimeinterval() {
        return timeinterval;
    }

    public void setTimeinterval(String timeinterval) {
        this.timeinterval = timeinterval;
    }

    public String getDeptcode() {
        return deptcode;
    }

    public void setDeptcode(String deptcode) {
        this.deptcode = deptcode;
    }

    public String getDoctorno() {
        return doctorno;
    }

    public void setDoctorno(String doctorno) {
        this.doctorno = doctorno;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public PageActionInInfo getPagein() {
        return pagein;
    }

    public void setPagein(PageActionInInfo pagein) {
        this.pagein = pagein;
    }

    public PageActionOutInfo getPageout() {
        return pageout;
    }

    public void setPageout(PageActionOutInfo pageout) {
        this.pageout = pageout;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        // The log text is the label, then the JSON of this object, then "\r\n", so every logged
        // request ends in a CRLF line break.
        return new StringBuilder()
                .append("【获取具体日期门诊安排的号源情况入参对象】->【GetSpecScheduleListInInfo】：")
                .append(JSONParser.fromObject(this))
                .append("\r\n")
                .toString();
    }
}
