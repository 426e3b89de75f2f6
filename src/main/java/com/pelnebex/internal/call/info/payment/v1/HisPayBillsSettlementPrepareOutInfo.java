/*
 * Carries the result of a pre-settlement call. It holds a result code rc with errormsg, then the
 * settlement serial, the payable total, the change amount, the account balance, the pre-settlement
 * balance and message, and three extensions. Amounts are kept as strings, so callers must parse
 * them before any arithmetic. The two-argument constructor builds a code-and-message reply that
 * leaves every settlement field null. The full constructor fills all eleven fields.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * 预结算HIS请求传出信息
 *
 */
public class HisPayBillsSettlementPrepareOutInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 *  rc="4",errormsg="重复的响应请求"，指HIS的流水号已被使用（交费请求已送达HIS的服务或待结算数据）
	 */
	private String rc;  
	private String errormsg;
	
	/**
	 * 回传his部结算流水号
	 */
	private String RcptNum; //his结算流水号
	/**
	 * Stored as text with no format or scale enforced, so "50" and "50.00" are both accepted and
	 * compare unequal as strings.
	 */
	private String Amount; //his返回结算总金额（返回病人应付（实收）总金额）
	
	/**
	 * Same text form as Amount; nothing here checks that it is no larger than Amount.
	 */
	private String ZFAmount; //可找零金额
	private String Bal; //个账余额
	private String PreAmount; //预结余额
	private String PreMessage; //预结信息
	
	private String Ext1;  //本参数用以区分是否门诊预结，如果此参数为空，则表示为住院预结
							//Ext1为了区分这边传下去的是处方号还是验单号,在住院预结里面为了
							//保证住院查询的延续性,要原路返回给健康平台.
	private String Ext2;
	private String Ext3;
	
	  public String getRc()
	  {
	    return this.rc;
	  }

	  public void setRc(String rc) {
	    this.rc = rc;
	  }

	  public String getErrormsg() {
	    return this.errormsg;
	  }

	  public void setErrormsg(String errormsg) {
	    this.errormsg = errormsg;
	  }

	  public String getRcptNum() {
	    return RcptNum;
	  }

	  public void setRcptNum(String RcptNum) {
	    this.RcptNum = RcptNum;
	  }

	  public String getAmount() {
	    return Amount;
	  }

	  public void setAmount(String amount) {
	    Amount = amount;
	  }

	  public String getZFAmount() {
	    return ZFAmount;
	  }

	  public void setZFAmount(String ZFAmount) {
	    this.ZFAmount = ZFAmount;
	  }

	  public String getBal() {
		    return Bal;
		  }

	  public void setBal(String Bal) {
		    this.Bal = Bal;
	  }

	  public String getPreAmount() {
		    return PreAmount;
		  }

	  public void setPreAmount(String PreAmount) {
		    this.PreAmount = PreAmount;
	  }

	  public String getPreMessage() {
		    return PreMessage;
		  }

	  public void setPreMessage(String PreMessage) {
		    this.PreMessage = PreMessage;
	  }


	  public String getExt1()
	  {
	    return Ext1;
	  }

	  public void setExt1(String ext1) {
	    Ext1 = ext1;
	  }

	  public String getExt2() {
	    return Ext2;
	  }

	  public void setExt2(String ext2) {
	    Ext2 = ext2;
	  }

	  public String getExt3() {
	    return Ext3;
	  }

	  public void setExt3(String ext3) {
	    Ext3 = ext3;
	  }

	/**
	 * Eleven String parameters in field order. Because all share one type, a misordered argument,
	 * such as bal passed where zFAmount belongs, compiles without warning.
	 */
	public HisPayBillsSettlementPrepareOutInfo(String rc, String errormsg, String rcptNum, String amount,
			String zFAmount, String bal, String preAmount, String preMessage, String ext1, String ext2, String ext3) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
		this.RcptNum = rcptNum;
		this.Amount = amount;
		this.ZFAmount = zFAmount;
		this.Bal = bal;
		this.PreAmount = preAmount;
		this.PreMessage = preMessage;
		this.Ext1 = ext1;
		this.Ext2 = ext2;
		this.Ext3 = ext3;
	}
	public HisPayBillsSettlementPrepareOutInfo() {
		super();
	}

	/**
	 * Error-reply form: for example, rc "4" with its message gives an instance whose RcptNum,
	 * Amount and all other settlement fields are null.
	 */
	public HisPayBillsSettlementPrepareOutInfo(String rc, String errormsg) {
		super();
		this.rc = rc;
		this.errormsg = errormsg;
	}
}
