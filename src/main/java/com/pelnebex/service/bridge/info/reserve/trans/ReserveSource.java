/*
 * Describes one booking channel: its code and name, type, whether it uses message-queue delivery
 * and which queue log source it maps to, whether it is open, payment type, message push address
 * and namespace, a password and a notifier. It is a Serializable plain bean whose flags are ints,
 * and nothing here interprets their values.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

/**  
 * 功能说明: 预约渠道信息
 */
public class ReserveSource implements Serializable{

    /**
     * 预约渠道编号
     */
    private String reserveSourceCode;
    /**
     * 预约渠道名称
     */
    private String reserveSourceName;
    /**
     * 预约渠道类型
     */
    private int reserveSourceType;
    /**
     * 是否需要使用mq的方式
     */
    private int ismq;
    /**
     * 用于mq的后台日志系统使用的编号,对应于各个渠道在mq日志系统中的编号
     */
    private String mqSource;
    /**
     * 是否开启
     */
    private  int isOpen;

    /**
     * 渠道代码
     */
    private String code;

    /**
     * 支付类型
     */
    private String payType;

    /**
     * 消息推送地址
     */
    private String msgPushAddress;

    /**
     * 消息推送服务所在命名空间
     */
    private String msgPushNamespace;

    /**
     * 密码
     */
    private String pwd;

    /**
     * 受理线控人
     */
    private String messageNotifier;

	public String getReserveSourceCode() {
		return reserveSourceCode;
	}
	public void setReserveSourceCode(String reserveSourceCode) {
		this.reserveSourceCode = reserveSourceCode;
	}
	public String getReserveSourceName() {
		return reserveSourceName;
	}
	public void setReserveSourceName(String reserveSourceName) {
		this.reserveSourceName = reserveSourceName;
	}
	public int getReserveSourceType() {
		return reserveSourceType;
	}
	/**
	 * Takes a Byte but stores an int, so the value is unboxed and widened, e.g. Byte 3 becomes 3;
	 * a null Byte throws NullPointerException here.
	 */
	public void setReserveSourceType(Byte reserveSourceType) {
		this.reserveSourceType = reserveSourceType;
	}
	/**
	 * A plain int flag with no constants defined in this class, so callers decide which values
	 * they test for.
	 */
	public int getIsmq() {
		return ismq;
	}
	public void setIsmq(int ismq) {
		this.ismq = ismq;
	}
	public String getMqSource() {
		return mqSource;
	}
	public void setMqSource(String mqSource) {
		this.mqSource = mqSource;
	}
	public int getIsOpen() {
		return isOpen;
	}
	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getMsgPushAddress() {
		return msgPushAddress;
	}
	public void setMsgPushAddress(String msgPushAddress) {
		this.msgPushAddress = msgPushAddress;
	}
	public String getMsgPushNamespace() {
		return msgPushNamespace;
	}
	public void setMsgPushNamespace(String msgPushNamespace) {
		this.msgPushNamespace = msgPushNamespace;
	}
	/**
	 * Returns the stored password unchanged, since only toString replaces it with asterisks.
	 */
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getMessageNotifier() {
		return messageNotifier;
	}
	public void setMessageNotifier(String messageNotifier) {
		this.messageNotifier = messageNotifier;
	}
	/**
	 * Masks pwd, so the password is not shown in the returned text.
	 */
	@Override
	public String toString() {
		// Every other field is printed as stored, and a null field appears as the text null.
		return "ReserveSource [reserveSourceCode=" + reserveSourceCode
				+ ", reserveSourceName=" + reserveSourceName
				+ ", reserveSourceType=" + reserveSourceType + ", ismq="
				+ ismq + ", mqSource=" + mqSource + ", isOpen=" + isOpen
				+ ", code=" + code + ", payType=" + payType
				+ ", msgPushAddress=" + msgPushAddress
				+ ", msgPushNamespace=" + msgPushNamespace + ", pwd=******"
				+ ", messageNotifier=" + messageNotifier + "]";
	}
}
