/*
 * Holds the reply for the multi-doctor schedule list query: return code, error message, an array
 * of DoctorScheduleDetailInfo entries, a PageActionOutInfo paging result, an extension string and
 * a platform id. A success reply is built with the four-argument constructor and an error reply
 * with the two-argument one. platformId has no constructor argument and is set only through
 * setPlatformId. toString picks a short or a full log form depending on whether the detail array
 * has entries.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorScheduleDetailInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * <p>Title: GetScheduleListOutInfo.java</p>
 * <p>Description:获取给定条件的多个医生排班列表出参对象</p>
 * */
public class GetScheduleListOutInfo implements Serializable {

    /**
     * 文件名：GetScheduleListOutInfo
     */
    private static final long serialVersionUID = 4372791926199824131L;

    /**
     * 返回码
     */
    private String rc;

    /**
     * 错误信息
     */
    private String errormsg;

    /**
     * 排班信息集合
     */
    private DoctorScheduleDetailInfo[] doctorScheduleDetailInfo;

    /**
     * 分页出参对象
     */
    private PageActionOutInfo pageactionout;

    /**
     * 扩展字段
     */
    private String extInfo;

    /**
     * 平台id
     */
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
    
    public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public DoctorScheduleDetailInfo[] getDoctorScheduleDetailInfo() {
        return doctorScheduleDetailInfo;
    }

    public void setDoctorScheduleDetailInfo(DoctorScheduleDetailInfo[] doctorScheduleDetailInfo) {
        this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
    }

    public PageActionOutInfo getPageactionout() {
        return pageactionout;
    }

    public void setPageactionout(PageActionOutInfo pageactionout) {
        this.pageactionout = pageactionout;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
    
    /**
     * Error form: the array and paging fields stay null, so toString takes the short branch.
     */
    public GetScheduleListOutInfo(String rc,String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }

    /**
     * The first argument is stored as rc; errormsg and platformId are not set here and stay null
     * unless their setters are called.
     */
    public GetScheduleListOutInfo(String code, DoctorScheduleDetailInfo[] doctorScheduleDetailInfo, PageActionOutInfo pageactionout, String extInfo) {
        this.rc = code;
        this.doctorScheduleDetailInfo = doctorScheduleDetailInfo;
        this.pageactionout = pageactionout;
        this.extInfo = extInfo;
    }

    public GetScheduleListOutInfo() {
    }

    @Override
    public String toString() {
    	StringBuffer sb = new StringBuffer();
        // Null and zero length both take the short branch, which logs rc and errormsg only,
        // dropping platformId, extInfo and paging even when they are set.
        if(this.doctorScheduleDetailInfo==null || this.doctorScheduleDetailInfo.length==0){
        	return sb.append("【"+"获取给定条件的多个医生排班列表出参对象"+"】->"
					+"【"+GetScheduleListOutInfo.class.getSimpleName()+"】："
					+"rc="+this.rc+", "
					+"errormsg="+this.errormsg+", "
					+"DoctorScheduleDetailInfo[]对象为空！").toString();
        }else{
        	// Logs the array length rather than its entries, so two entries give
        	// "DoctorScheduleDetailInfo[].length=2". The paging result is serialized after the
        	// logchangeline constant.
        	return sb.append("【"+"获取给定条件的多个医生排班列表出参对象"+"】->"
					+"【"+GetScheduleListOutInfo.class.getSimpleName()+"】："
					+"rc="+this.rc+", "
					+"errormsg="+this.errormsg+", "
	    			+"DoctorScheduleDetailInfo[].length="+this.doctorScheduleDetailInfo.length+", "
	    			+"platformId="+this.platformId+", "
	    			+"extInfo="+this.extInfo+CommonInfoConstant.logchangeline
	    			+"分页对象"+"pageactionout="+JSONParser.fromObject(this.pageactionout)).toString();
        }
    }
}
