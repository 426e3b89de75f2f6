/*
 * Holds one XML definition string with the remote id, remote method code and version id it applies
 * to, as an element of the XML array in the lookup result. versionId and remoteId also appear in
 * the version entries, but the classes keep them as separate strings and never cross-check them.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：渠道对应接口XML内容内部对象
 */
public class GetSourceConfigMsgOutXmlInnerInfo
  implements Serializable
{
  private static final long serialVersionUID = -172942012422145284L;
  private String remoteId;
  private String remoteMethodCode;
  private String versionId;
  private String xmlDefinition;

  public String getRemoteId()
  {
    return this.remoteId;
  }

  public void setRemoteId(String remoteId)
  {
    this.remoteId = remoteId;
  }

  public String getRemoteMethodCode()
  {
    return this.remoteMethodCode;
  }

  public void setRemoteMethodCode(String remoteMethodCode)
  {
    this.remoteMethodCode = remoteMethodCode;
  }

  public String getVersionId()
  {
    return this.versionId;
  }

  public void setVersionId(String versionId)
  {
    this.versionId = versionId;
  }

  public String getXmlDefinition()
  {
    return this.xmlDefinition;
  }

  public void setXmlDefinition(String xmlDefinition)
  {
    this.xmlDefinition = xmlDefinition;
  }

  /**
   * Arguments must be passed as remoteId, remoteMethodCode, versionId, xmlDefinition; all four are
   * Strings, so a swapped order still compiles.
   */
  public GetSourceConfigMsgOutXmlInnerInfo(String remoteId, String remoteMethodCode, String versionId, String xmlDefinition)
  {
    this.remoteId = remoteId;
    this.remoteMethodCode = remoteMethodCode;
    this.versionId = versionId;
    this.xmlDefinition = xmlDefinition;
  }

  public GetSourceConfigMsgOutXmlInnerInfo()
  {
  }
}
