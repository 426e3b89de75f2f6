/*
 * Carries the input for confirming an order paid by medical card. It holds hospital and order ids,
 * card number, transaction code, device code, password, amount, fee, extension strings, and the
 * hospital-side transaction id. It also holds the payment flag, payment type and channel, plus the
 * linked ReserveOrderInfo. It is filled only through setters after default construction. toString
 * produces a labelled JSON log line with the password cleared while it runs.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 确认订单就诊卡入参对象
 */
public class ConfirmMedCardPayInnerInfo implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1623228915325358459L;

	/**
	 * 医院编号
	 */
	private String hospitalId;

	/**
	 * 订单号
	 */
	private String orderId;

	/**
	 * 就诊卡号
	 */
	private String medicalCardNo;

	/**
	 * 就诊卡交易码
	 */
	private String payCode;

	/**
	 * 设备编号
	 */
	private String positionCode;

	/**
	 * 密码
	 */
	private String pwd;

	/**
	 * 缴费金额
	 */
	private String payAmount;

	/**
	 * 扩展参数Map
	 */
	private String extMap;

	/**
	 * 扩展字段1
	 */
	private String ext1;

	/**
	 * 扩展字段2
	 */
	private String ext2;

	/**
	 * 扩展字段3
	 */
	private String ext3;
	/**
	 * 手续费
	 */
	private String disfee;

	/**
	 * 医院就诊卡交易单号
	 */

	private String hisOrderId;

	/**
	 * 是否支付成功
	 */

	private String isPay;

	/**
	 * 支付方式
	 */

	private String payType;

	/**
	 * 交易银行
	 */

	private String powerPayChannel;

	/**
	 * 订单信息
	 */

	private ReserveOrderInfo reserveOrderInfo;

	public String getHospitalId() {
		return this.hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getMedicalCardNo() {
		return this.medicalCardNo;
	}

	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
	}

	public String getPayCode() {
		return this.payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPositionCode() {
		return this.positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getPwd() {
		return this.pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * Money values such as payAmount and disfee are kept as strings, so no rounding or number
	 * parsing happens in this class.
	 */
	public String getPayAmount() {
		return this.payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getExtMap() {
		return this.extMap;
	}

	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}

	public String getExt1() {
		return this.ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return this.ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return this.ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getDisfee() {
		return this.disfee;
	}

	public void setDisfee(String disfee) {
		this.disfee = disfee;
	}

	public String getHisOrderId() {
		return this.hisOrderId;
	}

	public void setHisOrderId(String hisOrderId) {
		this.hisOrderId = hisOrderId;
	}

	public String getIsPay() {
		return this.isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public String getPayType() {
		return this.payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPowerPayChannel() {
		return this.powerPayChannel;
	}

	public void setPowerPayChannel(String powerPayChannel) {
		this.powerPayChannel = powerPayChannel;
	}

	/**
	 * Returns the held reference, so changes made through it also change the order info seen by
	 * this object.
	 */
	public ReserveOrderInfo getReserveOrderInfo() {
		return this.reserveOrderInfo;
	}

	public void setReserveOrderInfo(ReserveOrderInfo reserveOrderInfo) {
		this.reserveOrderInfo = reserveOrderInfo;
	}

	@Override
	public String toString() {
		// The JSON output holds every field with a getter except pwd; medicalCardNo is included.
		StringBuffer strbuff = new StringBuffer();
		// The password is saved in a local, cleared so the serializer sees null, and put back
		// afterwards.
		String p = pwd;
		pwd = null;
		try {
			strbuff.append("【确认订单就诊卡入参对象】->【ConfirmMedCardPayInnerInfo】：").append(
					JSONParser.fromObject(ConfirmMedCardPayInnerInfo.this)).append("\r\n");
		} finally {
			// Restoring inside finally keeps the password on the object even if
			// JSONParser.fromObject throws. Without it, a failed log call would leave pwd null for
			// any later getPwd caller.
			pwd = p;
		}
		return strbuff.toString();
	}
}
