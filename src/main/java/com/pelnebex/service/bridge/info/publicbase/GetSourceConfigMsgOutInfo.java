/*
 * Carries the result of a lookup of which interface versions each source uses: a result code and
 * error message, plus two arrays, one of per-source version lists and one of XML definitions tied
 * to remote and version ids. Callers either fill every field through the five-argument
 * constructor, build an error reply with the two-argument constructor, or call setters on an empty
 * instance. Arrays are stored and returned by reference, so a caller that changes an array after
 * setting or getting it changes what this object holds. toString condenses the state for logging
 * and prints array lengths rather than contents.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

/**
 * 类描述：获取渠道对应使用接口版本信息出参对象
 */
public class GetSourceConfigMsgOutInfo
  implements Serializable
{
  private static final long serialVersionUID = -4670548418128787120L;
  private String rc;
  private String errormsg;
  /**
   * Each element groups one source with its own version entries; toString treats a null array and
   * a zero-length array the same way.
   */
  private GetSourceConfigMsgOutVInnerInfo[] versioninnerinfo;
  /**
   * Each element carries one XML definition together with the remote id, method code and version
   * id it belongs to.
   */
  private GetSourceConfigMsgOutXmlInnerInfo[] outxmlinnerinfo;
  private String platformId;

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

  public GetSourceConfigMsgOutXmlInnerInfo[] getOutxmlinnerinfo()
  {
    return this.outxmlinnerinfo;
  }

  public void setOutxmlinnerinfo(GetSourceConfigMsgOutXmlInnerInfo[] outxmlinnerinfo)
  {
    this.outxmlinnerinfo = outxmlinnerinfo;
  }

  public String getPlatformId() {
    return this.platformId;
  }

  public void setPlatformId(String platformId) {
    this.platformId = platformId;
  }

  /**
   * @return the versioninnerinfo
   */
  public GetSourceConfigMsgOutVInnerInfo[] getVersioninnerinfo() {
	return versioninnerinfo;
  }

  /**
   * @param versioninnerinfo the versioninnerinfo to set
   */
  public void setVersioninnerinfo(
		  GetSourceConfigMsgOutVInnerInfo[] versioninnerinfo) {
	this.versioninnerinfo = versioninnerinfo;
  }

  /**
   * 带参构造方法
   * @param rc 结果码
   * @param errormsg 错误信息
   * @param platformId 接口自定义或编码平台HOSCODE
   */
  public GetSourceConfigMsgOutInfo(String rc, String errormsg, GetSourceConfigMsgOutVInnerInfo[] versioninnerinfo,GetSourceConfigMsgOutXmlInnerInfo[] outxmlinnerinfo, String platformId)
  {
    this.rc = rc;
    this.errormsg = errormsg;
    this.versioninnerinfo = versioninnerinfo;
    this.outxmlinnerinfo = outxmlinnerinfo;
    this.platformId = platformId;
  }

  /**
   * 带参构造方法
   * @param rc 结果码
   * @param errormsg 错误信息
   */
  public GetSourceConfigMsgOutInfo(String rc, String errormsg)
  {
    // Leaves both arrays and platformId null, so toString on an instance built this way always
    // takes its first branch and reports versioninnerinfo as empty.
    this.rc = rc;
    this.errormsg = errormsg;
  }

  /**
   * 无参构造方法
   */
  public GetSourceConfigMsgOutInfo()
  {
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    // The branches are tested in order and only the first match is printed. An empty
    // versioninnerinfo wins even when outxmlinnerinfo is also empty, and platformId is printed
    // only in the last branch, when both arrays have elements.
    if((this.versioninnerinfo==null || this.versioninnerinfo.length==0)){
    	sb.append("【获取渠道对应使用接口版本信息出参对象】->")
        .append("【GetSourceConfigMsgOutInfo】：").append(new StringBuilder().append("rc=").append(this.rc).toString())
        .append(", ").append(new StringBuilder().append("errormsg=").append(this.errormsg).toString())
        .append(", ").append("versioninnerinfo[]对象为空！");
    	
    }else if((this.outxmlinnerinfo==null || this.outxmlinnerinfo.length==0)){
    	sb.append("【获取渠道对应使用接口版本信息出参对象】->")
        .append("【GetSourceConfigMsgOutInfo】：").append(new StringBuilder().append("rc=").append(this.rc).toString())
        .append(", ").append(new StringBuilder().append("errormsg=").append(this.errormsg).toString())
        .append(", ").append("outxmlinnerinfo[]对象为空！");  	
    }else{
    	// Example: with 2 version entries, 3 XML entries and platformId P, the text ends in
    	// "...length=2, ...length=3, platformId=P, ", including the trailing separator.
    	sb.append("【获取渠道对应使用接口版本信息出参对象】->")
        .append("【GetSourceConfigMsgOutInfo】：")
        .append(new StringBuilder().append("rc=").append(this.rc).toString())
        .append(", ")
        .append(new StringBuilder().append("errormsg=").append(this.errormsg).toString())
        .append(", ")
        .append(new StringBuilder().append("GetSourceConfigMsgOutVInnerInfo[].length=").append(this.versioninnerinfo.length).toString())
        .append(", ")
        .append(new StringBuilder().append("GetSourceConfigMsgOutXmlInnerInfo[].length=").append(this.outxmlinnerinfo.length).toString())
        .append(", ")
        .append(new StringBuilder().append("platformId=").append(this.platformId).toString())
        .append(", ");
    }
    return sb.toString();
  }
}
