/*
 * Carries the input for paying an order from a stored-value account. This covers order and card
 * identifiers, pay and position codes, password fields, the amount, notice, notify flag, pay type
 * and channel, an extension string, discount fee, hospital, HIS order id, three extension strings
 * and a nested ReserveOrderInfo. The fields are set one at a time through setters; no constructor
 * besides the implicit no-argument one exists. For logging, toString serializes a copy made by
 * copyWithoutPwd rather than this object. That copy is the only place the field list is repeated
 * by hand, so adding a field means updating it too.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.ReserveOrderInfo;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class ConfirmSamsPayInnerInfo implements Serializable {
	
   /**
    * Changing this id stops earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 2697922413611244301L;
   
   private String orderId;
   
   private String medicalCardNo;
   
   private String payCode; 
   
   private String positionCode;
   
   private String isPwdFree;
   
   /**
    * pwd is an ordinary field and so is included in serialization, but it is left out of the JSON
    * written by toString.
    */
   private String pwd;
   
   /**
    * Held as a String, so this class does no numeric parsing, range check or rounding on the
    * amount.
    */
   private String payAmount;
   
   private String notice;
   
   private String isPay;
   
   private String payType;
   
   private String powerPayChannel;
   
   /**
    * Despite the name this is a single String; nothing here parses it into a map.
    */
   private String extMap;
   
   /**
    * Also a String; any arithmetic with payAmount needs parsing by the caller.
    */
   private String disfee;
   
   private String hospitalId;
   
   /**
    * Nested order object; toString's copy shares this same reference rather than cloning it.
    */
   private ReserveOrderInfo reserveOrderInfo;

   private String hisOrderId;

   //反馈HIS取消订单接口用反馈所用
   private String ext1;

   private String ext2;

   private String ext3;

   public String getOrderId() {
      return orderId;
   }

   public void setOrderId(String orderId) {
      this.orderId = orderId;
   }

   public String getMedicalCardNo() {
      return medicalCardNo;
   }

   public void setMedicalCardNo(String medicalCardNo) {
      this.medicalCardNo = medicalCardNo;
   }

   public String getPayCode() {
      return payCode;
   }

   public void setPayCode(String payCode) {
      this.payCode = payCode;
   }

   public String getPositionCode() {
      return positionCode;
   }

   public void setPositionCode(String positionCode) {
      this.positionCode = positionCode;
   }

   public String getIsPwdFree() {
      return isPwdFree;
   }

   public void setIsPwdFree(String isPwdFree) {
      this.isPwdFree = isPwdFree;
   }

   public String getPwd() {
      return pwd;
   }

   public void setPwd(String pwd) {
      this.pwd = pwd;
   }

   public String getPayAmount() {
      return payAmount;
   }

   public void setPayAmount(String payAmount) {
      this.payAmount = payAmount;
   }

   public String getNotice() {
      return notice;
   }

   public void setNotice(String notice) {
      this.notice = notice;
   }

   public String getIsPay() {
      return isPay;
   }

   public void setIsPay(String isPay) {
      this.isPay = isPay;
   }

   public String getPayType() {
      return payType;
   }

   public void setPayType(String payType) {
      this.payType = payType;
   }

   public String getPowerPayChannel() {
      return powerPayChannel;
   }

   public void setPowerPayChannel(String powerPayChannel) {
      this.powerPayChannel = powerPayChannel;
   }

   public String getExtMap() {
      return extMap;
   }

   public void setExtMap(String extMap) {
      this.extMap = extMap;
   }

   public String getDisfee() {
      return disfee;
   }

   public void setDisfee(String disfee) {
      this.disfee = disfee;
   }

   public String getHospitalId() {
      return hospitalId;
   }

   public void setHospitalId(String hospitalId) {
      this.hospitalId = hospitalId;
   }

   public ReserveOrderInfo getReserveOrderInfo() {
      return reserveOrderInfo;
   }

   public void setReserveOrderInfo(ReserveOrderInfo reserveOrderInfo) {
      this.reserveOrderInfo = reserveOrderInfo;
   }

   public String getHisOrderId() {
      return hisOrderId;
   }

   public void setHisOrderId(String hisOrderId) {
      this.hisOrderId = hisOrderId;
   }

   public String getExt1() {
      return ext1;
   }

   public void setExt1(String ext1) {
      this.ext1 = ext1;
   }

   public String getExt2() {
      return ext2;
   }

   public void setExt2(String ext2) {
      this.ext2 = ext2;
   }

   public String getExt3() {
      return ext3;
   }

   public void setExt3(String ext3) {
      this.ext3 = ext3;
   }

   /**
    * Every populated field except pwd appears in the logged JSON.
    */
   @Override
   public String toString() {
      // Serializing the copy instead of this keeps pwd out of the log. Output shape is
      // 【确认订单储值账户支付入参对象】->【ConfirmSamsPayInnerInfo】：{...} plus CRLF.
      return new StringBuilder().append("【确认订单储值账户支付入参对象】->【").append(
              ConfirmSamsPayInnerInfo.class.getSimpleName()).append("】：").append(
              JSONParser.fromObject(copyWithoutPwd())).append("\r\n").toString();
   }

   /**
    * Builds a field-by-field shallow copy with pwd left null. Fields are assigned directly, so no
    * setter logic runs. A field added to the class but not listed here silently drops out of the
    * logged JSON.
    */
   private ConfirmSamsPayInnerInfo copyWithoutPwd() {
      ConfirmSamsPayInnerInfo copy = new ConfirmSamsPayInnerInfo();
      copy.orderId = orderId;
      copy.medicalCardNo = medicalCardNo;
      copy.payCode = payCode;
      copy.positionCode = positionCode;
      copy.isPwdFree = isPwdFree;
      copy.payAmount = payAmount;
      copy.notice = notice;
      copy.isPay = isPay;
      copy.payType = payType;
      copy.powerPayChannel = powerPayChannel;
      copy.extMap = extMap;
      copy.disfee = disfee;
      copy.hospitalId = hospitalId;
      // Reference copy: the logged JSON reads the same ReserveOrderInfo instance the original
      // holds, so it reflects that object's state at the moment toString runs.
      copy.reserveOrderInfo = reserveOrderInfo;
      copy.hisOrderId = hisOrderId;
      copy.ext1 = ext1;
      copy.ext2 = ext2;
      copy.ext3 = ext3;
      return copy;
   }
}
