/*
 * Collects the query fields for a department list request: hospital, department name and code,
 * parent ID, level, input code, extension text, a begin date and a PageActionInInfo paging object.
 * Values go in through the setters or the seven-argument constructor and come back out unchanged
 * through the getters.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * 
 * @Description: 预约挂号获取科室列表
 */
public class ReserveEffGetDeptListInInfo implements Serializable{
    
    private String hospitalid ;// 院区ID
    private String deptname ;// 科室名称
    private String deptcode ;// 科室编码
    private String parentid ;// 上级ID
    private String deptlevel ;//科室等级
    private String inputcode ;// 拼音简码
    private String extInfo ;// 扩展信息 {“key”:””,””:””}
    /**
     * Held as a plain string; no date format is parsed or checked here.
     */
    private String begindate; //开始日期
    /**
     * Stored by reference, so later changes to the passed object show through getPagein.
     */
    private PageActionInInfo pagein ;// 分页对象
    
    public String getDeptlevel() {
        return deptlevel;
    }
    public void setDeptlevel(String deptlevel) {
        this.deptlevel = deptlevel;
    }
    public String getHospitalid() {
        return hospitalid;
    }
    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }
    public String getDeptname() {
        return deptname;
    }
    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }
    public String getDeptcode() {
        return deptcode;
    }
    public void setDeptcode(String deptcode) {
        this.deptcode = deptcode;
    }
    public String getParentid() {
        return parentid;
    }
    public void setParentid(String parentid) {
        this.parentid = parentid;
    }
    public String getInputcode() {
        return inputcode;
    }
    public void setInputcode(String inputcode) {
        this.inputcode = inputcode;
    }
    public String getExtInfo() {
        return extInfo;
    }
    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
    public PageActionInInfo getPagein() {
        return pagein;
    }
    public void setPagein(PageActionInInfo pagein) {
        this.pagein = pagein;
    }
    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    /**
     * Takes seven of the nine fields; deptlevel and begindate are left null, so callers that need
     * them must call those setters after construction.
     */
    public ReserveEffGetDeptListInInfo(String hospitalid, String deptname, String deptcode, String parentid, String inputcode, String extInfo, PageActionInInfo pagein) {
        this.hospitalid = hospitalid;
        this.deptname = deptname;
        this.deptcode = deptcode;
        this.parentid = parentid;
        this.inputcode = inputcode;
        this.extInfo = extInfo;
        this.pagein = pagein;
    }

    public ReserveEffGetDeptListInInfo() {
        
    }

    @Override
    public String toString() {
        // Places the JSONParser.fromObject(this) text between a fixed Chinese label and a trailing
        // \r\n, so each logged object ends with its own line break.
        return "【获取实时科室入参对象】->【ReserveEffGetDeptListInInfo】："+JSONParser.fromObject(this)+"\r\n";
    }
    
    
}
