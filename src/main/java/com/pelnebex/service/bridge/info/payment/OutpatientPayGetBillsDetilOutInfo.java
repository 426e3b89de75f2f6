/*
 * Holds the bill-detail query result returned to callers: a result code, an error message, the
 * detail lines, extension info and a platform id. Constructors cover the full success, short
 * success, failure and empty cases, and setters fill in the rest. toString produces a one-line log
 * summary that counts the detail lines instead of printing them.
 */
package com.pelnebex.service.bridge.info.payment;

import java.io.Serializable;

/**
 * ***************************************************************************
 *            门诊单据明细出参信息对象
 * 
 * ***************************************************************************
 */
public class OutpatientPayGetBillsDetilOutInfo implements Serializable {

	private static final long serialVersionUID = -646355597306410824L;

	private String rc; // false false 返回操作结果码
	private String errormsg; // false false 消息，如果rc不为0，则返回通知使用者的信息
	private BillDetailInfo[] billDetailInfos; // false false 明细信息[包含以下信息-> 单据明细数据实体对象]
	private String extInfo; // false false 当无法区分时候，适用本字段，形式为key=value&key=value... ...
	private String platformId;// 增值服务平台
	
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
	public BillDetailInfo[] getBillDetailInfos() {
		return billDetailInfos;
	}
	public void setBillDetailInfos(BillDetailInfo[] billDetailInfos) {
		this.billDetailInfos = billDetailInfos;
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
	 * Full success form; errormsg stays null.
	 */
	public OutpatientPayGetBillsDetilOutInfo(String rc,BillDetailInfo[] billDetailInfos,String extInfo,String platformId){
		this.rc = rc;
		this.billDetailInfos = billDetailInfos;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	

	/**
	 * Short success form; extInfo and platformId stay null.
	 */
	public OutpatientPayGetBillsDetilOutInfo(String rc,BillDetailInfo[] billDetailInfos){
		this.rc = rc;
		this.billDetailInfos = billDetailInfos;
	}
	
	public OutpatientPayGetBillsDetilOutInfo(){
		
	}
	/**
	 * Failure form; billDetailInfos stays null, so toString takes its empty branch.
	 */
	public OutpatientPayGetBillsDetilOutInfo(String rc,String errormsg){
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
	/**
	 * A null or empty array gives only rc, errormsg and an empty-array note, leaving out
	 * platformId and extInfo. Otherwise only the count is logged; for example, rc "0" with 3
	 * details and platformId "P" gives "rc=0, errormsg=null, billDetailInfos[].length=3,
	 * platformId=P, extInfo=null".
	 */
	@Override
	public String toString() {
		
		StringBuffer sbtext = new StringBuffer();
		if (null == billDetailInfos || billDetailInfos.length == 0) {
			sbtext.append("【获取单据明细出参对象】->【OutpatientPayGetBillsDetilOutInfo】：");
			sbtext.append("rc=" + rc).append(", ");
			sbtext.append("errormsg=" + errormsg).append(", ");
			sbtext.append("billDetailInfos[]对象为空！");
			return sbtext.toString();
		}
		
		sbtext.append("【获取单据明细出参对象】->【OutpatientPayGetBillsDetilOutInfo】：");
		sbtext.append("rc=" + rc).append(", ");
		sbtext.append("errormsg=" + errormsg).append(", ");
		sbtext.append("billDetailInfos[].length=" + billDetailInfos.length).append(", ");
		sbtext.append("platformId=" + platformId).append(", ");
		sbtext.append("extInfo=" + extInfo);
		
		return sbtext.toString();
	}
}
