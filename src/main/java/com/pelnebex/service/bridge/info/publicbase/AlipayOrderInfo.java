/*
 * Holds one pre-payment Alipay order record as plain mutable fields with paired getters and
 * setters, with no validation or conversion. Every value except orderstatus is kept as text, so
 * callers format amounts and times before setting them.
 */
package com.pelnebex.service.bridge.info.publicbase;

/**
 *	描述：二当家代缴支付宝支付前订单信息 
 */
public class AlipayOrderInfo {
	
	private String hospitalid;
	private String alipayaccount;//微信号
	private String orderid;//平台订单号
	private String sourceorderid;//pos机生成的订单号
	private String alipaymode;//支付模式（二当家服务：2 1代缴）
	private String patientid;//平台病人标识
	private String requestid;//申请单号
	private String opttype;//操作类型 2004缴费
	/**
	 * The amount is stored exactly as given; nothing here enforces the two-decimal form, so a
	 * value such as 12.5 stays 12.5 unless the caller pads it to 12.50.
	 */
	private String totalfee;//总费用 （保留2位小数点）
	private String alipayorderid;//支付宝订单号
	/**
	 * As a primitive int this starts at 0 on a new object, which the code list above reads as
	 * paid, so set it explicitly when building a pending order (2).
	 */
	private int orderstatus;//订单状态 (0：已支付 1：支付失败 2:待支付 3：支付中)
	/**
	 * Kept as text and never parsed here, so a wrong pattern only surfaces where a consumer parses
	 * it.
	 */
	private String createtime;//创建时间 格式：yyyy-MM-dd HH:mm:ss
	private String receiptamount;//已实收金额 （保留2位小数点）
	private String ordertitle;//订单标题
	public String getOrdertitle() {
		return ordertitle;
	}
	public void setOrdertitle(String ordertitle) {
		this.ordertitle = ordertitle;
	}
	public String getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	public String getAlipayaccount() {
		return alipayaccount;
	}
	public void setAlipayaccount(String alipayaccount) {
		this.alipayaccount = alipayaccount;
	}
	
	public String getSourceorderid() {
		return sourceorderid;
	}
	public void setSourceorderid(String sourceorderid) {
		this.sourceorderid = sourceorderid;
	}
	public String getAlipaymode() {
		return alipaymode;
	}
	public void setAlipaymode(String alipaymode) {
		this.alipaymode = alipaymode;
	}
	public String getPatientid() {
		return patientid;
	}
	public void setPatientid(String patientid) {
		this.patientid = patientid;
	}
	public String getRequestid() {
		return requestid;
	}
	public void setRequestid(String requestid) {
		this.requestid = requestid;
	}
	public String getOpttype() {
		return opttype;
	}
	public void setOpttype(String opttype) {
		this.opttype = opttype;
	}
	public String getTotalfee() {
		return totalfee;
	}
	public void setTotalfee(String totalfee) {
		this.totalfee = totalfee;
	}
	public String getAlipayorderid() {
		return alipayorderid;
	}
	public void setAlipayorderid(String alipayorderid) {
		this.alipayorderid = alipayorderid;
	}
	public int getOrderstatus() {
		return orderstatus;
	}
	public void setOrderstatus(int orderstatus) {
		this.orderstatus = orderstatus;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getReceiptamount() {
		return receiptamount;
	}
	public void setReceiptamount(String receiptamount) {
		this.receiptamount = receiptamount;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	
	

}
