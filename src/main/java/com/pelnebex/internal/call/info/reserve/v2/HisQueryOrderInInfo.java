package com.pelnebex.internal.call.info.reserve.v2;

/**
 * 根据就诊人信息查询订单信息输入
 *
 */
public class HisQueryOrderInInfo {

	/**
	 * 预约挂号来源 默认'0' 对应值： 0: 微信公众号
1: 自助机
2: 窗口
3: 电话
4: 三方（挂号网等）
	 */
	private String reserveSource;
	
	/**
	 * 订单ID号 可为空，当此字段不为空时，ReserveSource,HospitalId, PatientId ,StartTime, EndTime, Status 等字段不起作用
	 */
	private String orderId;
	
	/**
	 * 电话号码 可为空
	 */
	private String reserveMobile;
	
	/**
	 * 姓名 可为空
	 */
	private String patientName;
	
	/**
	 * 证件号码 可为空
	 */
	private String patientidCard;
	
	/**
	 * 患者ID 可以为空(存在病历号，就诊卡，身份证号 至少存在其中一种)
	 */
	private String patientid;
	
	/**
	 * 查询开始时间(预留) 必填参数 HIS暂不使用
	 */
	private String startTime;
	
	/**
	 * 查询结束时间(预留) 必填参数 HIS暂不使用
	 */
	private String endTime;
	
	/**
	 * 限定状态（预留） 必填参数 HIS暂不使用
	 */
	private String status;
	
	/**
	 * 交易流水号 可为空
	 */
	private String ext1;
	
	/**
	 * 身份证加密编码 可为空
	 */
	private String ext2;
	
	/**
	 * HIS医院代号 可为空
	 */
	private String ext3;
	
	/**
	 * 附加字段 可为空
	 */
	private String flag;

	/**
	 * 获取挂号来源
	 * @return
	 */
	public String getReserveSource() {
		return reserveSource;
	}
	/**
	 * 设置挂号来源
	 * @param reserveSource
	 */
	public void setReserveSource(String reserveSource) {
		// The source code defaults to '0' by contract, but this field stays null unless it is set.
		this.reserveSource = reserveSource;
	}
	/**
	 * 获取订单ID
	 * @return
	 */
	public String getOrderId() {
		return orderId;
	}
	/**
	 * 设置订单ID
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		// When orderId is non-empty, the other filters such as source, patient, time range and
		// status have no effect.
		this.orderId = orderId;
	}
	/**
	 * 获取电话号码
	 * @return
	 */
	public String getReserveMobile() {
		return reserveMobile;
	}
	/**
	 * 设置电话号码
	 * @param reserveMobile
	 */
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}
	/**
	 * 获取姓名
	 * @return
	 */
	public String getPatientName() {
		return patientName;
	}
	/**
	 * 设置姓名
	 * @param patientName
	 */
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	/**
	 * 证件号码
	 * @return
	 */
	public String getPatientidCard() {
		return patientidCard;
	}
	/**
	 * 证件号码
	 * @param patientidCard
	 */
	public void setPatientidCard(String patientidCard) {
		this.patientidCard = patientidCard;
	}
	/**
	 * 患者ID
	 * @return
	 */
	public String getPatientid() {
		return patientid;
	}
	/**
	 * 患者ID
	 * @param patientid
	 */
	public void setPatientid(String patientid) {
		// At least one of medical record number, visit card or ID number must be present. Nothing
		// here checks that.
		this.patientid = patientid;
	}
	/**
	 *  查询开始时间 必填参数 HIS暂不使用
	 * @return
	 */
	public String getStartTime() {
		return startTime;
	}
	/**
	 * 查询开始时间 必填参数 HIS暂不使用
	 * @param startTime
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	/**
	 * 查询结束时间 必填参数 HIS暂不使用
	 * @return
	 */
	public String getEndTime() {
		return endTime;
	}
	/**
	 * 查询结束时间 必填参数 HIS暂不使用
	 * @param endTime
	 */
	public void setEndTime(String endTime) {
		// The time range and status are marked required but unused by HIS, so they must still be
		// supplied.
		this.endTime = endTime;
	}
	/**
	 * 限定状态 必填参数 HIS暂不使用
	 * @return
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * 限定状态 必填参数 HIS暂不使用
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * 交易流水号
	 * @return
	 */
	public String getExt1() {
		return ext1;
	}
	/**
	 * 交易流水号
	 * @param ext1
	 */
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	/**
	 * 身份证加密编码
	 * @return
	 */
	public String getExt2() {
		return ext2;
	}
	/**
	 * 身份证加密编码
	 * @param ext2
	 */
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	/**
	 * HIS医院代号
	 * @return
	 */
	public String getExt3() {
		return ext3;
	}
	/**
	 * HIS医院代号
	 * @param ext3
	 */
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	/**
	 * 附加字段
	 * @return
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * 附加字段
	 * @param flag
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * The arguments are assigned in declaration order across thirteen adjacent Strings. A swapped
	 * argument still compiles and silently misroutes a value.
	 */
	public HisQueryOrderInInfo(String reserveSource, String orderId,
			String reserveMobile, String patientName, String patientidCard,
			String patientid, String startTime, String endTime, String status,
			String ext1, String ext2, String ext3, String flag) {
		super();
		this.reserveSource = reserveSource;
		this.orderId = orderId;
		this.reserveMobile = reserveMobile;
		this.patientName = patientName;
		this.patientidCard = patientidCard;
		this.patientid = patientid;
		this.startTime = startTime;
		this.endTime = endTime;
		this.status = status;
		this.ext1 = ext1;
		this.ext2 = ext2;
		this.ext3 = ext3;
		this.flag = flag;
	}
	public HisQueryOrderInInfo() {
		super();
	}
	
	
	
	
}
