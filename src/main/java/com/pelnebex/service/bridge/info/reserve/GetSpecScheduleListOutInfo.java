/*
 * Carries the reply to the date-specific schedule slot query. It holds a return code, an error
 * message, an extension string, a serial number, an array of DoctorScheduleListInfo entries and
 * the paging output. Three constructors cover an error reply (code and message), a list reply with
 * paging, and the full set including extInfo and platformId. The no-argument constructor plus
 * setters is the other way to fill it, and toString summarizes the reply for logs by the list's
 * length.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class GetSpecScheduleListOutInfo implements Serializable {
    private static final long serialVersionUID = 2542144596706881909L;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public DoctorScheduleListInfo[] getList() {
        return list;
    }

    public void setList(DoctorScheduleListInfo[] list) {
        this.list = list;
    }

    public PageActionOutInfo getPageout() {
        return pageout;
    }

    public void setPageout(PageActionOutInfo pageout) {
        this.pageout = pageout;
    }

    private String rc;//返回码
    private String errormsg;//返回的错误信息
    private String extInfo;//扩展字段
    /**
     * Only the six-argument constructor or setPlatformId sets this; the four- and two-argument
     * constructors leave it null.
     */
    private String platformId;//流水号
    /**
     * getList and setList pass this array reference through directly, so edits to the returned
     * array are shared with this object.
     */
    private DoctorScheduleListInfo[] list;//获取具体日期门诊安排的号源情况对象（集）
    private PageActionOutInfo pageout;//分页出参

    public GetSpecScheduleListOutInfo(String rc, String errormsg, String extInfo, String platformId, DoctorScheduleListInfo[] list, PageActionOutInfo pageout) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.extInfo = extInfo;
        this.platformId = platformId;
        this.list = list;
        this.pageout = pageout;
    }

    /**
     * Leaves extInfo and platformId null, so the non-empty toString branch prints them as "null".
     */
    public GetSpecScheduleListOutInfo(String rc, String errormsg, DoctorScheduleListInfo[] list, PageActionOutInfo pageout) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.list = list;
        this.pageout = pageout;
    }

    public GetSpecScheduleListOutInfo() {
    }

    /**
     * Error form: with list null, toString reports only rc and errormsg.
     */
    public GetSpecScheduleListOutInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // For a null or empty list, only rc and errormsg are logged; platformId, extInfo and
        // pageout are omitted even when set.
        if (list == null || list.length == 0) {
            sb.append("【获取具体日期门诊安排的号源情况出参对象】->【GetSpecScheduleListOutInfo】：")
                    .append("rc=" + this.rc).append(", ")
                    .append("errormsg=" + this.errormsg).append(", ")
                    .append("DoctorScheduleListInfo[]对象为空！");
            return sb.toString();
        } else {
            // Non-empty case: two entries with platformId "P1" print
            // "DoctorScheduleListInfo[].length=2, platformId=P1, extInfo=…". The logchangeline
            // constant and pageout rendered by JSONParser.fromObject follow.
            sb.append("【获取具体日期门诊安排的号源情况出参对象】->【GetSpecScheduleListOutInfo】：")
                    .append("rc=" + this.rc).append(", ")
                    .append("errormsg=" + this.errormsg).append(", ")
                    .append("DoctorScheduleListInfo[].length=" + this.list.length).append(", ")
                    .append("platformId=" + this.platformId).append(", ")
                    .append("extInfo=" + this.extInfo).append(CommonInfoConstant.logchangeline)
                    .append("分页对象pageactionout=" + JSONParser.fromObject(this.pageout));

            return sb.toString();
        }
    }

}
