/*
 * Holds the result of one transaction call as a serializable bean: a result code, an optional
 * BankTransactionOutInfo with the transaction details, an extension string and a platform id. The
 * constructors let a caller set only the code, the code plus details, or all four fields; any
 * field not passed stays null until its setter is called.
 */
package com.pelnebex.internal.call.info.bank;

import java.io.Serializable;

public class BankSingleTranOutInfo implements Serializable{
	
	private String code;//返回代码 0：成功 2：重试
	
	/**
	 * The code-only and no-argument constructors leave this null, so callers reading the details
	 * must handle a missing record.
	 */
	private BankTransactionOutInfo outinfo;
	private String extInfo;
	private String platformId;
	
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public BankTransactionOutInfo getOutinfo() {
		return outinfo;
	}
	public void setOutinfo(BankTransactionOutInfo outinfo) {
		this.outinfo = outinfo;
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
	public BankSingleTranOutInfo(String code,
			BankTransactionOutInfo outinfo, String extInfo, String platformId) {
		super();
		this.code = code;
		this.outinfo = outinfo;
		this.extInfo = extInfo;
		this.platformId = platformId;
	}
	
	public BankSingleTranOutInfo(String code) {
		super();
		this.code = code;
	}
	
	public BankSingleTranOutInfo(String code, BankTransactionOutInfo outinfo) {
		super();
		this.code = code;
		this.outinfo=outinfo;
	}
	public BankSingleTranOutInfo() {
		super();
	}
	
	
	
	
}
