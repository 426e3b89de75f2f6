/*
 * A serializable request holder for a card refund update. The caller fills twenty-three String
 * fields through setters or the positional constructor and passes the object on, and nothing here
 * checks, converts or links the values. amount and the date-like fields stay plain text, so any
 * numeric or date parsing is left to whoever reads them.
 */
package com.pelnebex.service.bridge.info.outpatientorinhospitalrefund;

import java.io.Serializable;

public class UpdateCardRefundInInfo implements Serializable
{
  private static final long serialVersionUID = -1265589465733059105L;
  private String source; private String hospitalId;
  /**
   * cardNO starts as an empty string while every other field starts null, so an object made with
   * the no-argument constructor returns "" from getCardNO until it is set; the long constructor
   * overwrites it with whatever is passed, null included.
   */
  private String patientId; private String cardNO = ""; private String cardType;
  private String amount;
  private String refundType;
  private String aoper;
  private String termId;
  private String bankAmerchantNo;
  private String transCardNum;
  private String referNum;
  private String trDateTime;
  private String bankFlowNo;
  private String batchNum;
  private String transcode;
  private String bankSetEndDate;
  private String hosSetEndDate;
  private String flag;
  private String track2;
  /**
   * extMap is kept as one String; no code here splits or parses it into a map.
   */
  private String extMap;
  /**
   * jiName and jiqiIp are not parameters of the long constructor, so an object built with it keeps
   * both null until setJiName and setJiqiIp are called.
   */
  private String jiName;
  private String jiqiIp;

  public String getJiName()
  {
    return this.jiName;
  }

  public void setJiName(String jiName)
  {
    this.jiName = jiName;
  }

  public String getJiqiIp()
  {
    return this.jiqiIp;
  }

  public void setJiqiIp(String jiqiIp)
  {
    this.jiqiIp = jiqiIp;
  }

  public String getSource()
  {
    return this.source;
  }

  public void setSource(String source)
  {
    this.source = source;
  }

  public String getHospitalId()
  {
    return this.hospitalId;
  }

  public void setHospitalId(String hospitalId)
  {
    this.hospitalId = hospitalId;
  }

  public String getPatientId()
  {
    return this.patientId;
  }

  public void setPatientId(String patientId)
  {
    this.patientId = patientId;
  }

  public String getCardNO()
  {
    return this.cardNO;
  }

  public void setCardNO(String cardNO)
  {
    this.cardNO = cardNO;
  }

  public String getCardType()
  {
    return this.cardType;
  }

  public void setCardType(String cardType)
  {
    this.cardType = cardType;
  }

  public String getAmount()
  {
    return this.amount;
  }

  public void setAmount(String amount)
  {
    this.amount = amount;
  }

  public String getRefundType()
  {
    return this.refundType;
  }

  public void setRefundType(String refundType)
  {
    this.refundType = refundType;
  }

  public String getAoper()
  {
    return this.aoper;
  }

  public void setAoper(String aoper)
  {
    this.aoper = aoper;
  }

  public String getTermId()
  {
    return this.termId;
  }

  public void setTermId(String termId)
  {
    this.termId = termId;
  }

  public String getBankAmerchantNo()
  {
    return this.bankAmerchantNo;
  }

  public void setBankAmerchantNo(String bankAmerchantNo)
  {
    this.bankAmerchantNo = bankAmerchantNo;
  }

  public String getTransCardNum()
  {
    return this.transCardNum;
  }

  public void setTransCardNum(String transCardNum)
  {
    this.transCardNum = transCardNum;
  }

  public String getReferNum()
  {
    return this.referNum;
  }

  public void setReferNum(String referNum)
  {
    this.referNum = referNum;
  }

  public String getTrDateTime()
  {
    return this.trDateTime;
  }

  public void setTrDateTime(String trDateTime)
  {
    this.trDateTime = trDateTime;
  }

  public String getBankFlowNo()
  {
    return this.bankFlowNo;
  }

  public void setBankFlowNo(String bankFlowNo)
  {
    this.bankFlowNo = bankFlowNo;
  }

  public String getBatchNum()
  {
    return this.batchNum;
  }

  public void setBatchNum(String batchNum)
  {
    this.batchNum = batchNum;
  }

  public String getTranscode()
  {
    return this.transcode;
  }

  public void setTranscode(String transcode)
  {
    this.transcode = transcode;
  }

  public String getBankSetEndDate()
  {
    return this.bankSetEndDate;
  }

  public void setBankSetEndDate(String bankSetEndDate)
  {
    this.bankSetEndDate = bankSetEndDate;
  }

  public String getHosSetEndDate()
  {
    return this.hosSetEndDate;
  }

  public void setHosSetEndDate(String hosSetEndDate)
  {
    this.hosSetEndDate = hosSetEndDate;
  }

  public String getFlag()
  {
    return this.flag;
  }

  public void setFlag(String flag)
  {
    this.flag = flag;
  }

  public String getTrack2()
  {
    return this.track2;
  }

  public void setTrack2(String track2)
  {
    this.track2 = track2;
  }

  public String getExtMap()
  {
    return this.extMap;
  }

  public void setExtMap(String extMap)
  {
    this.extMap = extMap;
  }

  /**
   * Returns the same literal as serialVersionUID rather than the field itself, so both must be
   * edited together if the serial form changes.
   */
  public static long getSerialversionuid()
  {
    return -1265589465733059105L;
  }

  /**
   * Assigns twenty-one String parameters in declaration order. Every parameter has the same type,
   * so two values passed in swapped positions still compile and are silently stored in the wrong
   * fields. For example, the thirteenth argument lands in trDateTime and the fourteenth in
   * bankFlowNo, so callers must match this order exactly.
   */
  public UpdateCardRefundInInfo(String source, String hospitalId, String patientId, String cardNO, String cardType, String amount, String refundType, String aoper, String termId, String bankAmerchantNo, String transCardNum, String referNum, String trDateTime, String bankFlowNo, String batchNum, String transcode, String bankSetEndDate, String hosSetEndDate, String flag, String track2, String extMap)
  {
    this.source = source;
    this.hospitalId = hospitalId;
    this.patientId = patientId;
    this.cardNO = cardNO;
    this.cardType = cardType;
    this.amount = amount;
    this.refundType = refundType;
    this.aoper = aoper;
    this.termId = termId;
    this.bankAmerchantNo = bankAmerchantNo;
    this.transCardNum = transCardNum;
    this.referNum = referNum;
    this.trDateTime = trDateTime;

    this.bankFlowNo = bankFlowNo;
    this.batchNum = batchNum;
    this.transcode = transcode;
    this.bankSetEndDate = bankSetEndDate;
    this.hosSetEndDate = hosSetEndDate;
    this.flag = flag;
    this.track2 = track2;
    this.extMap = extMap;
  }

  /**
   * Produces an object whose only non-null field is cardNO, holding "", so a reader cannot tell an
   * unset card number from one deliberately set to empty.
   */
  public UpdateCardRefundInInfo()
  {
  }
}
