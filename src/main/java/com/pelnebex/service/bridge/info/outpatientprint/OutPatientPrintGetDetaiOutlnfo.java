/*
 * A serializable result for fetching outpatient list details that holds rc, errormsg, platformId
 * and an array of OutpatientPrintDetailInfo rows. toString condenses it into one log-style line
 * that gives the row count instead of the rows.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

/**
 * 获取门诊清单明细信息列表接口-出参实体
 */
public class OutPatientPrintGetDetaiOutlnfo implements Serializable {
	private static final long serialVersionUID = -1433640785579559133L;
	/**
	 * 返回码
	 */
	private String rc;
	/**
	 * 返回信息
	 */
	private String errormsg;
	/**
	 * 实体对象
	 */
	private OutpatientPrintDetailInfo[] outpatientPrintDetailInfos;
	/**
	 * 平台标识
	 */
	private String platformId;
	
	public OutpatientPrintDetailInfo[] getOutpatientPrintDetailInfos() {
		return outpatientPrintDetailInfos;
	}
	
	public void setOutpatientPrintDetailInfos(
			OutpatientPrintDetailInfo[] outpatientPrintDetailInfos) {
		this.outpatientPrintDetailInfos = outpatientPrintDetailInfos;
	}
	
	public String getPlatformId() {
		return platformId;
	}
	
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
	/**
	 * Sets rc and the row array only; errormsg and platformId stay null, so toString prints
	 * errormsg=null and platformId=null for this form.
	 */
	public OutPatientPrintGetDetaiOutlnfo(String code,
			OutpatientPrintDetailInfo[] outpatientPrintDetailInfos) {
		super();
		rc = code;
		this.outpatientPrintDetailInfos = outpatientPrintDetailInfos;
	}

	
	public OutPatientPrintGetDetaiOutlnfo() {
		super();
	}

	/**
	 * Sets rc and errormsg and leaves the array null, which sends toString down its empty-array
	 * branch.
	 */
	public OutPatientPrintGetDetaiOutlnfo(String code, String errormsg) {
		super();
		rc = code;
		this.errormsg = errormsg;

	}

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

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Null and zero-length arrays print the same message and leave out platformId; testing
		// null first keeps length from being read on a null array.
		if(null == this.outpatientPrintDetailInfos || this.outpatientPrintDetailInfos.length == 0){
			sb.append("【获取清单明细信息列表】->【OutPatientPrintGetDetaiOutlnfo】：")
			.append("rc=" + rc).append(", ")
	   		  .append("errormsg=" + errormsg).append(", ")
	   		  .append("departList[]对象为空！");
			return sb.toString();
		}
		// With rows present, the count follows the departList[].length label; for example, two
		// rows and platformId P1 end the line with departList[].length=2, platformId=P1.
		sb.append("【获取清单明细信息列表】->【OutPatientPrintGetDetaiOutlnfo】：")
		.append("rc=" + rc).append(", ")
   		  .append("errormsg=" + errormsg).append(", ")
   		  .append("departList[].length=" + outpatientPrintDetailInfos.length).append(", ")
   		  .append("platformId=" + platformId);
		return sb.toString();
	}
	
	
}
