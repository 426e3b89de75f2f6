package com.pelnebex.internal.call.info.payment;

public class BusOrderInMaster {
	/**
	 * 流水单号（ORDERID）
	 * XGE-PUS-个人交易-微信申购码
	 * XGE-PFA-个人交易-微信认证码
	 * XGE-PFE-个人交易-支付宝申购码
	 * XGE-PFS-个人交易-支付宝认证码
	 * XGE-PFU-个人交易-自考
	 * XGE-LAB-服务窗交易
	 * XGE-PUP-部队交易
	 * XGE-YMH-银医合约交易
	 */
    public String OrderId;
    /**
     * 支付渠道 当申购码时为：1 当认证码时为：2 当退款时为：3
     */
    public String BusOrderId;
    /**
     * 支付机构编码
     */
    public String HospitalId;
    /**
     * 病人号PatientId
     */
    public String PatientId;
    /**
     * 姓名PatientName
     */
    public String PatientName;
    /**
     * 处方类型PayMode
     */
    public int PayMode;
    /**
     * 支付类型PayType（此处为2：交易）
     */
    public int PayType=2;
    /**
     * 金额（根据处方RP获取XML，VC1 + VC12 + VC13 + VC5 + VC6）
     */
    public double Amount;
    /**
     * 批次号PayBatchNo
     */
    public String PayBatchNo;
    /**
     * 主机器名HostName
     */
    public String HostName;
    /**
     * 开方人
     */
    public String HisAoper;
    /**
     * 主机IPHostIp
     */
    public String HostIp;
    /**
     * 卡号CardNo
     */
    public String CardNo;
    /**
     * 卡类型
     */
    public String CardType;
    /**
     * 业务来源
     */
    public String BusSource;
    /**
     * 支付金额
     */
    public double PayAmount;
    /**
     * 交易时间
     */
    public String TranTime;
    /**
     * Ext1 to Ext6 have no initializer, so they stay null unless set by the caller.
     */
    public String Ext1;
    public String Ext2;
    public String Ext3;
    public String Ext4;
    public String Ext5;
    public String Ext6;
    /**
     * 供网关接口使用
     */
    public int OrderState= 3;
    /**
     * New orders start with OrderState 3, HisState 0 and PayState 1, and PayType 2 above, unless
     * overwritten before sending.
     */
    public int HisState=0;
    public int PayState=1;
    /**
     * TranProcess has no default and stays null until assigned.
     */
    public String TranProcess;
}
