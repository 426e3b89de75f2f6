/*
 * A serializable outer result for fetching outpatient payment records that wraps rc, errormsg,
 * platformId and an array of OutPatientGetCostDetailinnerlnfo rows. toString condenses it into one
 * log-style line that reports the array length but never the row contents, so the output stays
 * short whatever the number of rows.
 */
package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

/**
 * 获取门诊缴费记录-外层实体类
 */
public class OutPatientGetCostDetailOutlnfo implements Serializable {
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
	private OutPatientGetCostDetailinnerlnfo[] outpatientPrintDetailInfos;
	/**
	 * 平台标识
	 */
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
	
	public OutPatientGetCostDetailinnerlnfo[] getOutpatientPrintDetailInfos() {
		return outpatientPrintDetailInfos;
	}
	
	public void setOutpatientPrintDetailInfos(OutPatientGetCostDetailinnerlnfo[] outpatientPrintDetailInfos) {
		this.outpatientPrintDetailInfos = outpatientPrintDetailInfos;
	}
	
	public String getPlatformId() {
		return platformId;
	}
	
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public OutPatientGetCostDetailOutlnfo() {
		super();
	}

	/**
	 * Leaves the row array and platformId null, which toString then reports through its
	 * empty-array branch.
	 */
	public OutPatientGetCostDetailOutlnfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}

	public OutPatientGetCostDetailOutlnfo(String rc, String errormsg,
			OutPatientGetCostDetailinnerlnfo[] outpatientPrintDetailInfos, String platformId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.outpatientPrintDetailInfos = outpatientPrintDetailInfos;
		this.platformId = platformId;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Null and zero-length arrays take the same branch and print the same text, without
		// platformId. Testing null first keeps length from being read on a null array.
		if(null == this.outpatientPrintDetailInfos || this.outpatientPrintDetailInfos.length == 0){
			sb.append("【获取门诊缴费记录】->【outPatientGetCostDetailInfo】：")
			  .append("rc=" + rc).append(", ")
	   		  .append("errormsg=" + errormsg).append(", ")
	   		  .append( "OutPatientGetCostDetailinnerlnfo[]对象为空！");
			return sb.toString();
		}
		// With rows present, the line adds the count and platformId; for example, three rows and
		// platformId P1 end the text with OutPatientGetCostDetailinnerlnfo[].length=3,
		// platformId=P1.
		sb.append("【获取门诊缴费记录】->【outPatientGetCostDetailInfo】：")
		  .append("rc=" + rc).append(", ")
   		  .append("errormsg=" + errormsg).append(", ")
   		  .append("OutPatientGetCostDetailinnerlnfo[].length=" + outpatientPrintDetailInfos.length).append(", ")
   		  .append("platformId=" + platformId);
		return sb.toString();
	}
	
	
}
