/*
 * Holds the reply for a paged schedule query covering several doctors: an array of
 * DoctorScheduleDetailNewInfo entries, a PageActionOutInfo paging result, return code, error
 * message, platform id and extension string. The constructors cover an error reply and a success
 * reply, and platformId is filled only through its setter. toString logs a short form when the
 * array is null or empty. Otherwise it logs a summary with the array length, platformId, extInfo
 * and the serialized paging result.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * <p>Title: GetSchedulePageOutInfo.java</p>
 * <p>Description:获取排班信息出参对象</p>
 * <p>Remark:该字段可获取多个医生详细的排班信息 </p>
 * */
public class GetSchedulePageOutInfo implements Serializable {

    /**
     * 文件名：GetSchedulePageOutInfo
     */
    private static final long serialVersionUID = 7900375940700506910L;
    
    /**
     * 排班信息集合
     */
    private DoctorScheduleDetailNewInfo[] doctorScheduleListInfo;

    /**
     * 分页出参对象
     */
    private PageActionOutInfo pageactionout;

    /**
     * 返回码
     */
    private String rc;

    /**
     * 错误信息
     */
    private String errormsg;
    
    /**
     * 平台id
     */
    private String platformId;
    
    /**
     * 扩展字段
     */
    private String extInfo;
    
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

	public DoctorScheduleDetailNewInfo[] getDoctorScheduleListInfo() {
        return doctorScheduleListInfo;
    }

    public void setDoctorScheduleListInfo(DoctorScheduleDetailNewInfo[] doctorScheduleListInfo) {
        this.doctorScheduleListInfo = doctorScheduleListInfo;
    }

    public PageActionOutInfo getPageactionout() {
        return pageactionout;
    }

    public void setPageactionout(PageActionOutInfo pageactionout) {
        this.pageactionout = pageactionout;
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
    
    /**
     * The argument named code is stored in rc; with no array set, toString reports the empty-array
     * notice.
     */
    public GetSchedulePageOutInfo(String code, String errormsg) {
        this.rc = code;
        this.errormsg = errormsg;
    }

    /**
     * Argument order differs from GetScheduleListOutInfo: the array and the paging result come
     * first, then code, then extInfo, and errormsg stays null.
     */
    public GetSchedulePageOutInfo(DoctorScheduleDetailNewInfo[] doctorScheduleListInfo, PageActionOutInfo pageactionout, String code, String extInfo) {
        this.doctorScheduleListInfo = doctorScheduleListInfo;
        this.pageactionout = pageactionout;
        this.rc = code;
        this.extInfo = extInfo;
    }

    public GetSchedulePageOutInfo() {

    }

    @Override
    public String toString() {
    	StringBuffer sb = new StringBuffer();
    	// A missing array and a zero-length array both land here, so an empty success reply logs
    	// the same way as an error reply apart from the values of rc and errormsg.
    	if(this.doctorScheduleListInfo==null || this.doctorScheduleListInfo.length==0){
    		return sb.append("【"+"获取排班信息出参对象"+"】->"
            			+"【"+GetSchedulePageOutInfo.class.getSimpleName()+"】："
            			+"rc="+this.rc+", "
            			+"errormsg="+this.errormsg+", "
						+"DoctorScheduleDetailNewInfo[]对象为空！").toString();
    	}else{
    		// With five entries the line shows "DoctorScheduleDetailNewInfo[].length=5"; the
    		// entries themselves are not logged.
    		return sb.append("【"+"获取排班信息出参对象"+"】->"
        			+"【"+GetSchedulePageOutInfo.class.getSimpleName()+"】："
        			+"rc="+this.rc+", "
        			+"errormsg="+this.errormsg+", "
        			+"DoctorScheduleDetailNewInfo[].length="+this.doctorScheduleListInfo.length+", "
        			+"platformId="+this.platformId+", "
        			+"extInfo="+this.extInfo+CommonInfoConstant.logchangeline
        			+"分页对象"+"pageactionout="+JSONParser.fromObject(this.pageactionout)).toString();
    	}
    }
}
