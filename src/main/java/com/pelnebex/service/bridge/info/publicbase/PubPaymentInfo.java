/*
 * Holds one payment record exchanged through the interface layer: pay type, amount, order and
 * transaction numbers, terminal, merchant, charge category, and the split into pooled, fund and
 * out-of-pocket amounts. All amounts are kept as strings, so any arithmetic or format check
 * happens outside this class. The constructor seeds FundAmount with "0" while every other field
 * starts null. clone gives a field-by-field copy, so a caller can vary a record without touching
 * the original.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：接口基础数据交换层-订单支付信息实体类
 */
public class PubPaymentInfo implements Serializable,Cloneable {
	private String paytype;// 支付类型(1000:现金、1001:银行卡、1002:支票、1003:院内转帐、1004:其它)
	private String paymentInformation;// 支付信息（如银行卡号、支票号码、第三方交易流水号、支票账号）
	private String amount;// 金额
	private String orderno;// 订单号
	private String tranaccount;// 交易流水号
	private String paydate;// 支付日期
	private String termId;// 自助机编号
	private String Aoper;// 类型（A或U）
	/**
	 * Stored separately from orderno and tranaccount; nothing here derives any one of them from
	 * another.
	 */
	private String out_trade_no;
	private String extInfo;// 扩展信息
	private String merchantNum;// 商户号
	private String payCode;//支付方式编码'1':挂号费,'2'：诊疗费,'3':检验费,'4':检查费,'5':治疗费,'6':放射费,'7'：材料费,'8':西药费,
						   //'9'：成药费,'10'：中草药费,'11'：其他收费,'12'：科研费,'13'：卫材费,'14'：输血费
	private String ChargeType;//收费类型:"0":门诊，"1":住院，"2":体检
	private String payId;//支付交易流水号
	private String positionCode;//岗位号
	private String YBAmount;//统筹应收金额
	private String FundAmount;//基金支付金额
	private String OutOfPocketAmount;//自费金额
	
	private String YbId;

	public String getYbId() {
		return YbId;
	}

	public void setYbId(String ybId) {
		YbId = ybId;
	}

	public String getYBAmount() {
		return YBAmount;
	}

	public void setYBAmount(String yBAmount) {
		YBAmount = yBAmount;
	}

	public String getFundAmount() {
		return FundAmount;
	}

	public void setFundAmount(String fundAmount) {
		FundAmount = fundAmount;
	}

	public String getOutOfPocketAmount() {
		return OutOfPocketAmount;
	}

	public void setOutOfPocketAmount(String outOfPocketAmount) {
		OutOfPocketAmount = outOfPocketAmount;
	}

	public String getChargeType() {
		return ChargeType;
	}

	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}

	public PubPaymentInfo() {
		super();
		// With this default, a record that never sets a fund amount still reports "0"; YBAmount
		// and OutOfPocketAmount have no such default and stay null.
		this.FundAmount = "0";
	}
	
	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getPaymentInformation() {
		return paymentInformation;
	}

	public void setPaymentInformation(String paymentInformation) {
		this.paymentInformation = paymentInformation;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOrderno() {
		return orderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	public String getTranaccount() {
		return tranaccount;
	}

	public void setTranaccount(String tranaccount) {
		this.tranaccount = tranaccount;
	}

	public String getPaydate() {
		return paydate;
	}

	public void setPaydate(String paydate) {
		this.paydate = paydate;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getAoper() {
		return Aoper;
	}

	public void setAoper(String aoper) {
		Aoper = aoper;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getMerchantNum() {
		return merchantNum;
	}

	public void setMerchantNum(String merchantNum) {
		this.merchantNum = merchantNum;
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
	
	/**
	 * Returns a shallow copy from Object.clone. Every field is a String, and Strings cannot
	 * change, so calling a setter on the copy leaves the original unchanged.
	 */
	@Override
	public PubPaymentInfo clone()  {
		PubPaymentInfo o=null;
		// The class implements Cloneable, so super.clone does not throw here; the catch is present
		// only because the checked exception must be handled.
		try {
			// 直接调用父类的clone()方法
			o = (PubPaymentInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
    
}
