/*
 * Maps the JSON result of a bank-card transaction onto public fields through Jackson 1.x, keyed by
 * the capitalized names in each @JsonProperty.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.codehaus.jackson.annotate.JsonProperty;

public class TrackBankCardTranOutInfo{

    /**
     * Each annotation fixes the JSON key to its exact string, so renaming a Java field keeps the
     * wire name, while editing the string changes which key is read or written.
     */
    @JsonProperty("TranID")
    public String TranID;//*交易流水号
    @JsonProperty("TranCode")
    public String TranCode;//*交易代码
    /**
     * PlaceFlag, ClearFlag and BankFlag are primitive ints, so a key missing from the JSON leaves
     * 0, whereas Amount is a Double and stays null.
     */
    @JsonProperty("PlaceFlag")
    public int PlaceFlag;//*省市标识
    @JsonProperty("ClearFlag")
    public int ClearFlag;//*清分标识
    @JsonProperty("BankFlag")
    public int BankFlag;//*银行标识
    @JsonProperty("Amount")
    public Double Amount;//*交易金额
    @JsonProperty("TranCardNum")
    public String TranCardNum;//银行卡卡号
    @JsonProperty("Track2")
    public String Track2;//磁道2
    @JsonProperty("Track3")
    public String Track3;//磁道3
    @JsonProperty("CashierNum")
    public String CashierNum;//收银员号
    @JsonProperty("CashPcNum")
    public String CashPcNum;//收银端编号
    @JsonProperty("TermId")
    public String TermId;//收银终端号
    @JsonProperty("ReferNum")
    public String ReferNum;//银行参考号
    @JsonProperty("TraceNum")
    public String TraceNum;//银行流水号
    @JsonProperty("TrDateTime")
    public String TrDateTime;//银行交易日期时间
    @JsonProperty("BatchNum")
    public String BatchNum;//银行批次号
    @JsonProperty("MerchantNum")
    public String MerchantNum;//商户号
    @JsonProperty("MerchantName")
    public String MerchantName;//商户名称
    @JsonProperty("AuthCode")
    public String AuthCode;//银行授权码
    @JsonProperty("ExpiryDate")
    public String ExpiryDate;//银行信用卡有效期
    @JsonProperty("LgldocNo")
    public String LgldocNo;//银行凭证号
    /**
     * RetCode and RetMsg are kept as plain strings, and this class does not interpret the code.
     */
    @JsonProperty("RetCode")
    public String RetCode;//*应答码
    @JsonProperty("RetMsg")
    public String RetMsg;//*应答描述
    @JsonProperty("BankName")
    public String BankName;//*发卡行名称,银行名称
    @JsonProperty("CardType")
    public String CardType;//*卡种或账户类型
    @JsonProperty("ZoneNo")
    public String ZoneNo;//分区号
    @JsonProperty("CardTypeName")
    public String CardTypeName;//信用卡类型名称
    @JsonProperty("BankCardType")
    public String BankCardType;//银行卡类型
    @JsonProperty("OrgReferNum")
    public String OrgReferNum;//原银行参考号
    @JsonProperty("OrgTraceNum")
    public String OrgTraceNum;//原银行流水号
    @JsonProperty("OrgBatchNum")
    public String OrgBatchNum;//原批次号
    @JsonProperty("OrgTrDateTime")
    public String OrgTrDateTime;//原银行交易日期时间
    /**
     * Ext1 to Ext5 are carried as strings with no meaning given inside this class.
     */
    @JsonProperty("Ext1")
    public String Ext1;//扩展字段1
    @JsonProperty("Ext2")
    public String Ext2;//扩展字段2
    @JsonProperty("Ext3")
    public String Ext3;//扩展字段3
    @JsonProperty("Ext4")
    public String Ext4;//扩展字段4
    @JsonProperty("Ext5")
    public String Ext5;//扩展字段5
    @JsonProperty("PowerPayChannel")
    public String PowerPayChannel;//支付渠道
}
