/*
 * Holds the hospital-list result: a return code, an error message, an array of HospitalListInfo
 * entries, paging output, extension text and a platform ID. The two-argument constructor gives an
 * error result, and the four-argument one gives a data page. extInfo and platformId are filled
 * through setters. toString passes the whole object, array included, to JSONParser instead of
 * printing counts.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * @Description:获取医院列表出参对象
 */
public class ReserveGetHosListOutInfo implements Serializable {    

	private static final long serialVersionUID = -7654804071987527837L;
	
	private String rc;// 返回码 
	
	private String errormsg;// 出错讯息
	
	private HospitalListInfo[] info;//医院列表
	
	private PageActionOutInfo pageout; // 分页对象

	private String extInfo;//扩展
	
	private String platformId; // 平台ID
	

	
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
	public HospitalListInfo[] getInfo() {
		return info;
	}
	public void setInfo(HospitalListInfo[] info) {
		this.info = info;
	}
	
	 
	public PageActionOutInfo getPageout() {
		return pageout;
	}
	public void setPageout(PageActionOutInfo pageout) {
		this.pageout = pageout;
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
	
	 
	 
	 public ReserveGetHosListOutInfo(){
		 
	 }
	 
	 /**
	  * Error result: info and pageout stay null.
	  */
	 public ReserveGetHosListOutInfo(String rc,String errormsg){
		 this.rc = rc;
		 this.errormsg = errormsg;
	 }
	 
	 /**
	  * Sets the list and the paging output together; extInfo and platformId stay null.
	  */
	 public ReserveGetHosListOutInfo(String rc,String errormsg,HospitalListInfo[] info,PageActionOutInfo pageout){
		 this.rc=rc;
		 this.errormsg=errormsg;
		 this.info = info;
		 this.pageout = pageout;
	 }
	 
	 
	
	@Override
	public String toString() {
		// Passes the whole object to JSONParser, where the doctor result objects report only an
		// array length.
		return new StringBuilder("【获取医院列表出参对象】->【ReserveGetHosListOutInfo】：")
				.append(JSONParser.fromObject(this)).toString();
	}   
}
