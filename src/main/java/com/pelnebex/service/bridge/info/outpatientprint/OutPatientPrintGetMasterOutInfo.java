package com.pelnebex.service.bridge.info.outpatientprint;

import java.io.Serializable;

/**
 * @ClassName 门诊清单 获取清单主信息列表出参
 */
public class OutPatientPrintGetMasterOutInfo implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize,
     * because the class implements Serializable.
     */
    private static final long serialVersionUID = -256809301393769727L;

    /**
     * 返回码
     */
    private String rc;
    /**
     * 错误信息
     */
    private String errormsg;

    /**
     * 门诊清单主信息列表
     */
    private OutpatientPrintMasterInfo[] outpatientPrintMasterInfos;

    /**
     * 平台ID
     */
    private String platformId;

    /**
     * 描述：获取rc
     *
     * @return the rc
     */
    public String getRc()
    {
        return rc;
    }

    /**
     * 描述：设置rc
     *
     * @param rc
     *            the rc to set
     */
    public void setRc(String rc)
    {
        this.rc = rc;
    }

    /**
     * 描述：获取errormsg
     *
     * @return the errormsg
     */
    public String getErrormsg()
    {
        return errormsg;
    }

    /**
     * 描述：设置errormsg
     *
     * @param errormsg
     *            the errormsg to set
     */
    public void setErrormsg(String errormsg)
    {
        this.errormsg = errormsg;
    }

    /**
     * 描述：获取outpatientPrintMasterInfos
     *
     * @return the outpatientPrintMasterInfos
     */
    public OutpatientPrintMasterInfo[] getOutpatientPrintMasterInfos()
    {
        return outpatientPrintMasterInfos;
    }

    /**
     * 描述：设置outpatientPrintMasterInfos
     *
     * @param outpatientPrintMasterInfos
     *            the outpatientPrintMasterInfos to set
     */
    public void setOutpatientPrintMasterInfos(OutpatientPrintMasterInfo[] outpatientPrintMasterInfos)
    {
        this.outpatientPrintMasterInfos = outpatientPrintMasterInfos;
    }

    /**
     * 描述：设置平台ID
     *
     * @param platformId
     */
    public void setPlatformId(String platformId) {this.platformId = platformId;}

    /**
     * 描述：获取平台ID
     *
     * @return
     */
    public String getPlatformId() {return platformId;}

    /**
     * 描述【获取清单主信息列表出参】 创建OutPatientPrintGetMasterOutInfo实例
     */
    public OutPatientPrintGetMasterOutInfo()
    {

    }

    /**
     * 描述【获取清单主信息列表出参】 创建OutPatientPrintGetMasterOutInfo实例
     * @param rc
     *            the rc
     * @param errormsg
     *            the errormsg
     */
    public OutPatientPrintGetMasterOutInfo(String rc, String errormsg)
    {
        // This constructor is for error replies: the list and platformId stay null, so toString
        // takes its empty branch.
        this.rc = rc;
        this.errormsg = errormsg;
    }

    /**
     * 描述【获取清单主信息列表出参】 创建OutPatientPrintGetMasterOutInfo实例
     * @param rc
     *            the rc
     * @param outpatientPrintMasterInfos
     *            the outpatientPrintMasterInfos
     */
    public OutPatientPrintGetMasterOutInfo(String rc, OutpatientPrintMasterInfo[] outpatientPrintMasterInfos)
    {
        // This constructor is for success replies: errormsg and platformId stay null. The caller's
        // array is stored by reference, so later changes to it show through the getter.
        this.rc = rc;
        this.outpatientPrintMasterInfos = outpatientPrintMasterInfos;
    }

    /**
     * 描述【获取清单主信息列表出参】 将对象转换为字符串形式
     * 
     * @return the string
     */
    @Override
    public String toString()
    {
        // The buffer is local to one call, so the choice of StringBuffer or StringBuilder does not
        // change the output.
        StringBuffer sb = new StringBuffer();

        // A null list and a zero-length list print the same text. Logs cannot tell the two cases
        // apart.
        if (outpatientPrintMasterInfos == null || outpatientPrintMasterInfos.length == 0)
        {
            // This branch leaves out platformId, so a reply with an empty list never logs its
            // platform.
            return sb.append("【获取清单主信息列表】->【OutPatientPrintGetMasterOutInfo】：").append("rc=" + rc).append(", ").append("errormsg=" + errormsg).append(", ")
                    .append("outpatientPrintMasterInfos[]对象为空！").toString();
        }
        else
        {
            // Only the list length is logged, not its elements. For example, three records print
            // "outpatientPrintMasterInfos[].length=3" followed by platformId.
            return sb.append("【获取清单主信息列表】->【OutPatientPrintGetMasterOutInfo】：").append("rc=" + rc).append(", ").append("errormsg=" + errormsg).append(", ")
                    .append("outpatientPrintMasterInfos[].length=" + outpatientPrintMasterInfos.length).append(", ").append("platformId=" + platformId).toString();
        }
    }

}
