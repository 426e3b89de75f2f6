/*
 * Carries the reply for a query of one date's clinic schedule slot availability with discount
 * data. It holds a return code, an error message, a platform id, an extension string, an array of
 * DoctorAllScheduleListInfo entries and a PageActionOutInfo paging result. It is filled through
 * one of its constructors or through the setters. toString builds a log line whose content depends
 * on whether the array holds any entries.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * <p>Title: GetScheduleAndDisListOutInfo.java</p>
 * <p>Description:获取具体日期门诊安排的号源情况(含折扣信息)出参对象</p>
 * */
public class GetScheduleAndDisListOutInfo implements Serializable {

    /**
     * 文件名：GetScheduleAndDisListOutInfo
     */
    private static final long serialVersionUID = 2542144596706881909L;

    /**
     * 返回码
     */
    private String rc;

    /**
     * 错误信息
     */
    private String errormsg;

    /**
     * 扩展字段
     */
    private String extInfo;
    
    /**
     * 平台id
     */
    private String platformId;

    /**
     * 摘要(门诊安排号源情况+折扣信息)对象集合
     */
    private DoctorAllScheduleListInfo[] list;

    /**
     * 分页出参对象
     */
    private PageActionOutInfo pageout;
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

    public DoctorAllScheduleListInfo[] getList() {
        return list;
    }

    public void setList(DoctorAllScheduleListInfo[] list) {
        this.list = list;
    }

    public PageActionOutInfo getPageout() {
        return pageout;
    }

    public void setPageout(PageActionOutInfo pageout) {
        this.pageout = pageout;
    }

    /**
     * 获取具体日期门诊安排的号源情况(含折扣信息)出参对象
     * @param rc 返回码
     * @param errormsg 错误信息
     * @param extInfo 扩展字段
     * @param platformId 平台id
     * @param list 摘要(门诊安排号源情况+折扣信息)对象集合
     * @param pageout 分页出参对象
     */
    public GetScheduleAndDisListOutInfo(String rc,String errormsg,String extInfo,String platformId,DoctorAllScheduleListInfo[] list,PageActionOutInfo pageout){
    	// Full constructor: every field is set from its argument, so this is the only constructor
    	// that fills platformId and extInfo.
    	this.rc = rc;
        this.errormsg = errormsg;
        this.extInfo = extInfo;
        this.platformId = platformId;
        this.list = list;
        this.pageout = pageout;
    }
    /**
     * 获取具体日期门诊安排的号源情况(含折扣信息)出参对象
     * @param rc 返回码
     * @param errormsg 错误信息
     * @param list 摘要(门诊安排号源情况+折扣信息)对象集合
     * @param pageout 分页出参对象
     */
    public GetScheduleAndDisListOutInfo(String rc,String errormsg,DoctorAllScheduleListInfo[] list,PageActionOutInfo pageout){
    	// Leaves extInfo and platformId null; when the list is non-empty, toString still prints
    	// them, and string concatenation turns each null into "null".
    	this.rc = rc;
        this.errormsg = errormsg;
        this.list = list;
        this.pageout = pageout;
    }
    public GetScheduleAndDisListOutInfo() {
    }

    /**
     * Error-style constructor: only rc and errormsg are set, so list stays null and toString takes
     * the short branch.
     */
    public GetScheduleAndDisListOutInfo(String rc,String errormsg) {
    	this.rc = rc;
        this.errormsg = errormsg;
    }

    @Override
    public String toString() {
    	StringBuffer sb = new StringBuffer();
        // A null or zero-length list selects the short form, which reports only rc and errormsg
        // plus an empty-array notice; platformId, extInfo and pageout are left out of the log even
        // if they are set.
        if(this.list==null || this.list.length==0){
        	return sb.append("【"+"获取具体日期门诊安排的号源情况(含折扣信息)出参对象"+"】->"
        			+"【"+GetScheduleAndDisListOutInfo.class.getSimpleName()+"】："
        			+"rc="+this.rc+", "
        			+"errormsg="+this.errormsg+", "
        			+"DoctorAllScheduleListInfo[]对象为空！").toString();
        }else{
        	// With entries present, the array's size is logged instead of its contents, e.g. three
        	// entries give "DoctorAllScheduleListInfo[].length=3". The paging object follows the
        	// logchangeline constant as JSONParser.fromObject output.
        	return sb.append("【"+"获取具体日期门诊安排的号源情况(含折扣信息)出参对象"+"】->"
        			+"【"+GetScheduleAndDisListOutInfo.class.getSimpleName()+"】："
        			+"rc="+this.rc+", "
        			+"errormsg="+this.errormsg+", "
        			+"DoctorAllScheduleListInfo[].length="+this.list.length+", "
        			+"platformId="+this.platformId+", "
        			+"extInfo="+this.extInfo+CommonInfoConstant.logchangeline
        			+"分页对象"+"pageactionout="+JSONParser.fromObject(this.pageout)).toString();
        }
    }
}
