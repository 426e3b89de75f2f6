/*
 * Holds the input for confirming a refund: hospital, order, key, operator, refund mode and extra
 * JSON, each behind a plain getter and setter. toString logs these fields but builds the log text
 * from a copy that lacks pinKey.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 确认退费入参对象
 */
public class ConfirmRefundInfo implements Serializable {

	private static final long serialVersionUID = 2595676384077307550L;

	/** 医院id */
	private String hospitalId;
	
	/** 订单Num */
	private String orderid;

	/** 接口密匙 */
	private String pinKey;

	/** 操作员工号 */
	private String audopertor;

	/** 1正常 2 特惠 */
	private int backfeemode;

	/** 自定义Jsonobj */
	private String extInfo;

	public String getHospitalId() {
		return hospitalId;
	}
	
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	
	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getPinKey() {
		return pinKey;
	}

	public void setPinKey(String pinKey) {
		this.pinKey = pinKey;
	}

	public String getAudopertor() {
		return audopertor;
	}

	public void setAudopertor(String audopertor) {
		this.audopertor = audopertor;
	}

	/**
	 * An int, so an instance whose setter was never called reports 0, which is neither of the
	 * documented values 1 and 2.
	 */
	public int getBackfeemode() {
		return backfeemode;
	}

	public void setBackfeemode(int backfeemode) {
		this.backfeemode = backfeemode;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * The log text leaves pinKey out of the serialized JSON.
	 */
	@Override
	public String toString() {
		// The copy gets every field except pinKey, leaving its pinKey at the default null. Any new
		// field must also be copied here or it will not appear in the log.
		ConfirmRefundInfo logCopy = new ConfirmRefundInfo();
		logCopy.setHospitalId(hospitalId);
		logCopy.setOrderid(orderid);
		logCopy.setAudopertor(audopertor);
		logCopy.setBackfeemode(backfeemode);
		logCopy.setExtInfo(extInfo);
		return new StringBuilder().append("【确认退费入参对象】->【").append(
				ConfirmRefundInfo.class.getSimpleName()).append("】：").append(
				JSONParser.fromObject(logCopy)).append("\r\n").toString();
	}
}
