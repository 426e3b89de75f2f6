/*
 * Carries the return code, error message, department entries and pagination of the
 * department-by-disease lookup. Only two constructors are declared and both take rc and errormsg,
 * so no no-argument constructor exists. toString gives a full or short log line depending on
 * whether any departments are present.
 */
package com.pelnebex.service.bridge.info.smartmedical;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 根据疾病获取科室接口出参对象
 */

public class QueryDeptByDiseaseOutInfo implements Serializable {
	private String rc;  			//总返回代码：0，成功；非0：失败
	private String errormsg; 		//错误信息 
	/**
	 * Stays null after the two-argument constructor; toString checks for both null and zero length
	 * before reading its length.
	 */
	private DeptmentListInfo[] info; 	//科室记录
	private PageActionOutInfo pageout;  //分页对象
	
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
	 * Error-path constructor: info and pageout stay null, so toString uses the short branch for
	 * such an object.
	 */
	public QueryDeptByDiseaseOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	public DeptmentListInfo[] getInfo() {
		return info;
	}
	public void setInfo(DeptmentListInfo[] info) {
		this.info = info;
	}
	public PageActionOutInfo getPageout() {
		return pageout;
	}
	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
	}


	/**
	 * Success-path constructor that sets all four fields at once.
	 */
	public QueryDeptByDiseaseOutInfo(String rc, String errormsg, DeptmentListInfo[] info,
			PageActionOutInfo pageout) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.info = info;
		this.pageout = pageout;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// With four departments, for example, the full form prints length=4, a trailing ", ", the
		// line-break constant, and then pageout rendered by JSONParser.fromObject. The class has
		// no extInfo or platformId, so neither branch prints them, and a null or empty array drops
		// the paging output.
		if(null != this.info && this.info.length != 0){
			return buffer
					.append("【智能分诊--根据疾病获取科室出参对象】->【QueryDeptByDiseaseOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("DeptmentListInfo[].length=" + this.info.length).append(", ")
					.append(CommonInfoConstant.logchangeline)
					.append("分页对象pageactionout=" + JSONParser.fromObject(pageout)).toString();
		}else{
			return buffer
					.append("【智能分诊--根据疾病获取科室出参对象】->【QueryDeptByDiseaseOutInfo】：")
					.append("rc=" + this.rc).append(", ")
					.append("errormsg=" + this.errormsg).append(", ")
					.append("DeptmentListInfo[]对象为空！").toString();
		}
	}

}
