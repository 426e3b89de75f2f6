/*
 * Holds a result of eight strings: the code rc, an error message, three receipt-number fields, a
 * date string, extension text and a platform identifier. The three argument constructors fill
 * growing prefixes of rc, errormsg, refundReptNum, extInfo and platformId, and the no-argument one
 * fills none. refundInvReptNum, refundOrgRcptNum and hisrefundDate can be filled only through
 * their setters, so they stay null unless set.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 
 * @Description: 预约挂号预约取消出参对象
 */
public class ReserveBackOrderOutInfo implements Serializable{

    private String rc ;
    
    private String errormsg;
    
    private String refundReptNum;
    
    private String refundInvReptNum ;
    
    private String refundOrgRcptNum ;
    
    /**
     * Kept as text; no date format is parsed or checked here.
     */
    private String hisrefundDate;

    private String extInfo;
    
    private String platformId;

    public String getHisrefundDate() {
        return hisrefundDate;
    }

    public void setHisrefundDate(String hisrefundDate) {
        this.hisrefundDate = hisrefundDate;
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

    public String getRefundReptNum() {
        return refundReptNum;
    }

    public void setRefundReptNum(String refundReptNum) {
        this.refundReptNum = refundReptNum;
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
    
    public String getRefundInvReptNum() {
        return refundInvReptNum;
    }

    public void setRefundInvReptNum(String refundInvReptNum) {
        this.refundInvReptNum = refundInvReptNum;
    }
    
    public String getRefundOrgRcptNum() {
        return refundOrgRcptNum;
    }

    public void setRefundOrgRcptNum(String refundOrgRcptNum) {
        this.refundOrgRcptNum = refundOrgRcptNum;
    }

    public ReserveBackOrderOutInfo(String rc, String errormsg, String refundReptNum, String extInfo, String platformId) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.refundReptNum = refundReptNum;
        this.extInfo = extInfo;
        this.platformId = platformId;
    }

    public ReserveBackOrderOutInfo(String rc, String errormsg, String refundReptNum) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.refundReptNum = refundReptNum;
    }

    /**
     * For a result that carries only a code and a message; every other field stays null.
     */
    public ReserveBackOrderOutInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }
    
    public ReserveBackOrderOutInfo() {
        
    }

    @Override
    public String toString() {
        // Puts a fixed Chinese label before the text that JSONParser.fromObject builds from this
        // object, so how each field appears in the log depends on that library.
        return "【预约挂号退号出参信息】->【ReserveBackOrderOutInfo】："+JSONParser.fromObject(this);
    }


    
    
}
