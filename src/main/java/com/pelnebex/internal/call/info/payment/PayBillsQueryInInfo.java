package com.pelnebex.internal.call.info.payment;

/**
 * 门诊处方查询信息
 * PayBillsQueryHttpClientInterface
 * 叫号系统在线缴费
 */
public class PayBillsQueryInInfo {
    /**
     * These fields are private with no accessors, so only reflection-based serializers can read or
     * fill them.
     */
    private String PatientId = ""; //患者ID
    private String Ext1 = ""; //读不到卡时用床头卡
    private String Ext2 = ""; //检验检测合并处方查询
    private String Ext3 = ""; //特殊处方类型
}
