/*
 * Holds the result of a number-locking call: the return code rc with errormsg, the order and
 * pinkey, schedule and time-slot ids, sequence numbers, and visit details such as waiting number,
 * times, address and pickup deadline. The constructors fill only rc and errormsg, optionally with
 * the order id and sequence numbers, and every other field stays null or 0 until its setter is
 * called. toString reports just the three sequence numbers, rc, orderId and errormsg, so text
 * built from it omits ids, visit details and ext values.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ReserveLockingReturnInfo {
	/**
	 * 订单ID
	 */
	private String orderId;
	
	/**
	 * 预约锁号服务返回单据的流水号
	 */
	private String pinkey;
	
	/**
	 * 停号成功之后，返回的预约记录ID  
	 */
	private String scheduleId;
	
	/**
	 * 停号成功之后,返回的放号时段段ID 
	 */
	private String parttimeId;
	
	/**
	 * 返回标识
	 */
	private int rc;
	
	/**
	 * 错误信息
	 */
	private String errormsg;
	
	/**锁定成功后，返回窗口挂号顺序号*/
	private int RegistrationNum;
	/**锁定成功后，返回该呼入预约渠道所预约顺序号*/
	private int ReserveNum;
	/**分时段顺序号*/
	private int parttimeReserveNum;
	/**候诊序号*/
	private String jzxh;
	/**候诊时间*/
	private String jzsj;
	/**候诊结束时间*/
	private String jzendsj;
	/**诊号*/
	private String ticket_number;
	/**就诊地址*/
	private String jzdz;
	/**取号截止时间*/
	private String limitdate;
	/**其它*/
	private String ext1;
	private String ext2;
	private String ext3;
	/**
	 * Kept apart from orderId; nothing here copies one into the other, so each needs its own
	 * setter.
	 */
	private String hisorderId;
	
	public String getJzendsj() {
		return jzendsj;
	}

	public void setJzendsj(String jzendsj) {
		this.jzendsj = jzendsj;
	}

	public String getTicket_number() {
		return ticket_number;
	}

	public void setTicket_number(String ticket_number) {
		this.ticket_number = ticket_number;
	}

	public String getHisorderId() {
		return hisorderId;
	}


	public void setHisorderId(String hisorderId) {
		this.hisorderId = hisorderId;
	}


	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getRegistrationNum() {
		return RegistrationNum;
	}

	public void setRegistrationNum(int registrationNum) {
		RegistrationNum = registrationNum;
	}

	public int getReserveNum() {
		return ReserveNum;
	}

	public void setReserveNum(int reserveNum) {
		ReserveNum = reserveNum;
	}
	
    public int getParttimeReserveNum() {
		return parttimeReserveNum;
	}


	public void setParttimeReserveNum(int parttimeReserveNum) {
		this.parttimeReserveNum = parttimeReserveNum;
	}


	public int getRc() {
		return rc;
	}


	public void setRc(int rc) {
		this.rc = rc;
	}


	public String getErrormsg() {
		return errormsg;
	}


	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}


	/**
	 * Leaves parttimeReserveNum at 0, so use the six-argument form when a per-slot number is
	 * known.
	 */
	public ReserveLockingReturnInfo(String orderId, int rc, String errormsg,
			int registrationNum, int reserveNum) {
		super();
		this.orderId = orderId;
		this.rc = rc;
		this.errormsg = errormsg;
		RegistrationNum = registrationNum;
		ReserveNum = reserveNum;
	}


	/**
	 * Same as the five-argument form plus parttimeReserveNum, e.g. (id, 0, null, 12, 3, 2) stores
	 * RegistrationNum 12, ReserveNum 3 and parttimeReserveNum 2.
	 */
	public ReserveLockingReturnInfo(String orderId, int rc, String errormsg,
			int registrationNum, int reserveNum, int parttimeReserveNum) {
		super();
		this.orderId = orderId;
		this.rc = rc;
		this.errormsg = errormsg;
		RegistrationNum = registrationNum;
		ReserveNum = reserveNum;
		this.parttimeReserveNum = parttimeReserveNum;
	}


	/**
	 * Leaves rc at 0 and every object field null, so a caller reading rc before setRc sees 0.
	 */
	public ReserveLockingReturnInfo() {
		super();
	}


	@Override
	public String toString() {
		// pinkey, scheduleId, parttimeId, hisorderId, the visit fields and ext1 to ext3 are not
		// printed.
		return "ReserveLockingReturnInfo [RegistrationNum=" + RegistrationNum
				+ ", ReserveNum=" + ReserveNum + ", rc=" + rc + ", orderId="
				+ orderId + ", parttimeReserveNum=" + parttimeReserveNum
				+ ", errormsg=" + errormsg + "]";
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


	public String getPinkey() {
		return pinkey;
	}


	public void setPinkey(String pinkey) {
		this.pinkey = pinkey;
	}


	public String getJzxh() {
		return jzxh;
	}


	public void setJzxh(String jzxh) {
		this.jzxh = jzxh;
	}


	public String getJzsj() {
		return jzsj;
	}


	public void setJzsj(String jzsj) {
		this.jzsj = jzsj;
	}


	public String getJzdz() {
		return jzdz;
	}


	public void setJzdz(String jzdz) {
		this.jzdz = jzdz;
	}


	public String getLimitdate() {
		return limitdate;
	}


	public void setLimitdate(String limitdate) {
		this.limitdate = limitdate;
	}
	
	/**
	 * Sets only rc and errormsg; orderId stays null and all three sequence numbers stay 0.
	 */
	public ReserveLockingReturnInfo(int rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
	
}
