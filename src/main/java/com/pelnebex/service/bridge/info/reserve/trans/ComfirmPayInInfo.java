/*
 * Collects the inputs of a payment confirmation: the isPay flag, order and HIS order ids,
 * outTradeNo, and payment details such as card, date, money, number, type, code and channel. It
 * also holds terminal and position codes, extMap, disfee, reserveSource and hospitalId. Apart from
 * a nested ReserveOrderInfo and a BankTransactionOutInfo, every field is a string, so amounts and
 * flags are text whose meaning is set by callers. toString puts a fixed class label before the
 * JSONParser.fromObject output.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import pnbclient.util.JSONParser;

public class ComfirmPayInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A string rather than a boolean, so which values count as paid depends on the code that sets
	 * it; the field is null while unset.
	 */
	private String isPay;
	private String orderId;
	private String outTradeNo;
	private String payCard;
	private String payDate;
	/**
	 * payMoney and disfee are both strings; nothing here parses them or relates one to the other.
	 */
	private String payMoney;
	private String payNumber;
	private String payType;
	private String termId;
	/**
	 * extMap is held as a single string, not as a map, so any structure inside it is encoded and
	 * decoded by callers.
	 */
	private String extMap;
	private String hisOrderId;
	private String payCode;
	private String positionCode;
	private String reserveSource;
	private String hospitalId;
	/**
	 * Both nested objects are stored by reference, so changes made to them through other
	 * references show up here too.
	 */
	private ReserveOrderInfo reserveOrderInfo;
	private BankTransactionOutInfo bankInfo;
	private String disfee;
	private String powerPayChannel;

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getPayCard() {
		return payCard;
	}

	public void setPayCard(String payCard) {
		this.payCard = payCard;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getPayNumber() {
		return payNumber;
	}

	public void setPayNumber(String payNumber) {
		this.payNumber = payNumber;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getExtMap() {
		return extMap;
	}

	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}

	public String getHisOrderId() {
		return hisOrderId;
	}

	public void setHisOrderId(String hisOrderId) {
		this.hisOrderId = hisOrderId;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getReserveSource() {
		return reserveSource;
	}

	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}

	public String getHospitalId() {
		return hospitalId;
	}

	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	public ReserveOrderInfo getReserveOrderInfo() {
		return reserveOrderInfo;
	}

	public void setReserveOrderInfo(ReserveOrderInfo reserveOrderInfo) {
		this.reserveOrderInfo = reserveOrderInfo;
	}

	public BankTransactionOutInfo getBankInfo() {
		return bankInfo;
	}

	public void setBankInfo(BankTransactionOutInfo bankInfo) {
		this.bankInfo = bankInfo;
	}

	public String getDisfee() {
		return disfee;
	}

	public void setDisfee(String disfee) {
		this.disfee = disfee;
	}

	public String getPowerPayChannel() {
		return powerPayChannel;
	}

	public void setPowerPayChannel(String powerPayChannel) {
		this.powerPayChannel = powerPayChannel;
	}

	@Override
	public String toString() {
		return "【入参信息】->【ComfirmPayInInfo】：" + JSONParser.fromObject(this);
	}
}
