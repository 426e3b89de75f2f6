/*
 * Bundles what one record call needs: a patient, a PayBillsBatchInfo batch, a bill, bank
 * transaction output, and hospital, source, platform and extension strings, each with a getter and
 * setter. The two filling constructors cover different subsets, so which fields are null depends
 * on which one built the instance. Because the class is Serializable, writing an instance also
 * needs each non-null object it refers to to be serializable.
 */
package com.pelnebex.internal.call.info.payment;

import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.service.bridge.info.payment.BillInfo;
import com.pelnebex.service.bridge.info.publicbase.PatientInfo;

import java.io.Serializable;

/**
 * 建行用记录卡号
 */
public class PayBillsInserDJXXInfo implements Serializable {
    private String Hospitalid;
    private PatientInfo patientinfo;
    private PayBillsBatchInfo batchinfo;
    private BillInfo billinfo;
    private String source;
    private String platformId;

    public String getHospitalid() {
        return Hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        Hospitalid = hospitalid;
    }

    public BankTransactionOutInfo getOutinfo() {
        return outinfo;
    }

    public void setOutinfo(BankTransactionOutInfo outinfo) {
        this.outinfo = outinfo;
    }

    /**
     * Declared after its accessors but an ordinary field. No constructor sets it, Hospitalid or
     * extMap, so these stay null until their setters run.
     */
    private BankTransactionOutInfo outinfo;
    private String extInfo;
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

    public BillInfo getBillinfo() {
        return billinfo;
    }

    public void setBillinfo(BillInfo billinfo) {
        this.billinfo = billinfo;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     * Leaves source, platformId, Hospitalid, outinfo and extMap null.
     */
    public PayBillsInserDJXXInfo(PatientInfo patientinfo, PayBillsBatchInfo batchinfo, BillInfo billinfo, String extinfo) {
        super();
        this.patientinfo = patientinfo;
        this.batchinfo = batchinfo;
        this.billinfo = billinfo;
        this.extInfo = extinfo;
    }

    /**
     * Takes the bill last rather than third, and leaves extInfo, Hospitalid, outinfo and extMap
     * null.
     */
    public PayBillsInserDJXXInfo(PatientInfo patientinfo, PayBillsBatchInfo batchinfo, String source,
                                 String platformId, BillInfo billInfo) {
        super();
        this.patientinfo = patientinfo;
        this.batchinfo = batchinfo;
        this.source = source;
        this.platformId = platformId;
        this.billinfo = billInfo;
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public PayBillsInserDJXXInfo() {
        super();
    }
}
