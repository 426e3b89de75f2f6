/*
 * Input for a stopped-schedule query: a date range, hospital id, source, paging input and an
 * extra-parameter string, all set through setters with no validation. toString builds its body
 * from JSONParser.fromObject.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 *    说     明：  获取停诊排班信息入参对象
 */

public class GetStopSchedulePageInfo implements Serializable {

	/**
	 * Fixed serial id for Java serialization. Serializing an instance also writes pageactionin, so
	 * that object's class must be serializable too.
	 */
	private static final long serialVersionUID = 3600060201522630026L;

	/**开始日期**/
	private String outpdatestart;

	/**结束日期**/
	private String outpdateend;
	
	/**医院ID**/
	private String hospitalid;
	
	/**来源**/
	private String source;
	/**分页**/
	private PageActionInInfo pageactionin;
	/**ext参数**/
	private String extInfo;

	public String getOutpdatestart() {
		return outpdatestart;
	}

	public void setOutpdatestart(String outpdatestart) {
		this.outpdatestart = outpdatestart;
	}

	public String getOutpdateend() {
		return outpdateend;
	}

	public void setOutpdateend(String outpdateend) {
		this.outpdateend = outpdateend;
	}

	public String getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}

	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}

	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}



	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Prefixes a fixed Chinese label, appends what JSONParser.fromObject returns for this object,
	 * and ends with \r\n, so each logged value closes its own line.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("【获取停诊排班信息入参对象】->").append("【GetStopSchedulePageInfo】：")
				.append(JSONParser.fromObject(this)).append("\r\n");
		return sb.toString();
	}
}
