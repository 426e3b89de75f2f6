/*
 * Holds the answer to a department list query: a result code rc, an error message, an array of
 * DeptmentListInfo entries, a PageActionOutInfo paging object, extension text and a platform
 * identifier. The constructors fill growing sets of these, from only rc and errormsg up to all
 * six. toString produces a compact log line that reports the size of the array rather than its
 * contents.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 
 * @Description: 获取实时科室出参
 */
public class ReserveEffGetDeptListOutInfo implements Serializable{
    
    private String rc ;// 查询结果
    private String errormsg ;// 错误详情
    /**
     * The array is stored and returned by reference, so changing an element of the array returned
     * by getInfo changes this object too; it stays null after the two-argument and no-argument
     * constructors.
     */
    private DeptmentListInfo[] info ;// 科室列表
    private PageActionOutInfo pageout ;// 分页对象
    private String extInfo ;// 扩展信息 {“key”:””,””:””}
    private String platformId ;// 跨平台标识码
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
    public DeptmentListInfo[] getInfo() {
        return info;
    }
    public void setInfo(DeptmentListInfo[] info) {
        this.info = info;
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
    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
    public ReserveEffGetDeptListOutInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }
    public ReserveEffGetDeptListOutInfo(String rc, String errormsg, DeptmentListInfo[] info, PageActionOutInfo pageout) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.info = info;
        this.pageout = pageout;
    }
     
    public ReserveEffGetDeptListOutInfo(String rc, String errormsg, DeptmentListInfo[] info, PageActionOutInfo pageout,
            String extInfo, String platformId) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.info = info;
        this.pageout = pageout;
        this.extInfo = extInfo;
        this.platformId = platformId;
    }
    public ReserveEffGetDeptListOutInfo() {
  
    }
    
    @Override
    public String toString() {
        // A new StringBuffer is made on each call. When info is null or empty, only rc, errormsg
        // and a fixed note that the array is empty are printed, leaving out platformId, extInfo
        // and pageout; the null test runs first so info.length cannot throw.
        StringBuffer sb = new StringBuffer();
        if(null == info || info.length == 0) {
            return sb.append("【获取实时科室出参对象】->【ReserveEffGetDeptListOutInfo】：").append("rc=" + rc).append(", ").append("errormsg=" + errormsg).append(", ").append("DeptmentListInfo[]对象为空！").toString();
        }
        // Otherwise the length stands in for the entries, so three departments print as
        // "DeptmentListInfo[].length=3". It is followed by platformId, extInfo, the
        // CommonInfoConstant.logchangeline separator and pageout as rendered by
        // JSONParser.fromObject.
        return sb.append("【获取实时科室出参对象】->【ReserveEffGetDeptListOutInfo】：")
                .append("rc=" + rc).append(", ")
                .append("errormsg=" + errormsg).append(", ")
                .append("DeptmentListInfo[].length=" + info.length).append(", ")
                .append("platformId=" + platformId).append(", ")
                .append("extInfo=" + extInfo)
                .append(CommonInfoConstant.logchangeline)               
                .append("分页对象pageactionout="+JSONParser.fromObject(pageout)).toString();
    }

}
