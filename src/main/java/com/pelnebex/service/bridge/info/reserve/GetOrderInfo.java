package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * 获取订单列表入参数对象
 */

public class GetOrderInfo implements Serializable {

	private static final long serialVersionUID = 2641663149732357980L;
	private String patientid;     //病人ID
	private String reserveSource; //预约来源
	private String pinKey;
	private String reserveMobile;  //预约手机号
	/**
	 * The field name begins with an upper-case letter, but the accessors are
	 * getPatientName/setPatientName. Bean-based tools such as JSONParser in toString therefore see
	 * the property as patientName.
	 */
	private String PatientName;    //预约人姓名
	private String PatientidCard;  //预约人身份证
	private String extInfo;     //备用字段
	private String isReserveList;  //是否查询预约列表
	private String creator;
    private String orderState;     //订单状态
    private PageActionInInfo pageactionin;
    private String hospitalId; 
    private String orderId;  //订单号
    
    
	public String getPatientid() {
		return patientid;
	}
	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}
	/**
	 * @return the reserveSource
	 */
	public String getReserveSource() {
		return reserveSource;
	}
	/**
	 * @param reserveSource the reserveSource to set
	 */
	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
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
	 * @return the isReserveList
	 */
	public String getIsReserveList() {
		return isReserveList;
	}
	/**
	 * @param isReserveList the isReserveList to set
	 */
	public void setIsReserveList(String isReserveList) {
		this.isReserveList = isReserveList;
	}
	
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	/**
	 * @return the orderState
	 */
	public String getOrderState() {
		return orderState;
	}
	/**
	 * @param orderState the orderState to set
	 */
	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
	/**
	 * @return the pageactionin
	 */
	public PageActionInInfo getPageactionin() {
		return pageactionin;
	}
	/**
	 * @param pageactionin the pageactionin to set
	 */
	public void setPageactionin(PageActionInInfo pageactionin) {
		this.pageactionin = pageactionin;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	/**
	 * This form sets neither reserveSource nor hospitalId nor orderId. It is the only constructor
	 * that omits reserveSource.
	 */
	public GetOrderInfo(String pinKey, String reserveMobile,
			String patientName, String patientidCard, String extInfo,
			String isReserveList, String creator, String orderState,
			PageActionInInfo pageactionin) {
		this.pinKey = pinKey;
		this.reserveMobile = reserveMobile;
		this.PatientName = patientName;
		this.PatientidCard = patientidCard;
		this.extInfo = extInfo;
		this.isReserveList = isReserveList;
		this.creator = creator;
		this.orderState = orderState;
		this.pageactionin = pageactionin;
	}
	
	/**
	 * Lookup by a single order: creator, orderState, pageactionin and hospitalId stay null.
	 */
	public GetOrderInfo(String reserveSource, String pinKey,
			String reserveMobile, String patientName, String patientidCard,
			String extInfo, String isReserveList, String orderId) {

		this.reserveSource = reserveSource;
		this.pinKey = pinKey;
		this.reserveMobile = reserveMobile;
		this.PatientName = patientName;
		this.PatientidCard = patientidCard;
		this.extInfo = extInfo;
		this.isReserveList = isReserveList;
		this.orderId = orderId;
	}
	
	
	/**
	 * Full form: it sets every field except patientid, which only setPatientid assigns.
	 */
	public GetOrderInfo(String reserveSource, String pinKey,
			String reserveMobile, String patientName, String patientidCard,
			String extInfo, String isReserveList, String creator,
			String orderState, PageActionInInfo pageactionin, String hospitalId,
			String orderId) {
		this.reserveSource = reserveSource;
		this.pinKey = pinKey;
		this.reserveMobile = reserveMobile;
		PatientName = patientName;
		PatientidCard = patientidCard;
		this.extInfo = extInfo;
		this.isReserveList = isReserveList;
		this.creator = creator;
		this.orderState = orderState;
		this.pageactionin = pageactionin;
		this.hospitalId = hospitalId;
		this.orderId = orderId;
	}
	public GetOrderInfo() {

	}
	
	
	//生成入参toString()函数
		public String toString() {
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("【获取订单列表入参对象】->【GetOrderInfo】：");
			// A copy without pinKey, patient name and ID card is serialized into the log text.
			GetOrderInfo logCopy = new GetOrderInfo(reserveSource, null, reserveMobile, null, null, extInfo,
					isReserveList, creator, orderState, pageactionin, hospitalId, orderId);
			logCopy.setPatientid(patientid);
			strBuilder.append(JSONParser.fromObject(logCopy));
			strBuilder.append("\r\n");
			return strBuilder.toString();
		}
	
	
}
