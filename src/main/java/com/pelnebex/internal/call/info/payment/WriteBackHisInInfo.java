package com.pelnebex.internal.call.info.payment;

/**
 * 门诊缴费结果回写HIS信息，字段同PayBillsInInfo
 */
@SuppressWarnings("serial")
public class WriteBackHisInInfo extends PayBillsInInfo {
}
