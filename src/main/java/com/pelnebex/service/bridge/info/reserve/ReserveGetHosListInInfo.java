/*
 * Request for a hospital list, filtered by hospital ID, start-of-validity date, reservation source
 * and hospital name, with paging input. It can be built in one step with the six-argument
 * constructor, or created empty and filled through setters. toString logs it as a labelled
 * JSONParser rendering.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * @Description:获取医院列表入参对象
 */
public class ReserveGetHosListInInfo implements Serializable {    

	private static final long serialVersionUID = -3237499830031113664L;
	
	  private String hospitalId;//医院ID
	  /**
	   * Kept as a String; no date format is parsed or checked here.
	   */
	  private String begindate;//开始有效期
	  private String reserveSource; //预约源
	  private String hospitalname;//医院名
	  private String extInfo;//扩展
	  private PageActionInInfo pagein;//分页对象PageActionInInfo
	
	
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getBegindate() {
		return begindate;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public String getReserveSource() {
		return reserveSource;
	}
	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}
	public String getHospitalname() {
		return hospitalname;
	}
	public void setHospitalname(String hospitalname) {
		this.hospitalname = hospitalname;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public PageActionInInfo getPagein() {
		return pagein;
	}
	public void setPagein(PageActionInInfo pagein) {
		this.pagein = pagein;
	}
	
	/**
	 * Arguments are assigned in declaration order. All but the last are Strings, so swapping two
	 * of them still compiles and silently puts a value in the wrong field.
	 */
	public ReserveGetHosListInInfo(String hospitalId,String begindate,
			String reserveSource,String hospitalname,String extInfo,PageActionInInfo pagein){
		this.hospitalId = hospitalId;
		this.begindate = begindate;
		this.reserveSource = reserveSource;
		this.hospitalname = hospitalname;
		this.extInfo = extInfo;
		this.pagein = pagein;
	}
	
	/**
	 * Written out because declaring the six-argument constructor removes Java's implicit
	 * no-argument one.
	 */
	public ReserveGetHosListInInfo(){
		
	}
	
	@Override
	public String toString() {
		// Unlike several sibling request objects, this appends no CRLF after the JSON text.
		return new StringBuilder("【获取医院列表入参对象】->【ReserveGetHosListInInfo】：")
		.append(JSONParser.fromObject(this)).toString();
	}
}
