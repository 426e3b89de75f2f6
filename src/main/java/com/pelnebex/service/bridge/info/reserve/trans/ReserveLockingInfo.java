/*
 * Describes one slot lock or booking: hospital, schedule, time slot, order, patient, source, lock
 * type, status and several extension values. When the class loads, a static block reads the
 * business setting "reserveexti" and may create one shared extension object. initExtInfo parses a
 * JSON string into a map, copies known keys into the fields, and then passes the same map and this
 * object to that extension, if one exists. Call order matters. Whatever initExtInfo or the
 * extension sets can be overwritten by later setter calls, and vice versa.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ReserveLockingInfoExtI;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import pnbclient.util.JSONParser;

/**
 * 预约锁定信息
 */
public class ReserveLockingInfo{
	//医院ID
	private String hospitalId;
	//初始化排班ID
	private String scheduleId;
	//初始化排班时间段ID
	private String parttimeId;
	//his返回的订单号
	private String orderId;
	//患者手机号
	private String reserveMobile;
	//预约来源
	private String reserveSource;
	//订单时过期时间yyyy-MM-dd HH:mm:ss
	private String orderTime;
	//锁定类型
	private int lockFlag;
	//患者ID
	private String patientid;
	//加密密钥MD5串
	private String pinkey;
	//lockFlag==2时传回数据
	private String xml;
	//保存老板过来的科室名称 历史原因
	private String ext1;
	//保存用户档案ID 专门用于退号
	private String ext2;
	//保存挂号优惠价格
	private String ext3;
	//保存是否满员
	private String ext4;
	//折扣金额
	private String disfee;
	//状态
	private int status;
	//取消理由
	private String cancelReson;
	//创建人，主要来老板是从微信和app等第3方来的订单
	private String opCreator;
	//支付宝医保建档标记
	private int payregfee;
	
	/**
	 * Not written by initExtInfo, which parses its argument instead. Callers must pass this value
	 * in themselves if it should drive the extension fields.
	 */
	private String extinfo;
	
	/**
	 * Not filled by initExtInfo or any constructor. It stays null unless set explicitly.
	 */
	private ScheduleDailyInfo scheduleDailyInfo;
	
	
	/**
	 * Shared by every instance and assigned once during class initialisation. It stays null when
	 * the setting is absent or empty, or when loading fails.
	 */
	static ReserveLockingInfoExtI reserveLockingInfoExtI = null;
	
	// 按业务配置 reserveexti 加载扩展处理类
	static{
		String classname = VerifyHelp.getBusConfig("reserveexti");
		// A null or empty setting skips loading, leaving the extension null.
		if(classname!=null&&!"".equals(classname)){
			try {
				// The named class needs a public no-arg constructor and must implement
				// ReserveLockingInfoExtI. Any failure, including a bad cast, is caught and
				// printed, so the class still loads and simply runs without an extension.
				reserveLockingInfoExtI = (ReserveLockingInfoExtI) Class.forName(classname).newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		 
	}
	
	
	public ScheduleDailyInfo getScheduleDailyInfo() {
		return scheduleDailyInfo;
	}
	public void setScheduleDailyInfo(ScheduleDailyInfo scheduleDailyInfo) {
		this.scheduleDailyInfo = scheduleDailyInfo;
	}
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public String getParttimeId() {
		return parttimeId;
	}
	public void setParttimeId(String parttimeId) {
		this.parttimeId = parttimeId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getReserveMobile() {
		return reserveMobile;
	}
	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}
	
	public String getReserveSource() {
		return reserveSource;
	}
	public String getDisfee() {
		return disfee;
	}
	public void setDisfee(String disfee) {
		this.disfee = disfee;
	}
	public void setReserveSource(String reserveSource) {
		this.reserveSource = reserveSource;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	public int getLockFlag() {
		return lockFlag;
	}
	public void setLockFlag(int lockFlag) {
		this.lockFlag = lockFlag;
	}
	/**
	 * hospitalId, status, pinkey and the extension fields are not taken here and keep their
	 * defaults: null, or 0 for ints.
	 */
	public ReserveLockingInfo(String scheduleId, String parttimeId, String orderId, String reserveMobile,
			 String reserveSource, String orderTime,
			int lockFlag) {
		super();
		this.scheduleId = scheduleId;
		this.parttimeId = parttimeId;
		this.orderId = orderId;
		this.reserveMobile = reserveMobile;
		this.reserveSource = reserveSource;
		this.orderTime = orderTime;
		this.lockFlag = lockFlag;
	}
	public ReserveLockingInfo() {
	}
	
	
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public String getExt4() {
		return ext4;
	}
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
	public String getPinkey() {
		return pinkey;
	}
	public void setPinkey(String pinkey) {
		this.pinkey = pinkey;
	}
	public String getXml() {
		return xml;
	}
	public void setXml(String xml) {
		this.xml = xml;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getCancelReson() {
		return cancelReson;
	}
	public void setCancelReson(String cancelReson) {
		this.cancelReson = cancelReson;
	}
	public String getOpCreator() {
		return opCreator;
	}
	public void setOpCreator(String opCreator) {
		this.opCreator = opCreator;
	}
	public int getPayregfee() {
		return payregfee;
	}
	public void setPayregfee(int payregfee) {
		this.payregfee = payregfee;
	}
	public String getExtinfo() {
		return extinfo;
	}
	public void setExtinfo(String extinfo) {
		this.extinfo = extinfo;
	}
	
	/**
	 * Parses extinfo and overwrites ext1 to ext4, patientid and opCreator with what it finds.
	 * payregfee changes only when the key holds a non-empty value. The extension hook, if loaded,
	 * runs last.
	 */
	@SuppressWarnings("unchecked")
	public void initExtInfo(String extinfo) {
		Map extmap = null;
		// Parsing failures are swallowed, and both the failure case and the skipped case fall
		// through to an empty map.
		if(!StringUtil.isEmpty(extinfo)){
			try {
				extmap = (Map) JSONParser.toObject(extinfo, Map.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// An empty map makes every lookup below return null. A call with no usable JSON therefore
		// clears the six string fields instead of leaving them untouched.
		if(extmap==null){
			extmap = new HashMap();
		}
		
		// Each value is cast to String. A map entry holding a non-String value throws
		// ClassCastException, which this method does not catch.
		this.ext1 = (String) extmap.get("ext1");
		this.ext2 = (String) extmap.get("ext2");
		this.ext3 = (String) extmap.get("ext3");
		this.ext4 = (String) extmap.get("ext4");
		this.patientid = (String) extmap.get("patientid");
		// The JSON key is "creator", not "opCreator".
		this.opCreator = (String) extmap.get("creator");
		
		// Unlike the string fields, payregfee keeps its previous value when the key is missing or
		// empty.
		String payregfee_ = (String) extmap.get("payregfee");
		if(!StringUtil.isEmpty(payregfee_)){
			// For example, "1" yields 1. A value such as "1.5" or "abc" throws
			// NumberFormatException after the fields above have already been assigned, leaving
			// this object partly updated.
			this.payregfee = Integer.parseInt(payregfee_);
		}
		
		// Runs after the built-in keys are copied, so the extension sees those values and may
		// replace them. It receives the same map, including keys this method ignores.
		if(reserveLockingInfoExtI!=null){
			reserveLockingInfoExtI.setReserveLockingInfoExt(this, extmap);
		}
		
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getPatientid() {
		return patientid;
	}
	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}
	
}
