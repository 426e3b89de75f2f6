package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

/**
 * 【预约挂号--获取预约单记录】入参对象

 */
public class GetReservelistInfo  implements Serializable {

	/**
	 * Changing this value breaks deserialization of existing serialized forms.
	 */
	private static final long serialVersionUID = 7280193682497636398L;

/**
     * 挂号密钥

     */
	private String pinKey;
    
    
    /**
	 * 预约手机号

	 */
	private String reserveMobile;
	
	/**
	 * 预约人姓名

	 */
	private String PatientName;
	
	
	/**
	 * 预约人身份证号

	 */
	private String PatientidCard;
	
	
	/**
	 * 预约单号

	 */
	private String orderId;
	
	

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
     * 扩充字段

     */
	private String extInfo;
    
    /**
     * 平台编号

     */
	private String platformId;

	
	

    /**
	 * @return the extInfo
	 */
	public String getExtInfo() {
		return extInfo;
	}

	/**
	 * @param extInfo the extInfo to set
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * @return the pinKey
	 */
	public String getPinKey() {
		return pinKey;
	}

	/**
	 * @param pinKey the pinKey to set
	 */
	public void setPinKey(String pinKey) {
		this.pinKey = pinKey;
	}

	/**
	 * @return the reserveMobile
	 */
	public String getReserveMobile() {
		return reserveMobile;
	}

	/**
	 * @param reserveMobile the reserveMobile to set
	 */
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}

	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return PatientName;
	}

	/**
	 * @param patientName the patientName to set
	 */
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	/**
	 * @return the patientidCard
	 */
	public String getPatientidCard() {
		return PatientidCard;
	}

	/**
	 * @param patientidCard the patientidCard to set
	 */
	public void setPatientidCard(String patientidCard) {
		PatientidCard = patientidCard;
	}

	/**
	 * @return the platformId
	 */
	public String getPlatformId() {
		return platformId;
	}

	/**
	 * @param platformId the platformId to set
	 */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}
	
}
