/*
 * A serializable result holder that carries rc, errormsg and an array of LisRefundInfo entries,
 * filled by setters or one of three constructors and read back by getters, with no logic on the
 * values.
 */
package com.pelnebex.service.bridge.info.outpatientorinhospitalrefund;

import java.io.Serializable;

public class RefundToBankCardOutInfo implements Serializable
{
  private static final long serialVersionUID = -2310551159655703161L;
  private String rc;
  private String errormsg;
  private LisRefundInfo[] lisRefundInfo;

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

  public LisRefundInfo[] getLisRefundInfo()
  {
    return this.lisRefundInfo;
  }

  public void setLisRefundInfo(LisRefundInfo[] lisRefundInfo)
  {
    this.lisRefundInfo = lisRefundInfo;
  }

  /**
   * Returns the same literal as serialVersionUID instead of reading the field, so a change to one
   * must be repeated in the other.
   */
  public static long getSerialversionuid()
  {
    return -2310551159655703161L;
  }

  public RefundToBankCardOutInfo(String rc, String errormsg, LisRefundInfo[] lisRefundInfo)
  {
    this.rc = rc;
    this.errormsg = errormsg;
    this.lisRefundInfo = lisRefundInfo;
  }

  public RefundToBankCardOutInfo()
  {
  }

  /**
   * Leaves lisRefundInfo null, so readers of getLisRefundInfo must handle null as well as an empty
   * array.
   */
  public RefundToBankCardOutInfo(String rc, String errormsg)
  {
    this.rc = rc;
    this.errormsg = errormsg;
  }
}
