/*
 * A serializable result holder for a card refund update that carries rc, errormsg, patientId,
 * payNo and three ext fields, all Strings set through setters or constructors and read back
 * through getters with no logic between.
 */
package com.pelnebex.service.bridge.info.outpatientorinhospitalrefund;

import java.io.Serializable;

public class UpdateCardRefundOutInfo
  implements Serializable
{
  private static final long serialVersionUID = 2277504393550728282L;
  private String rc;
  private String errormsg;
  private String patientId;
  private String payNo;
  private String ext1;
  private String ext2;
  private String ext3;

  public String getRc()
  {
    return this.rc;
  }

  public void setRc(String rc)
  {
    this.rc = rc;
  }

  public String getErrormsg()
  {
    return this.errormsg;
  }

  public void setErrormsg(String errormsg)
  {
    this.errormsg = errormsg;
  }

  public String getPatientId()
  {
    return this.patientId;
  }

  public void setPatientId(String patientId)
  {
    this.patientId = patientId;
  }

  public String getPayNo()
  {
    return this.payNo;
  }

  public void setPayNo(String payNo)
  {
    this.payNo = payNo;
  }

  public String getExt1()
  {
    return this.ext1;
  }

  public void setExt1(String ext1)
  {
    this.ext1 = ext1;
  }

  public String getExt2()
  {
    return this.ext2;
  }

  public void setExt2(String ext2)
  {
    this.ext2 = ext2;
  }

  public String getExt3()
  {
    return this.ext3;
  }

  public void setExt3(String ext3)
  {
    this.ext3 = ext3;
  }

  /**
   * Repeats the serialVersionUID literal instead of referencing the field, so the two values must
   * be kept equal by hand.
   */
  public static long getSerialversionuid()
  {
    return 2277504393550728282L;
  }

  public UpdateCardRefundOutInfo()
  {
  }

  /**
   * Sets only rc and errormsg; patientId, payNo and ext1 to ext3 stay null until their setters
   * run.
   */
  public UpdateCardRefundOutInfo(String rc, String errormsg)
  {
    this.rc = rc;
    this.errormsg = errormsg;
  }
}
