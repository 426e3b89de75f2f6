/*
 * Carries the reply to a query for simple stop-order records. It holds a return code, an error
 * message, an array of StopOrderInfo entries, a paging output object and five spare string fields.
 * One of the constructors sets rc and errormsg and, optionally, the array and the paging object;
 * otherwise the no-argument constructor is filled through setters. toString builds a one-line log
 * summary that reports the array's length, not its contents.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.StopOrderInfo;

import java.io.Serializable;

import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class GetSimStopOrderOutInfo implements Serializable {
    private String rc;//返回码
    private String errormsg;//返回的错误信息
    /**
     * The getter and setter hand over this array reference itself, so a caller that changes the
     * returned array changes this object too.
     */
    private StopOrderInfo[] arrinfo;//简单的停诊订单对象数组
    private PageActionOutInfo pageout;//分页出参对象
    private String ext1;//备用字段
    private String ext2;//备用字段
    private String ext3;//备用字段
    private String ext4;//备用字段
    private String ext5;//备用字段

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

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public PageActionOutInfo getPageout() {
        return pageout;
    }

    public void setPageout(PageActionOutInfo pageout) {
        this.pageout = pageout;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public StopOrderInfo[] getArrinfo() {
        return arrinfo;
    }

    public void setArrinfo(StopOrderInfo[] arrinfo) {
        this.arrinfo = arrinfo;
    }

    /**
     * Short form for an error or empty reply: arrinfo and pageout stay null, so toString takes its
     * empty branch.
     */
    public GetSimStopOrderOutInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }

    public GetSimStopOrderOutInfo(String rc, String errormsg, StopOrderInfo[] arrinfo) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.arrinfo = arrinfo;
    }

    /**
     * Full form; pageout is printed by toString only when arrinfo has at least one entry.
     */
    public GetSimStopOrderOutInfo(String rc, String errormsg, StopOrderInfo[] arrinfo, PageActionOutInfo pageout) {
        this.rc = rc;
        this.errormsg = errormsg;
        this.arrinfo = arrinfo;
        this.pageout = pageout;
    }

    public GetSimStopOrderOutInfo() {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // A null array and a zero-length array are treated alike. Both print the "empty" message,
        // and in that case pageout is never printed.
        if (arrinfo == null || arrinfo.length == 0) {
            sb.append("【获取简单的停诊信息出参对象】->【GetSimStopOrderOutInfo】：")
                    .append("rc=" + this.rc).append(", ")
                    .append("errormsg=" + this.errormsg).append(", ")
                    .append("StopOrderInfo[]对象为空！");
            return sb.toString();
        } else {
            // With entries present, only the count is logged, so three entries print
            // "StopOrderInfo[].length=3". The logchangeline constant follows, then pageout
            // rendered by JSONParser.fromObject; a null pageout is passed to it unchanged.
            sb.append("【获取简单的停诊信息出参对象】->【GetSimStopOrderOutInfo】：")
                    .append("rc=" + this.rc).append(", ")
                    .append("errormsg=" + this.errormsg).append(", ")
                    .append("StopOrderInfo[].length=" + this.arrinfo.length).append(CommonInfoConstant.logchangeline)
                    .append("分页对象pageactionout=" + JSONParser.fromObject(this.pageout));

            return sb.toString();
        }
    }

}
