/*
 * Holds the reply to a waiting-patient lookup: a string return code, an error message, an array of
 * GetWaitingPatientOutInfo entries, a PageActionOutInfo paging object, an extension field and a
 * platform id. Values come in through one of three constructors or the setters, and the getters
 * return them unchanged; no field is validated or derived. Only toString does any work, writing a
 * short or a long log line depending on whether the patient array holds any entries.
 */
package com.pelnebex.service.bridge.info.waitingline;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * <h1>【接口】【院平台-->无线收费模块】接口返回信息GetWaitingPatientOutInfo对象</h1>
 * <p><strong>完整路径</strong>:com/pelnebex/service/bridge/info/waitingline/ReturnGetWaitingPatientOutInfo</p>
 * <br><strong>备注</strong>：接口对应实体对象实现序列化接口Serializable
 */
public class ReturnGetWaitingPatientOutInfo implements Serializable{

	/**
	 * Fixed serial version; if it changes, Java serialization rejects instances written with the
	 * old value.
	 */
	private static final long serialVersionUID = 1L;
	/**错误码：0--获取就诊病人信息成功<br>
	 * 1:此无该科室就诊病人就诊信息<br>
	 * 2：信息获取失败（达到特殊要求：系统繁忙、服务器宕机、或者是此用户名不存在）<br>
	 * 3:无用户信息
	 * */
	private String rc;
	/**错误信息描述*/
	private String errormsg;
	/**就诊病人信息实体对象 详见下文描述*/
	private GetWaitingPatientOutInfo[] getwaitingpatientoutinfo;
	/**分页对象*/
	private PageActionOutInfo pageactionout;
	/**
	 * Returns the stored paging object itself, so changes made through the returned reference show
	 * in this result.
	 */
	public PageActionOutInfo getPageactionout() {
		return pageactionout;
	}
	public void setPageactionout(PageActionOutInfo pageactionout) {
		this.pageactionout = pageactionout;
	}
	/**扩展字段 空字段 */
	private String extInfo;
	
	/**第三方平台ID  所属区域（不用填写）*/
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
	 * @return the getwaitingpatientoutinfo
	 */
	public GetWaitingPatientOutInfo[] getGetwaitingpatientoutinfo() {
		// Returns the same array reference, not a copy, so writing to its elements changes this
		// result.
		return getwaitingpatientoutinfo;
	}
	/**
	 * @param getwaitingpatientoutinfo the getwaitingpatientoutinfo to set
	 */
	public void setGetwaitingpatientoutinfo(
			GetWaitingPatientOutInfo[] getwaitingpatientoutinfo) {
		this.getwaitingpatientoutinfo = getwaitingpatientoutinfo;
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
	 * <p>Title：ReturnGetWaitingPatientOutInfo</p>
	 * <p>Description：实例化接口返回值ReturnGetWaitingPatientOutInfo对象</p>
	 * @param rc
	 * @param errormsg
	 */
	public ReturnGetWaitingPatientOutInfo(String rc, String errormsg) {
		// Leaves the array, paging object, extInfo and platformId null, so toString takes the
		// short branch; for example, new ReturnGetWaitingPatientOutInfo("2", msg) logs only rc and
		// errormsg.
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	/**
	 * <p>Title：ReturnGetWaitingPatientOutInfo</p>
	 * <p>Description：实例化接口返回值ReturnGetWaitingPatientOutInfo对象</p>
	 */
	public ReturnGetWaitingPatientOutInfo() {
		super();
	}
	/**
	 * The paging object is the last parameter, after platformId, which differs from the order the
	 * fields are declared in.
	 */
	public ReturnGetWaitingPatientOutInfo(String rc, String errormsg,
			GetWaitingPatientOutInfo[] getwaitingpatientoutinfo,
			String extInfo, String platformId, PageActionOutInfo pageactionout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.getwaitingpatientoutinfo = getwaitingpatientoutinfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
		this.pageactionout = pageactionout;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer toString=new StringBuffer();
		// A null array and a zero-length array are treated alike; testing for null first keeps the
		// length read from throwing.
		if(getwaitingpatientoutinfo==null || getwaitingpatientoutinfo.length==0){
			toString.append("【排队候诊--获取就诊患者信息出参对象】->" + "【ReturnGetWaitingPatientOutInfo】：")
			.append("rc="+rc).append(", ")
			.append("errormsg="+errormsg).append(", ")
			.append("GetWaitingPatientOutInfo[]对象为空！");
		// This branch leaves platformId, extInfo and the paging object out of the log, even when
		// they are set.
		return toString.toString();	
		}else {
			// With entries present, the line reports only the array length and not the entries;
			// for example, three patients give "GetWaitingPatientOutInfo[].length=3". It then
			// appends CommonInfoConstant.logchangeline and the paging object as produced by
			// JSONParser.fromObject.
			toString.append("【排队候诊--获取就诊患者信息出参对象】->" + "【ReturnGetWaitingPatientOutInfo】：")
			.append("rc="+rc).append(", ")
			.append("errormsg="+errormsg).append(", ")
			.append("GetWaitingPatientOutInfo[].length="+getwaitingpatientoutinfo.length).append(", ")	
			.append("platformId="+platformId).append(", ")	
			.append("extInfo="+extInfo).append(CommonInfoConstant.logchangeline)
			.append("分页对象pageactionout="+JSONParser.fromObject(pageactionout));
			return  toString.toString();
		}
		
	}
}
