/*
 * Holds the reply for the bookable-status query of one schedule: a return code, an error message,
 * the status value scheduleflag, a platform id and an extension string. Its four constructors set
 * growing subsets of these fields. toString writes the whole object through JSONParser.fromObject
 * after a fixed label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * <p>Title: GetScheduleFlagOutInfo.java</p>
 * <p>Description:获取指定排班的当前可约状态出参对象</p>
 * */
public class GetScheduleFlagOutInfo implements Serializable {

    /**
     * 文件名：GetScheduleFlagOutInfo
     */
    private static final long serialVersionUID = 8935496831278781175L;

    /**
     * 返回码
     */
    private String rc;

    /**
     * 错误信息
     */
    private String errormsg;

    /**
     * 可约状态
     */
    private String scheduleflag;

    /**
     * 平台id
     */
    private String platformId;

    /**
     * 扩展字段
     */
    private String extInfo;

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

    public String getScheduleflag() {
        return scheduleflag;
    }

    public void setScheduleflag(String scheduleflag) {
        this.scheduleflag = scheduleflag;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Sets only rc and errormsg, leaving scheduleflag, platformId and extInfo null until their
     * setters are called.
     */
    public GetScheduleFlagOutInfo(String rc,String errormsg) {
        this.rc= rc;
        this.errormsg = errormsg;
    }

    /**
     * The only constructor that fills platformId and extInfo as well as the status value.
     */
    public GetScheduleFlagOutInfo(String rc,String errormsg,String scheduleflag,String platformId,String extInfo) {
        this.rc= rc;
        this.errormsg = errormsg;
        this.scheduleflag = scheduleflag;
        this.platformId = platformId;
        this.extInfo = extInfo;
    }

    public GetScheduleFlagOutInfo() {
    }

    /**
     * Sets rc, errormsg and scheduleflag but not platformId or extInfo, which stay null.
     */
    public GetScheduleFlagOutInfo(String rc,String errormsg,String scheduleflag) {
    	this.rc= rc;
        this.errormsg = errormsg;
        this.scheduleflag = scheduleflag;
    }

    @Override
    public String toString() {
        // Unlike the list replies, no field is summarized or left out here; the whole object is
        // serialized, ending with CRLF.
        return "【"+"获取指定排班的当前可约状态出参对象"+"】->"
				+"【"+GetScheduleFlagOutInfo.class.getSimpleName()+"】："
				+JSONParser.fromObject(this)+"\r\n";
    }
}
