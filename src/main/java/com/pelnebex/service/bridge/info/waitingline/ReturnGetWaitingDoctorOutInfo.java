package com.pelnebex.service.bridge.info.waitingline;

import java.io.Serializable;

/**
 * <h1>【接口】【院平台-->无线收费模块】接口返回信息GetWaitingDoctorOutInfo对象</h1>
 * <p><strong>完整路径</strong>:com/pelnebex/service/bridge/info/waitingline/ReturnGetWaitingDoctorOutInfo</p>
 * <br><strong>备注</strong>：接口对应实体对象实现序列化接口Serializable
 */
public class ReturnGetWaitingDoctorOutInfo implements Serializable{

	/**
	 * The version is fixed at 1, so serialized forms written before a field change still read
	 * back; bump it only when old forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	/**错误码:0--获取医生信息成功<br>1:该科室不存在<br>2：信息获取失败（达到特殊要求：系统繁忙、服务器宕机、或者是此用户名不存在）*/
	private String rc;
	/**错误信息描述*/
	private String errormsg;
	/**科室医生信息实体对象  详见下文描述*/
	private GetWaitingDoctorOutInfo[] getWaitingDoctorOutInfo;
	/**扩展字段*/
	private String extInfo;
	/**
	 * 第三方平台ID
	 * 所属区域-不用填写
	 */
	private String platformId;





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
	 * @return the getWaitingDoctorOutInfo
	 */
	public GetWaitingDoctorOutInfo[] getGetWaitingDoctorOutInfo() {
		return getWaitingDoctorOutInfo;
	}
	/**
	 * @param getWaitingDoctorOutInfo the getWaitingDoctorOutInfo to set
	 */
	public void setGetWaitingDoctorOutInfo(
			GetWaitingDoctorOutInfo[] getWaitingDoctorOutInfo) {
		this.getWaitingDoctorOutInfo = getWaitingDoctorOutInfo;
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
	 * <p>Title：ReturnGetWaitingDoctorOutInfo</p>
	 * <p>Description：实例化接口返回值ReturnGetWaitingDoctorOutInfo对象</p>
	 * @param rc
	 * @param errormsg
	 * @param getWaitingDoctorOutInfo
	 * @param extInfo
	 * @param platformId
	 */
	public ReturnGetWaitingDoctorOutInfo(String rc, String errormsg,
			GetWaitingDoctorOutInfo[] getWaitingDoctorOutInfo, String extInfo, String platformId) {
		// The array is stored as passed, not copied, so later changes by the caller show through
		// this object.
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.getWaitingDoctorOutInfo = getWaitingDoctorOutInfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	/**
	 * <p>Title：ReturnGetWaitingDoctorOutInfo</p>
	 * <p>Description：实例化接口返回值ReturnGetWaitingDoctorOutInfo对象</p>
	 * @param rc
	 * @param errormsg
	 */
	public ReturnGetWaitingDoctorOutInfo(String rc, String errormsg) {
		// Only rc and errormsg are set; the array, extInfo and platformId stay null, which
		// toString treats the same as an empty result.
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	
	}
	public ReturnGetWaitingDoctorOutInfo() {
		super();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer toString=new StringBuffer();
		// When the array is null or empty, only rc and errormsg are printed; platformId and
		// extInfo are left out, so a log line for a failed call never shows them.
		if(getWaitingDoctorOutInfo==null || getWaitingDoctorOutInfo.length==0){
			toString.append("【排队候诊--获取医生信息出参对象】->" + "【ReturnGetWaitingDoctorOutInfo】：")
			.append("rc="+rc).append(", ")
			.append("errormsg="+errormsg).append(", ")
			.append("GetWaitingDoctorOutInfo[]对象为空！");
		return toString.toString();	
		}else {
			// The non-empty branch prints the array length only, not its elements, so the log line
			// stays one line no matter how many doctors come back.
			toString.append("【排队候诊--获取医生信息出参对象】->" + "【ReturnGetWaitingDoctorOutInfo】：")
			.append("rc="+rc).append(", ")
			.append("errormsg="+errormsg).append(", ")
			.append("GetWaitingDoctorOutInfo[].length="+getWaitingDoctorOutInfo.length).append(", ")	
			.append("platformId="+platformId).append(", ")	
			.append("extInfo="+extInfo);
			return  toString.toString();
		}
		
	}
	
}
