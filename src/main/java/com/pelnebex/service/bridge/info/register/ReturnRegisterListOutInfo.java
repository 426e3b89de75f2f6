/*
 * Carries the response of the same-day registration lookup for a patient: a return code and
 * message, platform and extension strings, an array of registration records, and a paging object.
 * Callers fill it through the constructors or the setters. toString builds the log line and picks
 * its branch by whether the record array holds any element.
 */
package com.pelnebex.service.bridge.info.register;

import com.pelnebex.common.utils.CommonInfoConstant;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

/**
 * 当日挂号获取患者挂号信息出参对象
 */
public class ReturnRegisterListOutInfo implements Serializable
{

    /**
     * serialVersionUID
     * 
     */
    private static final long serialVersionUID = 3084830544725237519L;

    /**
     * 返回代码
     */
    private String rc;

    /**
     * 返回信息
     */
    private String errormsg;

    /**
     * 扩展字段
     */
    private String extInfo;

    /**
     * 平台标识
     */
    private String platformId;

    /**
     * 当日挂号信息
     */
    private RegisterListRetInfo[] listretinfo;

    /**
     * 分页对象
     */
    private PageActionOutInfo pageactionout;

    public String getRc()
    {
        return rc;
    }

    public void setRc(String rc)
    {
        this.rc = rc;
    }

    public String getErrormsg()
    {
        return errormsg;
    }

    public void setErrormsg(String errormsg)
    {
        this.errormsg = errormsg;
    }

    public String getExtInfo()
    {
        return extInfo;
    }

    public void setExtInfo(String extInfo)
    {
        this.extInfo = extInfo;
    }

    public String getPlatformId()
    {
        return platformId;
    }

    public void setPlatformId(String platformId)
    {
        this.platformId = platformId;
    }

    public RegisterListRetInfo[] getListretinfo()
    {
        return listretinfo;
    }

    public void setListretinfo(RegisterListRetInfo[] listretinfo)
    {
        this.listretinfo = listretinfo;
    }

    /**
     * Builds a bare result with only code and message. The records, paging object, platformId and
     * extInfo stay null, so toString reports it through its empty-array branch.
     */
    public ReturnRegisterListOutInfo(String rc, String errormsg)
    {
        this.rc = rc;
        this.errormsg = errormsg;
    }

    /**
     * 出参构造函数
     * 
     * @param rc
     *            返回代码
     * @param errormsg
     *            返回消息
     * @param listretinfo
     *            信息对象
     */
    public ReturnRegisterListOutInfo(String rc, String errormsg,
            RegisterListRetInfo[] listretinfo)
    {
        this.rc = rc;
        this.errormsg = errormsg;
        // The array reference is stored as passed, not copied, so later changes to the caller's
        // array show up here.
        this.listretinfo = listretinfo;
    }

    /**
     * 默认构造函数
     */
    public ReturnRegisterListOutInfo()
    {
        super();
    }

    public PageActionOutInfo getPageactionout()
    {
        return pageactionout;
    }

    public void setPageactionout(PageActionOutInfo pageactionout)
    {
        this.pageactionout = pageactionout;
    }

    @Override
    public String toString()
    {
        StringBuffer strbuff = new StringBuffer();
        // A null array and a zero-length array both take the short branch. For example, an array
        // of 3 records logs RegisterListRetInfo[].length=3 together with platformId, extInfo and
        // the paging object.
        if (null != this.listretinfo && 0 != this.listretinfo.length)
        {
            // Only the array length is written, never the records themselves.
            // CommonInfoConstant.logchangeline separates the header fields from the JSON of
            // pageactionout.
            strbuff.append(
                    "【当日挂号获取患者挂号信息出参对象】->【ReturnRegisterListOutInfo】：")
                    .append("rc=" + this.rc)
                    .append(", ")
                    .append("errormsg=" + this.errormsg)
                    .append(", ")
                    .append(
                            "RegisterListRetInfo[].length="
                                    + this.listretinfo.length).append(", ")
                    .append(
                            "platformId=" + this.platformId).append(", ").append(
                            "extInfo=" + this.extInfo)
                    .append(CommonInfoConstant.logchangeline).append(
                            "分页对象pageactionout="
                                    + JSONParser.fromObject(this.pageactionout));
        }
        else
        {
            // In this branch platformId, extInfo and the paging object are left out of the text,
            // even when they are set.
            strbuff.append(
                    "【当日挂号获取患者挂号信息出参对象】->【ReturnRegisterListOutInfo】：")
                    .append("rc=" + this.rc)
                    .append(", ")
                    .append("errormsg=" + this.errormsg)
                    .append(", ").append("RegisterListRetInfo[]对象为空！");
        }
        return strbuff.toString();
    }
}
