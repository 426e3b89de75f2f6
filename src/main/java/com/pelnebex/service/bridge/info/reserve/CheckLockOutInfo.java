/*
 * Carries the result of a slot-lock check: return code, message, an integer lock flag, the lock
 * id, an extension string and a platform id. Its constructors set different subsets of these
 * fields. toString gives a labelled JSON form.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 检查锁号出参对象
 */
public class CheckLockOutInfo implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5969688738498264475L;

	/**
	 * 返回代码
	 */
	private String rc;

	/**
	 * 返回信息
	 */
	private String errormsg;

	/** 锁号标识 */
	private int checkFlag;

	/**
	 * Lock id echoed back in the result. Three of the constructors set it; the others leave it
	 * null.
	 */
	private String checkLockId;

	/**
	 * 扩展字段
	 */
	private String extInfo;
	/**
	 * Only setPlatformId sets this; no constructor takes it.
	 */
	private String platformId;

	/**
	 * checkFlag is a primitive int. An object built by the default or two-argument constructor
	 * therefore reports 0, never null.
	 */
	public int getCheckFlag() {
		return this.checkFlag;
	}

	public void setCheckFlag(int checkFlag) {
		this.checkFlag = checkFlag;
	}

	public String getPlatformId() {
		return this.platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getRc() {
		return this.rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public String getErrormsg() {
		return this.errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getCheckLockId() {
		return this.checkLockId;
	}

	public void setCheckLockId(String checkLockId) {
		this.checkLockId = checkLockId;
	}

	public String getExtInfo() {
		return this.extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public CheckLockOutInfo(String rc, String errormsg) {
		this.rc = rc;
		this.errormsg = errormsg;
	}

	/**
	 * Leaves errormsg null; only the code, flag, lock id and extension are filled.
	 */
	public CheckLockOutInfo(String code, int checkFlag, String checkLockId,
			String extInfo) {
		super();
		this.rc = code;
		this.checkFlag = checkFlag;
		this.checkLockId = checkLockId;
		this.extInfo = extInfo;
	}

	public CheckLockOutInfo(String rc, String errormsg, int checkFlag,
			String checkLockId) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.checkFlag = checkFlag;
		this.checkLockId = checkLockId;
	}

	public CheckLockOutInfo(String rc, String errormsg, int checkFlag,
			String checkLockId, String extinfo) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.checkFlag = checkFlag;
		this.checkLockId = checkLockId;
		this.extInfo = extinfo;
	}

	public CheckLockOutInfo() {
		super();
	}

	@Override
	public String toString() {
		StringBuffer strbuff = new StringBuffer();
		// Unlike the sibling classes, no CRLF is appended here, so the line ending is left to the
		// caller.
		strbuff.append("【检查锁号是否成功】->【CheckLockOutInfo】：").append(
				JSONParser.fromObject(CheckLockOutInfo.this));

		return strbuff.toString();
	}
}
