/*
 * Holds the request for listing several doctors' schedules under given conditions: a hospital id,
 * a department match string, a doctor match string, a PageActionInInfo paging request and an
 * extension string. Only a no-argument constructor exists, so each field is set through its setter
 * before the object is passed on. toString serializes the whole object, paging request included,
 * with JSONParser.fromObject.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * <p>Title: GetScheduleListInfo.java</p>
 * <p>Description:取给定条件的多个医生排班列表入参</p>
 * */
public class GetScheduleListInfo implements Serializable {

    /**
     * 文件名：GetScheduleListInfo
     */
    private static final long serialVersionUID = -8201616758216646787L;

    /**
     * 医院ID
     */
    private String hospitalid;

    /**
     * 科室编码／名称
     */
    private String departlike;

    /**
     * 专家编码／专家名称
     */
    private String doctorlike;

    /**
     * 分页入参对象
     */
    private PageActionInInfo pageactionin;

    /**
     * 扩展字段
     */
    private String extInfo;

    public String getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getDepartlike() {
        return departlike;
    }

    public void setDepartlike(String departlike) {
        this.departlike = departlike;
    }

    public String getDoctorlike() {
        return doctorlike;
    }

    public void setDoctorlike(String doctorlike) {
        this.doctorlike = doctorlike;
    }

    public PageActionInInfo getPageactionin() {
        return pageactionin;
    }

    /**
     * Stores the reference it receives, so later changes the caller makes to that PageActionInInfo
     * object are seen through this request.
     */
    public void setPageactionin(PageActionInInfo pageactionin) {
        this.pageactionin = pageactionin;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public GetScheduleListInfo() {
    }

    @Override
    public String toString() {
    	return "【"+"取给定条件的多个医生排班列表入参对象"+"】->"
				+"【"+GetScheduleListInfo.class.getSimpleName()+"】："
				+JSONParser.fromObject(this)+"\r\n";
    }
}
