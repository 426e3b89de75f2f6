/*
 * Carries an order's status as a Serializable bean: order id, valid flag, stop flag and
 * replacement doctor, all held as Strings.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * changing fields changes it for previously serialized copies.
 */
public class StopOrderInfo implements Serializable {
	/**
	 * 订单Id
	 */
	private String orderId;

	/**
	 * 是否有效
	 */
	private String vaildFlag;
	/*
	 * 是否停诊
	 */
	private String stopFlag;
	/**
	 * 替诊医生
	 */
	private String doctorNo2;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getVaildFlag() {
		return vaildFlag;
	}

	public void setVaildFlag(String vaildFlag) {
		this.vaildFlag = vaildFlag;
	}

	public String getStopFlag() {
		return stopFlag;
	}

	public void setStopFlag(String stopFlag) {
		this.stopFlag = stopFlag;
	}

	public String getDoctorNo2() {
		return doctorNo2;
	}

	public void setDoctorNo2(String doctorNo2) {
		this.doctorNo2 = doctorNo2;
	}
}
