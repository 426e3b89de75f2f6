/*
 * Describes one detail line for outpatient printing. The line covers patient name and sex, the
 * charged item with its bill unit, price, count and totals, receipt and flow numbers, department,
 * print time and printer, and five extension strings. Every field is a String behind a plain
 * getter and setter. No constructor is declared, so Java's implicit no-argument one is used, and
 * every field starts null except BillPrice. Many field names match those in
 * OutPatientPrintGetMasterInfoInnerInfo, but nothing here copies values between the two classes.
 */
package com.pelnebex.internal.call.info.outpatientprint.v1;

import java.io.Serializable;

public class OutPatientPrintGetDetailnfoInnerInfo implements Serializable {
    /**
     * Fixed so that detail lines serialized before still deserialize; changing it makes Java throw
     * InvalidClassException on older streams.
     */
    private static final long serialVersionUID = -3679455909911646156L;
    private String PatientName;
    private String PrintType;
    private String PayType;
    private String PatientSex;
    private String ChargeType;
    private String CostType;
    private String ItemName;
    /**
     * Amount, BillCount, TotalCost, Proportion and PayMentAmount are all held as text and never
     * parsed here. Any sum or comparison must parse them first and must cope with null or
     * malformed values.
     */
    private String Amount;
    private String UseTime;// 医嘱开立时间
    private String RcptNo;
    private String FlowNo;
    private String BillType;
    private String BillName;
    private String BillUnit;
    /**
     * Starts as an empty string while every other field starts null, so a check for null alone
     * treats an unset price differently from an unset count. The matching billPrice in
     * OutPatientPrintGetMasterInfoInnerInfo has no such default.
     */
    private String BillPrice = "";
    private String BillCount;
    private String TotalCost;
    private String Proportion;
    private String PayMentAmount;
    private String DepartName;
    private String Specifications;
    private String Code;
    private String YBType; //清单类型
    /**
     * Kept as free text with no format enforced, so producer and reader must agree on the layout
     * of the time.
     */
    private String PrintTime;
    private String PrintName;
    /**
     * This class gives the five extension slots no fixed meaning; whatever a caller stores in them
     * is passed on unchanged.
     */
    private String Ext1;// 扩展
    private String Ext2;// 扩展
    private String Ext3;// 扩展
    private String Ext4;// 扩展
    private String Ext5;// 扩展

    public String getYBType() {
        return YBType;
    }

    /**
     * The parameter has the field's exact name, so this.YBType is required. Without it, the
     * assignment would write the parameter onto itself and the field would stay null.
     */
    public void setYBType(String YBType) {
        this.YBType = YBType;
    }

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
    }

    public String getChargeType() {
        return ChargeType;
    }

    public void setChargeType(String chargeType) {
        ChargeType = chargeType;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPrintType() {
        return PrintType;
    }

    public void setPrintType(String printType) {
        PrintType = printType;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(String patientSex) {
        PatientSex = patientSex;
    }

    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String useTime) {
        UseTime = useTime;
    }

    public String getRcptNo() {
        return RcptNo;
    }

    public void setRcptNo(String rcptNo) {
        RcptNo = rcptNo;
    }

    public String getBillType() {
        return BillType;
    }

    public void setBillType(String billType) {
        BillType = billType;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getBillUnit() {
        return BillUnit;
    }

    public void setBillUnit(String billUnit) {
        BillUnit = billUnit;
    }

    public String getBillPrice() {
        return BillPrice;
    }

    /**
     * Accepts null, which replaces the empty-string default, so getBillPrice can return null after
     * this call.
     */
    public void setBillPrice(String billPrice) {
        BillPrice = billPrice;
    }

    public String getBillCount() {
        return BillCount;
    }

    public void setBillCount(String billCount) {
        BillCount = billCount;
    }

    public String getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(String totalCost) {
        TotalCost = totalCost;
    }

    public String getProportion() {
        return Proportion;
    }

    public void setProportion(String proportion) {
        Proportion = proportion;
    }

    public String getPayMentAmount() {
        return PayMentAmount;
    }

    public void setPayMentAmount(String payMentAmount) {
        PayMentAmount = payMentAmount;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getPrintTime() {
        return PrintTime;
    }

    public void setPrintTime(String printTime) {
        PrintTime = printTime;
    }

    public String getPrintName() {
        return PrintName;
    }

    public void setPrintName(String printName) {
        PrintName = printName;
    }

    public String getExt1() {
        return Ext1;
    }

    public void setExt1(String ext1) {
        Ext1 = ext1;
    }

    public String getExt2() {
        return Ext2;
    }

    public void setExt2(String ext2) {
        Ext2 = ext2;
    }

    public String getExt3() {
        return Ext3;
    }

    public void setExt3(String ext3) {
        Ext3 = ext3;
    }

    public String getExt4() {
        return Ext4;
    }

    public void setExt4(String ext4) {
        Ext4 = ext4;
    }

    public String getExt5() {
        return Ext5;
    }

    public void setExt5(String ext5) {
        Ext5 = ext5;
    }

}
