/*
 * Holds one version id and remote id pair, listed under a source in the version lookup result;
 * both strings are stored as given, with no checks.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：渠道对应接口版本信息内部对象
 */
public class GetSourceConfigMsgOutVersionInnerInfo
  implements Serializable
{
  private static final long serialVersionUID = -4250665462402025628L;
  private String versionId;
  private String remoteId;

  public String getVersionId()
  {
    return this.versionId;
  }

  public void setVersionId(String versionId)
  {
    this.versionId = versionId;
  }

  public String getRemoteId()
  {
    return this.remoteId;
  }

  public void setRemoteId(String remoteId)
  {
    this.remoteId = remoteId;
  }

  /**
   * Arguments run versionId then remoteId, the reverse of the first two arguments of the XML entry
   * constructor.
   */
  public GetSourceConfigMsgOutVersionInnerInfo(String versionId, String remoteId)
  {
    this.versionId = versionId;
    this.remoteId = remoteId;
  }

  public GetSourceConfigMsgOutVersionInnerInfo()
  {
  }
}
