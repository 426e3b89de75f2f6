/*
 * Queue lookup request whose seven private string fields all start empty and have no accessors
 * here.
 */
package com.pelnebex.internal.call.info.payment;

/**
 * 获取排队信息
 */
public class PayPharmacyQueueInInfo {
    private String PatientID = "";  //患者ID
    private String OutpNo = "";
    private String Ext1 = "";
    private String Ext2 = "";
    private String Ext3 = "";
    private String Ext4 = "";
    private String Ext5 = "";
}
