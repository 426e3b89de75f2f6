/*
 * Holds the reply to a department queue lookup: a string return code, an error message, an array
 * of WaitingLineInfo entries, a PageActionOutInfo paging object, an extension field and a platform
 * id. Fields are filled through three constructors or the setters and read back unchanged.
 * toString is the only method with logic: it logs a short line when no queue entries are present,
 * or a long one with the array length and the paging object as JSON.
 */
package com.pelnebex.service.bridge.info.waitingline;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * <h1>【排队候诊】 【院平台-->无线收费模块】接口返回信息WaitingLineOutInfo对象</h1>
 * <p><strong>完整路径</strong>:com/pelnebex/service/bridge/info/waitingline/ReturnWaitingLineOutInfo</p>
 * <br><strong>备注</strong>：接口对应实体对象实现序列化接口Serializable
 */
public class ReturnWaitingLineOutInfo implements Serializable {
	
	/**
	 * Explicit serial version; keep it unchanged, or previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 66169361804180309L;
	/**错误码：0--获取科室信息成功<br>
	 * 1:此无该科室<br>
	 * 2：信息获取失败（达到特殊要求：系统繁忙、服务器宕机、或者是此用户名不存在）
	 * */
	private String rc;
	/**错误信息描述*/
	private String errormsg;
	/**科室信息实体对象 详见下文描述*/
	private WaitingLineInfo[] waitinglineinfo;
	/**分页对象*/
	private PageActionOutInfo pageactionout;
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
	 * @return the waitinglineinfo
	 */
	public WaitingLineInfo[] getWaitinglineinfo() {
		return waitinglineinfo;
	}
	/**
	 * @param waitinglineinfo the waitinglineinfo to set
	 */
	public void setWaitinglineinfo(WaitingLineInfo[] waitinglineinfo) {
		// Stores the caller's array reference, so later changes to that array show up here.
		this.waitinglineinfo = waitinglineinfo;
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
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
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
	 * Sets rc, errormsg, the entries and the paging object; extInfo and platformId stay null and
	 * print as "null" in the long toString line unless they are set afterwards.
	 */
	public ReturnWaitingLineOutInfo(String rc, String errormsg,
			WaitingLineInfo[] waitinglineinfo,
			PageActionOutInfo pageactionout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.waitinglineinfo = waitinglineinfo;
		this.pageactionout = pageactionout;
	}
	/**
	 * Leaves the entries null, so toString always takes the short branch for an object built this
	 * way.
	 */
	public ReturnWaitingLineOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		
	}
	public ReturnWaitingLineOutInfo() {
		super();
	}
	/*
	 * (非 Javadoc) 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer toString=new StringBuffer();
		// Null and empty arrays both take the short branch; the null test must come first so the
		// length read cannot throw.
		if(waitinglineinfo==null || waitinglineinfo.length==0){
			toString.append("【排队候诊--获取科室信息出参对象】->" + "【ReturnWaitingLineOutInfo】：")
			.append("rc="+rc).append(", ")
			.append("errormsg="+errormsg).append(", ")
			.append("WaitingLineInfo[]对象为空！");
		return toString.toString();	
		}else {
			// For example, two departments give "WaitingLineInfo[].length=2". Only the count is
			// written, never the entries, followed by platformId, extInfo,
			// CommonInfoConstant.logchangeline and JSONParser.fromObject of the paging object.
			toString.append("【排队候诊--获取科室信息出参对象】->" + "【ReturnWaitingLineOutInfo】：")
			.append("rc="+rc).append(", ")
			.append("errormsg="+errormsg).append(", ")
			.append("WaitingLineInfo[].length="+waitinglineinfo.length).append(", ")	
			.append("platformId="+platformId).append(", ")	
			.append("extInfo="+extInfo).append(CommonInfoConstant.logchangeline)
			.append("分页对象pageactionout="+JSONParser.fromObject(pageactionout));
			return  toString.toString();
		}
		
	}
	
}
