/*
 * Serializable payment input naming a patient, a pay batch number and a pay mode, all plain
 * strings behind accessors.
 */
package com.pelnebex.internal.call.info.payment;

import java.io.Serializable;

/**
 * 门诊处方缴费信息（按批次号缴费）
 */
@SuppressWarnings("serial")
public class PayBillsInInfo implements Serializable {
    /**
     * The fields start with capitals, but bean introspection names the properties from the
     * accessors, for example getPatientID gives patientID.
     */
    private String PatientID;//患者ID
    private String PayBatchNO;//批次号
    private String PayMode;//支付方式

    public String getPatientID() {
        return PatientID;
    }

    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

    public String getPayBatchNO() {
        return PayBatchNO;
    }

    public void setPayBatchNO(String payBatchNO) {
        PayBatchNO = payBatchNO;
    }

    public String getPayMode() {
        return PayMode;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }
}
