/*
 * Holds the result of a medical card top-up. Its fields are a String return code (0 for success
 * and 1 for failure, per its comment), an error message, the outpatient payment serial number, the
 * receipt number, a message to show after success, and three extension strings. Three constructors
 * cover an empty result, an rc and message pair for errors, and a fully populated result. toString
 * appends the JSONParser output to a fixed label.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 就诊卡充值出参
 */
public class ChargeMedicalCardOutInfo implements Serializable
{
	/**返回码：</br>
	0 表示成功；1 表示失败*/
	private String Rc;
	/**错误信息*/
	private String ErrorMsg;
	/**表示您本次交易的成功，表示门诊收费的流水号PayFlowNO */
	private String PayFlowNO;
	/**返回结果包括：</br>
	RcptNo：发票号码（或者门诊流水）</br>
	*/
	private String RcptNo;
	/**充值成功后的提示信息*/
	private String AlertMsg;
	/**扩展字段1*/
	private String Ext1;
	/**扩展字段2*/
	private String Ext2;
	/**扩展字段3*/
	private String Ext3;
	
		/**
		 * 返回码：</br>
		0 表示成功；1 表示失败
		 */
		public String getRc()
		{
			return Rc;
		}
		public void setRc(String rc) 
		{
			this.Rc = rc;
		}
		/**
		 * 错误信息
		 */
		public String getErrorMsg()
		{
			return ErrorMsg;
		}
		public void setErrorMsg(String errorMsg) 
		{
			this.ErrorMsg = errorMsg;
		}
		/**
		 * 表示您本次交易的成功，表示门诊收费的流水号PayFlowNO 
		 */
		public String getPayFlowNO()
		{
			return PayFlowNO;
		}
		public void setPayFlowNO(String payFlowNO) 
		{
			this.PayFlowNO = payFlowNO;
		}
		/**
		 * 返回结果包括：</br>
		RcptNo：发票号码（或者门诊流水）</br>
		 */
		public String getRcptNo()
		{
			return RcptNo;
		}
		public void setRcptNo(String rcptNo) 
		{
			this.RcptNo = rcptNo;
		}
		/**
		 * 充值成功后的提示信息
		 */
		public String getAlertMsg()
		{
			return AlertMsg;
		}
		public void setAlertMsg(String alertMsg) 
		{
			this.AlertMsg = alertMsg;
		}
		/**
		 * 扩展字段1
		 */
		public String getExt1()
		{
			return Ext1;
		}
		public void setExt1(String ext1) 
		{
			this.Ext1 = ext1;
		}
		/**
		 * 扩展字段2
		 */
		public String getExt2()
		{
			return Ext2;
		}
		public void setExt2(String ext2) 
		{
			this.Ext2 = ext2;
		}
		/**
		 * 扩展字段3
		 */
		public String getExt3()
		{
			return Ext3;
		}
		public void setExt3(String ext3) 
		{
			this.Ext3 = ext3;
		}

	/**
 	 * 可选构造函数
 	 */
	public ChargeMedicalCardOutInfo(
	String rc,
	String errorMsg
	) 
 {
 		// Only the return code and error message are set; PayFlowNO, RcptNo, AlertMsg and the
 		// extension fields stay null.
 		Rc=rc;
		ErrorMsg=errorMsg;
 }
	/**
 	 * 构造函数
 	 */
	public ChargeMedicalCardOutInfo()
	{
	}
	/**
 	 * 可选构造函数
 	 */
	public ChargeMedicalCardOutInfo(
	String rc,
	String errorMsg,
	String payFlowNO,
	String rcptNo,
	String alertMsg,
	String ext1,
	String ext2,
	String ext3
	) 
	 {
	 		// The order is rc, errorMsg, payFlowNO, rcptNo, alertMsg, then the three extensions.
	 		// All are Strings, so swapped arguments compile silently.
	 		Rc=rc;
			ErrorMsg=errorMsg;
			PayFlowNO=payFlowNO;
			RcptNo=rcptNo;
			AlertMsg=alertMsg;
			Ext1=ext1;
			Ext2=ext2;
			Ext3=ext3;
	 }
	/**
	 * 把对象变成字符串
	 */
	@Override
	public String toString()
	{
		StringBuilder sb  = new StringBuilder();
		sb.append("【就诊卡充值出参信息】->【ChargeMedicalCardOutInfo】：");
		sb.append(JSONParser.fromObject(this));
	    return sb.toString();
	}
}
