/*
 * Serves as the top-level serializable input that pairs HospitalID and HisOperNum with two
 * payloads, a PayBillsByInserBillHisV1InnerInfo and a
 * PayBillsTotalByBankCardImmediatelyHisV2InnerInfo. Only constructors and setters fill the fields,
 * with no checks or logic.
 */
package com.pelnebex.internal.call.info.payment.v1;

import java.io.Serializable;

/**
 * 
 * PayBillsTotalByBankCardImmediatelyInInfo
 * 聚合交互返回收费平台的入参数据
 *
 */
public class PayBillsTotalByBankCardImmediatelyInInfo implements Serializable {
    private static final long serialVersionUID = -860775397830101389L;
	private String HospitalID;
	private String HisOperNum;
	/**
	 * Nothing here requires either payload, and nothing stops both from being set at once.
	 */
	private PayBillsByInserBillHisV1InnerInfo v1innerinfo;
	private PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo;
	public String getHospitalID() {
		return HospitalID;
	}
	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}
	public String getHisOperNum() {
		return HisOperNum;
	}
	public void setHisOperNum(String hisOperNum) {
		HisOperNum = hisOperNum;
	}
	public PayBillsByInserBillHisV1InnerInfo getV1innerinfo() {
		return v1innerinfo;
	}
	public void setV1innerinfo(PayBillsByInserBillHisV1InnerInfo v1innerinfo) {
		this.v1innerinfo = v1innerinfo;
	}
	public PayBillsTotalByBankCardImmediatelyHisV2InnerInfo getV2innerinfo() {
		return v2innerinfo;
	}
	public void setV2innerinfo(PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo) {
		this.v2innerinfo = v2innerinfo;
	}
	/**
	 * @param v1innerinfo
	 * @param v2innerinfo
	 */
	public PayBillsTotalByBankCardImmediatelyInInfo(
														PayBillsByInserBillHisV1InnerInfo v1innerinfo,
														PayBillsTotalByBankCardImmediatelyHisV2InnerInfo v2innerinfo) {
		// HospitalID and HisOperNum stay null with this constructor, so set them through their
		// setters when they are needed.
		super();
		this.v1innerinfo = v1innerinfo;
		this.v2innerinfo = v2innerinfo;
	}

	/**
	 * All four fields start null.
	 */
	public PayBillsTotalByBankCardImmediatelyInInfo() {
		super();
	}
	
	
}
