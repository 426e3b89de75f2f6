/*
 * Carries the outcome of a time-sliced doctor schedule lookup: a return code and error text, an
 * array of DoctorSchedulePartTimeInfo records, a PageActionOutInfo paging object, a platform id
 * and extra info. Fields are filled by one of the constructors or by setters; nothing is checked
 * or copied on the way in. toString turns the object into log text, using a short form when the
 * record array is null or empty and a longer one with the record count, platform id, extra info
 * and paging object otherwise.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.DoctorSchedulePartTimeInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 【预约挂号--获取分时排班 列表】出参对象

 */
public class GetPartTimeListByConOutInfo  implements Serializable {
	
	
	
	private static final long serialVersionUID = -7182476409140626830L;
	
	private String rc;
	private String errormsg;
	/**
	 * The array reference is stored and handed back as given by the constructor, setter and
	 * getter, so callers share it; toString reads only its length.
	 */
	private DoctorSchedulePartTimeInfo[] doctorSchedulePartTimeInfo;	
	private PageActionOutInfo pageactionout;
	private String platformId;
    private String extInfo;	
  
    
    
	
	/**
	 * @return the rc
	 */
	public String getRc() {
		return rc;
	}
	/**
	 * @param rc the rc to set
	 */
	public void setRc(String rc) {
		this.rc = rc;
	}
	/**
	 * @return the errormsg
	 */
	public String getErrormsg() {
		return errormsg;
	}
	/**
	 * @param errormsg the errormsg to set
	 */
	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}
	/**
	 * @return the doctorSchedulePartTimeInfo
	 */
	public DoctorSchedulePartTimeInfo[] getDoctorSchedulePartTimeInfo() {
		return doctorSchedulePartTimeInfo;
	}
	/**
	 * @param doctorSchedulePartTimeInfo the doctorSchedulePartTimeInfo to set
	 */
	public void setDoctorSchedulePartTimeInfo(DoctorSchedulePartTimeInfo[] doctorSchedulePartTimeInfo) {
		this.doctorSchedulePartTimeInfo = doctorSchedulePartTimeInfo;
	}
	/**
	 * @return the pageactionout
	 */
	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}
	/**
	 * @param pageactionout the pageactionout to set
	 */
	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}
	/**
	 * @return the platformId
	 */
	public String getPlatformId() {
		return platformId;
	}
	/**
	 * @param platformId the platformId to set
	 */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	/**
	 * @return the extInfo
	 */
	public String getExtInfo() {
		return extInfo;
	}
	/**
	 * @param extInfo the extInfo to set
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

   /**
    * @param rc 错误代码
    * @param errormsg 
    * @param doctorSchedulePartTimeInfo 分时排班记录
    * @param pageactionout 
    */
	
	public GetPartTimeListByConOutInfo(String rc, String errormsg, DoctorSchedulePartTimeInfo[] doctorSchedulePartTimeInfo,
			PageActionOutInfo pageactionout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.doctorSchedulePartTimeInfo = doctorSchedulePartTimeInfo;
		this.pageactionout = pageactionout;
	}
	
	/**
	 * Error-path constructor: the record array stays null, so toString takes its short form for
	 * such an instance until setDoctorSchedulePartTimeInfo is called.
	 */
	public GetPartTimeListByConOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		
	}
	/**
     * 空的构造
     */
    public  GetPartTimeListByConOutInfo(){
        
    }
    public String toString(){
        StringBuffer sb = new StringBuffer();
        // Null and zero-length arrays both land here, and the || stops before length is read on
        // null. For example, new GetPartTimeListByConOutInfo("1", "none") gives the header, "rc=1,
        // errormsg=none, " and the empty-array notice; platformId, extInfo and pageactionout are
        // not printed in this case.
        if(this.doctorSchedulePartTimeInfo==null ||this.doctorSchedulePartTimeInfo.length==0 ){
            sb.append("【预约挂号--获取分时排班列表出参对象】->【GetPartTimeListByConOutInfo】：");
            sb.append("rc="+rc).append(", ");
            sb.append("errormsg="+errormsg).append(", ");
            sb.append("DoctorSchedulePartTimeInfo[]对象为空！");
            
            
            return sb.toString();
        }    
        sb.append("【预约挂号--获取分时排班列表出参对象】->【GetPartTimeListByConOutInfo】：");
        sb.append("rc="+rc).append(", ");
        sb.append("errormsg="+errormsg).append(", ");
        // Only the count is logged; an array of three records appends
        // "DoctorSchedulePartTimeInfo[].length=3, " and no record contents.
        sb.append("DoctorSchedulePartTimeInfo[].length="+doctorSchedulePartTimeInfo.length).append(", ");
        sb.append("platformId="+platformId).append(", ");
        sb.append("extInfo="+extInfo)
        .append(CommonInfoConstant.logchangeline);
        // pageactionout goes to JSONParser.fromObject and the result is appended even when the
        // field is null, as after the two-argument constructor.
        sb.append("分页对象pageactionout=")
        .append(JSONParser.fromObject(pageactionout));//编辑分页对象中文摘要
        
        return sb.toString();
    }


}
