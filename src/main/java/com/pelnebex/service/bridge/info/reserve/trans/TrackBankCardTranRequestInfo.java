package com.pelnebex.service.bridge.info.reserve.trans;

/**
 * Bank-card transaction request; String fields start as empty strings rather than null, so unset
 * values go out as "".
 */
public class TrackBankCardTranRequestInfo {

    /**
     * Integer flags default to 0 when not set.
     */
    public int PlaceFlag; //*省市标识
    public int ClearFlag; //*清分标识
    public int BankFlag; //*银行标识

    /**
     * Amount has no default and stays null unless set.
     */
    public Double Amount; //*交易金额

    public String TranCardNum = "";//银行卡卡号
    public String Track2 = "";//磁道2
    public String Track3 = "";//磁道3

    public String CashierNum = "";//收银员号
    public String CashPcNum = "";//收银端编号
    public String OrgTermId = "";//原收银终端号
    public String OrgReferNum = "";//原银行参考号
    public String OrgTraceNum = "";//原银行流水号
    public String OrgTrDateTime = "";//原银行交易日期时间
    public String BatchNum = "";//收银批次号
    public String OrgBatchNum = "";//原批次号
    public String OrgMerchantNum = "";//原输入商户号
    public String AuthCode = "";//银行授权码
    public String BankCardType = "";//银行卡类型
    /**
     * PIN block data is sensitive; keep it out of logs.
     */
    public String PinBlock = "";//PIN BLOCK

    public String Ext1 = "";//扩展字段1
    public String Ext2 = "";//扩展字段2
    public String Ext3 = "";//扩展字段3
    public String Ext4 = "";//扩展字段4
    public String Ext5 = "";//扩展字段5

}
