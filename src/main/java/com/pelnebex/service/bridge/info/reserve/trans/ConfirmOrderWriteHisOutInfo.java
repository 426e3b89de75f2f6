/*
 * Holds a reply made of a result code rc and an error message, followed by eight detail fields:
 * seqNo, serinalNo, patientName, location, clinicTypeName, deptCode, doctorNo and jzsj. The
 * two-argument constructor builds a reply that carries only rc and errormsg, and the full
 * constructor or the setters supply the rest.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ConfirmOrderWriteHisOutInfo {
    /**
     * rc is a String, so callers must compare result codes with equals rather than ==.
     */
    private String rc;
    private String errormsg;
    private String seqNo;
    private String serinalNo;
    private String patientName;
    private String location;
    private String clinicTypeName;
    private String deptCode;
    private String doctorNo;
    private String jzsj;

    /**
     * All ten fields start as null and are filled through setters.
     */
    public ConfirmOrderWriteHisOutInfo() {

    }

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

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getSerinalNo() {
        return serinalNo;
    }

    public void setSerinalNo(String serinalNo) {
        this.serinalNo = serinalNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getClinicTypeName() {
        return clinicTypeName;
    }

    public void setClinicTypeName(String clinicTypeName) {
        this.clinicTypeName = clinicTypeName;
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

    public String getJzsj() {
        return jzsj;
    }

    public void setJzsj(String jzsj) {
        this.jzsj = jzsj;
    }

    /**
     * Arguments follow field-declaration order. All of them are Strings, so swapping two of them
     * still compiles and silently stores the values in the wrong fields.
     */
    public ConfirmOrderWriteHisOutInfo(String rc, String errormsg, String seqNo, String serinalNo, String patientName, String location, String clinicTypeName, String deptCode, String doctorNo, String jzsj) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.seqNo = seqNo;
        this.serinalNo = serinalNo;
        this.patientName = patientName;
        this.location = location;
        this.clinicTypeName = clinicTypeName;
        this.deptCode = deptCode;
        this.doctorNo = doctorNo;
        this.jzsj = jzsj;
    }

    /**
     * Sets only rc and errormsg; the eight detail fields stay null, so code that reads them must
     * check for null.
     */
    public ConfirmOrderWriteHisOutInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }


}
