/*
 * Carries the result of a query for the diseases linked to a symptom. It holds a return code and
 * error message, an array of result entries, a pagination object, and the extInfo and platformId
 * passthrough strings. Callers fill it either through the setters or through one of the two
 * argument constructors. toString renders it for logging and picks a full or a short form
 * depending on whether any result entries are present.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class GetSymptomLinkDisListByConOutInfo implements Serializable{
	
	private static final long serialVersionUID = -449199492169084420L;

	private String rc;              //总返回代码：0，成功；非0：失败
	private String errormsg;        //错误信息
	/**
	 * Stays null when the object is built through the two-argument constructor; toString treats
	 * null and a zero-length array the same way.
	 */
	private GetSymptomLinkDisListByConOutInnerInfo[] arrinfo;          //返回信息列表
	private PageActionOutInfo pageactionout; //分页对象
	
	/**
	 * extInfo and platformId are assigned only through their setters; neither argument constructor
	 * sets them.
	 */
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

	public GetSymptomLinkDisListByConOutInnerInfo[] getArrinfo() {
		return arrinfo;
	}

	public void setArrinfo(GetSymptomLinkDisListByConOutInnerInfo[] arrinfo) {
		this.arrinfo = arrinfo;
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


	public String getPlatformId() {
		return platformId;
	}


	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public GetSymptomLinkDisListByConOutInfo(){
		
	}
	
	/**
	 * Success-path constructor that leaves extInfo and platformId null, so the full toString form
	 * prints them as "null" unless the setters are called afterwards.
	 */
	public GetSymptomLinkDisListByConOutInfo(String rc,String errormsg,
			GetSymptomLinkDisListByConOutInnerInfo[] arrinfo,
					PageActionOutInfo pageactionout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.arrinfo = arrinfo;
		this.pageactionout = pageactionout;

	}
	/**
	 * Error-path constructor: arrinfo and pageactionout stay null, so toString takes the short
	 * branch unless arrinfo is set later.
	 */
	public GetSymptomLinkDisListByConOutInfo(String rc,String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// With three entries, for example, the full form prints length=3 followed by platformId
		// and extInfo, then the line-break constant, then pageactionout as the JSON text from
		// JSONParser.fromObject. A null or empty array falls to the else branch, which leaves out
		// platformId, extInfo and pagination entirely.
		if(null != this.arrinfo && this.arrinfo.length != 0){
			return buffer
					.append("【获取症状关联疾病列表出参对象】->【GetSymptomLinkDisListByConOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("GetSymptomLinkDisListByConOutInnerInfo[].length=" + this.arrinfo.length).append(", ")
					.append("platformId=" + this.platformId).append(", ")
					.append("extInfo=" + this.extInfo).append(CommonInfoConstant.logchangeline)
					.append("分页对象pageactionout=" + JSONParser.fromObject(pageactionout)).toString();
		}else{
			return buffer
					.append("【获取症状关联疾病列表出参对象】->【GetSymptomLinkDisListByConOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("GetSymptomLinkDisListByConOutInnerInfo[]对象为空！").toString();
		}
	}
}
