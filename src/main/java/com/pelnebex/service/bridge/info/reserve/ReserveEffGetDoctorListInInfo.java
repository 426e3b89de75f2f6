/*
 * Collects the filter fields for a doctor list request: hospital, parent_id, department code and
 * name, doctor name, input code, doctor number, spec, a doctor flag, an outp date and type name,
 * extension text and a PageActionIn paging object. No constructor is declared, so the implicit
 * no-argument one leaves every field null. Each value is then set through its own setter and read
 * back unchanged.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 
 * @Description: 获取实时医生列表,预约信息管理获取医生列表入参对象
 */
public class ReserveEffGetDoctorListInInfo implements Serializable{

    private String hospitalid ; // 院区ID
    private String parent_id ; // 父关联ID
    private String deptcode ; // 科室ID
    private String deptname;
    private String doctorname ; // 医生名称
    private String inputcode ; // 拼音简码
    private String doctorno ; // 医生工号
    private String spec ; // 专长
    private String extInfo ; // 扩展信息 {“key”:””,””:””}
    private String doctorflag ; //医生标记
    /**
     * Typed as PageActionIn from the trans package, not the pnbclient PageActionInInfo used by
     * ReserveEffGetDeptListInInfo, so a paging object built for one request cannot be passed to
     * the other.
     */
    private PageActionIn pageactionin;
    /**
     * Kept as a plain string; no date format is parsed or checked here.
     */
    private String outpDate ;
    private String outptypename ;
    
    public String getOutpDate() {
        return outpDate;
    }

    public void setOutpDate(String outpDate) {
        this.outpDate = outpDate;
    }

    public String getOutptypename() {
        return outptypename;
    }

    public void setOutptypename(String outptypename) {
        this.outptypename = outptypename;
    }

    
   
    public String getDoctorflag() {
        return doctorflag;
    }

    public void setDoctorflag(String doctorflag) {
        this.doctorflag = doctorflag;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }

    /**
     * The underscore carries into the accessor names, so bean-based tools see this property as
     * parent_id.
     */
    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getDeptcode() {
        return deptcode;
    }

    public void setDeptcode(String deptcode) {
        this.deptcode = deptcode;
    }
    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getInputcode() {
        return inputcode;
    }

    public void setInputcode(String inputcode) {
        this.inputcode = inputcode;
    }

    public String getDoctorno() {
        return doctorno;
    }

    public void setDoctorno(String doctorno) {
        this.doctorno = doctorno;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public PageActionIn getPageactionin() {
        return pageactionin;
    }

    public void setPageactionin(PageActionIn pageactionin) {
        this.pageactionin = pageactionin;
    }
    @Override
    public String toString() {
        // Same shape as the department request: a fixed Chinese label, then the
        // JSONParser.fromObject(this) text, then a trailing \r\n.
        return "【获取实时医生入参对象】->【ReserveEffGetDoctorListInInfo】："+JSONParser.fromObject(this)+"\r\n";
    }
    

}
