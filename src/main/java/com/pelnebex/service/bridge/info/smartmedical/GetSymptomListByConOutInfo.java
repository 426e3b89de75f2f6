/*
 * Carries the result of the main-symptom list query. It holds a return code and error message, an
 * array of symptom entries, a pagination object, and extInfo and platformId passthrough strings.
 * It is filled through the setters or the argument constructors, and toString builds a log line
 * whose detail depends on whether the array holds any entries.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class GetSymptomListByConOutInfo implements Serializable {

	private static final long serialVersionUID = 3388979896396855042L;
	
	private String rc;  		//总返回代码：0，成功；非0：失败
	private String errormsg; 	//错误信息  
	/**
	 * Left null by the two-argument and no-argument constructors; toString treats null and empty
	 * alike.
	 */
	private GetSymptomListByConOutInnerInfo[] arrinfo;              //返回信息列表
	private PageActionOutInfo pageactionout; 	//分页对象

	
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

	public GetSymptomListByConOutInnerInfo[] getArrinfo() {
		return arrinfo;
	}

	public void setArrinfo(GetSymptomListByConOutInnerInfo[] arrinfo) {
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

	/**
	 * Error-path constructor: only rc and errormsg are set, so toString on such an object takes
	 * the short branch.
	 */
	public GetSymptomListByConOutInfo(String rc,String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Success-path constructor; extInfo and platformId are not parameters and stay null until
	 * their setters run.
	 */
	public GetSymptomListByConOutInfo(String rc,String errormsg,
			GetSymptomListByConOutInnerInfo[] arrinfo,
			PageActionOutInfo pageactionout) {
		this.rc = rc;
		this.errormsg = errormsg;
		this.arrinfo = arrinfo;
		this.pageactionout = pageactionout;
		
	}

	public GetSymptomListByConOutInfo() {
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// For two entries the full form prints length=2, then platformId and extInfo, then the
		// line-break constant and pageactionout rendered by JSONParser.fromObject. A null or empty
		// array gives only rc, errormsg and the empty-array notice, with no paging output.
		if(null != this.arrinfo && this.arrinfo.length != 0){
			return buffer
					.append("【获取主症状列表出参对象】->【GetSymptomListByConOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("GetSymptomListByConOutInnerInfo[].length=" + this.arrinfo.length).append(", ")
					.append("platformId=" + this.platformId).append(", ")
					.append("extInfo=" + this.extInfo).append(CommonInfoConstant.logchangeline)
					.append("分页对象pageactionout=" + JSONParser.fromObject(pageactionout)).toString();
		}else{
			return buffer
					.append("【获取主症状列表出参对象】->【GetSymptomListByConOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("GetSymptomListByConOutInnerInfo[]对象为空！").toString();
		}
	}
	
}
