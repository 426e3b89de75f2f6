/*
 * Holds a result as four strings: a code rc, an error message, extension text and a platform
 * identifier, each with a plain getter and setter.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

public class RefundWriteToHisOutInfo implements Serializable{
    
    private static final long serialVersionUID = -6922781890257449319L;

    private String rc ;
    
    private String errormsg;
    
    private String extInfo;
    
    private String platformId;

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

    /**
     * Fills only rc and errormsg; extInfo and platformId stay null until their setters run.
     */
    public RefundWriteToHisOutInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }

    public RefundWriteToHisOutInfo() {

    }

    @Override
    public String toString() {
        // Prints the four fields in alphabetical order, showing "null" for any that was never set.
        return "RefundWriteToHisOutInfo [errormsg=" + errormsg + ", extInfo=" + extInfo + ", platformId=" + platformId + ", rc="
                + rc + "]";
    }
    
    
    
    
}
