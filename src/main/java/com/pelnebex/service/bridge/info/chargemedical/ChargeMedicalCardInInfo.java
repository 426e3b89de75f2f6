/*
 * Carries the input for a medical card top-up: hospital, patient and card identifiers, a receipt
 * number, three extension strings, an ID card number and a nested PubPaymentInfo with the payment
 * details. Callers either fill it through the no-argument constructor and setters or pass
 * everything to the ten-argument constructor. Nothing is validated, so any field may stay null.
 * toString puts a fixed label in front of the JSONParser rendering of the object.
 */
package com.pelnebex.service.bridge.info.chargemedical;

import com.pelnebex.service.bridge.info.publicbase.PubPaymentInfo;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 就诊卡充值入参
 */
public class ChargeMedicalCardInInfo implements Serializable
{
	/**医院标识*/
	private String HospitalId; 
	/**病人聚合ID*/
	private String PatientId;
	/**病人姓名*/
 	private String PatientName;
	/**就诊卡号*/
 	private String MedicalCardNo;
	/**充值单据号*/
 	private String Rundcode;
	/**扩展字段1*/
 	private String Ext1;
	/**扩展字段2*/
 	private String Ext2;
	/**扩展字段3*/
 	private String Ext3;
	/**封装支付相关的信息*/
	private PubPaymentInfo pubpaymentinfo;
	/**
	 * Unlike the other fields it has no doc comment; it is filled by setIdCardNo or by the last
	 * argument of the full constructor.
	 */
	private String IdCardNo;
 		/**
 		 * 医院标识
 		 */
 		public String getHospitalId()
 		{
 			return HospitalId;
 		}
 		public void setHospitalId(String hospitalId) 
 		{
 			this.HospitalId = hospitalId;
 		}
 		/**
 		 * 病人聚合ID
 		 */
 		public String getPatientId()
 		{
 			return PatientId;
 		}
 		public void setPatientId(String patientId) 
 		{
 			this.PatientId = patientId;
 		}
 		/**
 		 * 就诊卡号
 		 */
 		public String getMedicalCardNo()
 		{
 			return MedicalCardNo;
 		}
 		public void setMedicalCardNo(String medicalCardNo) 
 		{
 			this.MedicalCardNo = medicalCardNo;
 		}
 		/**
 		 * 充值单据号
 		 */
 		public String getRundcode()
 		{
 			return Rundcode;
 		}
 		public void setRundcode(String rundcode) 
 		{
 			this.Rundcode = rundcode;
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
          *  封装支付相关的信息
         */
 	public PubPaymentInfo getPubpaymentinfo()
 	{
 		return pubpaymentinfo;
 	}
 	
 	/**
	 * 病人姓名
	 */
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getIdCardNo() {
		return IdCardNo;
	}
	public void setIdCardNo(String idCardNo) {
		IdCardNo = idCardNo;
	}
	/**
	 * Stores the given PubPaymentInfo reference as is, so later changes to that object show
	 * through this one.
	 */
	public void setPubpaymentinfo(PubPaymentInfo pubpaymentinfo) {
		this.pubpaymentinfo = pubpaymentinfo;
	}
	/**
 	 * 可选构造函数
 	 */
	public ChargeMedicalCardInInfo(String hospitalId, 
	String patientId,  String patientName, 
	String medicalCardNo, 
	String rundcode, 
	String ext1, 
	String ext2, 
	String ext3, 
	PubPaymentInfo pubpaymentinfo,
	String idCardNo) 
 {
 		// Arguments map one to one onto fields. The parameter order (patient name before card
 		// number, payment info before ID card number) must match at each call site, because nine
 		// of the ten are Strings and swapped values still compile.
 		HospitalId=hospitalId;
		PatientId=patientId;
		PatientName=patientName;
		MedicalCardNo=medicalCardNo;
		Rundcode=rundcode;
		Ext1=ext1;
		Ext2=ext2;
		Ext3=ext3; 
		this.pubpaymentinfo = pubpaymentinfo;
		IdCardNo = idCardNo;
 }
	/**
 	 * 构造函数
 	 */
	public ChargeMedicalCardInInfo()
	{
	}
	/**
	 * 把对象变成字符串
	 */
	@Override
	public String toString()
	{
		StringBuilder sb  = new StringBuilder();
		sb.append("【就诊卡充值入参信息】->【ChargeMedicalCardInInfo】：");
		// The result is the fixed label followed directly by whatever JSONParser.fromObject
		// returns for this instance, with no separator.
		sb.append(JSONParser.fromObject(this));
	    return sb.toString();
	}
}
