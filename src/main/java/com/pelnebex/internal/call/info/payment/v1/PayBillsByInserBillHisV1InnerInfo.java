/*
 * Bundles everything one outpatient payment request carries: a hospital identifier, a PatientInfo,
 * a PayBillsBatchInfo, one OutpatientPayGetBillsHisOutV1InnerInfo bill record, a
 * BankTransactionOutInfo, and two extension strings. It holds references only, with no logic.
 * Callers fill it through the seven-argument constructor or through setters, and any unset part is
 * null.
 */
package com.pelnebex.internal.call.info.payment.v1;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.payment.PayBillsBatchInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;

import java.io.Serializable;

/**
 * @comment 门诊扣款请求实体类
 * @className PayBillsByInserBillHisV1InnerInfo
 */
public class PayBillsByInserBillHisV1InnerInfo implements Serializable{
    /**
     * Keep this fixed serialVersionUID unchanged across compatible edits so previously serialized
     * requests can still be read. The nested objects must also be serializable, or writing this
     * object throws NotSerializableException.
     */
    private static final long serialVersionUID = 1096486221834138675L;
	private String Hospitalid;
	private PatientInfo patientinfo;
	private PayBillsBatchInfo batchinfo;
	private OutpatientPayGetBillsHisOutV1InnerInfo innerinfo;
	private BankTransactionOutInfo outinfo;
	private String extInfo;
	/**
	 * Both ext fields are plain Strings; any structure inside them is up to the code that fills
	 * and reads them.
	 */
	private String extMap;
	public PatientInfo getPatientinfo() {
		return patientinfo;
	}
	public void setPatientinfo(PatientInfo patientinfo) {
		this.patientinfo = patientinfo;
	}
	public PayBillsBatchInfo getBatchinfo() {
		return batchinfo;
	}
	public void setBatchinfo(PayBillsBatchInfo batchinfo) {
		this.batchinfo = batchinfo;
	}
	public OutpatientPayGetBillsHisOutV1InnerInfo getInnerinfo() {
		return innerinfo;
	}
	public void setInnerinfo(OutpatientPayGetBillsHisOutV1InnerInfo innerinfo) {
		this.innerinfo = innerinfo;
	}
	public BankTransactionOutInfo getOutinfo() {
		return outinfo;
	}
	public void setOutinfo(BankTransactionOutInfo outinfo) {
		this.outinfo = outinfo;
	}
	public String getHospitalid() {
		return Hospitalid;
	}
	public void setHospitalid(String hospitalid) {
		Hospitalid = hospitalid;
	}
	
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public String getExtMap() {
		return extMap;
	}
	public void setExtMap(String extMap) {
		this.extMap = extMap;
	}
	public PayBillsByInserBillHisV1InnerInfo(String hospitalid,
			PatientInfo patientinfo, PayBillsBatchInfo batchinfo,
			OutpatientPayGetBillsHisOutV1InnerInfo innerinfo,
			BankTransactionOutInfo outinfo, String extInfo,
			String extMap) {
		Hospitalid = hospitalid;
		this.patientinfo = patientinfo;
		this.batchinfo = batchinfo;
		this.innerinfo = innerinfo;
		this.outinfo = outinfo;
		this.extInfo = extInfo;
		this.extMap = extMap;
	}
	public PayBillsByInserBillHisV1InnerInfo() {
	}
}
