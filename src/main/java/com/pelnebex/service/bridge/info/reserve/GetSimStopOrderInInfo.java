/*
 * Holds the request for simple clinic-stop information: hospital id, order id, booking source,
 * begin and end dates kept as strings, a PageActionInInfo paging request, an extension string and
 * three more strings, ext1 to ext3. Two constructors differ only in whether extInfo is passed, and
 * a no-argument constructor leaves every field to the setters. toString serializes the whole
 * object with JSONParser.fromObject after a fixed label.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.util.JSONParser;

/**
 * <p>Title: GetSimStopOrderInInfo.java</p>
 * <p>Description:获取简单的停诊信息入参对象</p>
 * */
public class GetSimStopOrderInInfo implements Serializable {

    /**
     * 医院Id
     */
    private String hospitalId;

    /**
     * 订单号
     */
    private String orderid;

    /**
     * 预约来源
     */
    private String reserveSource;

    /**
     * 开始时间
     */
    private String beginDate;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 分页对象
     */
    private PageActionInInfo pagein;

    /**
     * 扩展信息
     */
    private String extInfo;

    /**
     * ext1, ext2 and ext3 have no constructor argument, so they are null until setExt1, setExt2 or
     * setExt3 is called.
     */
    private String ext1;

    private String ext2;

    private String ext3;

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getReserveSource() {
        return reserveSource;
    }

    public void setReserveSource(String reserveSource) {
        this.reserveSource = reserveSource;
    }

    /**
     * Dates are plain strings; this class checks neither their format nor that beginDate comes
     * before endDate.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public PageActionInInfo getPagein() {
        return pagein;
    }

    public void setPagein(PageActionInInfo pagein) {
        this.pagein = pagein;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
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
     * Leaves extInfo, ext1, ext2 and ext3 null.
     */
    public GetSimStopOrderInInfo(String hospitalId, String orderid, String reserveSource, String beginDate, String endDate, PageActionInInfo pagein) {
        this.hospitalId = hospitalId;
        this.orderid = orderid;
        this.reserveSource = reserveSource;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.pagein = pagein;
    }

    /**
     * Same as the six-argument constructor plus extInfo; ext1 to ext3 still stay null.
     */
    public GetSimStopOrderInInfo(String hospitalId, String orderid, String reserveSource, String beginDate, String endDate, PageActionInInfo pagein, String extInfo) {
        this.hospitalId = hospitalId;
        this.orderid = orderid;
        this.reserveSource = reserveSource;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.pagein = pagein;
        this.extInfo = extInfo;
    }

    public GetSimStopOrderInInfo() {
    }

    @Override
    public String toString() {
    	return "【"+"获取简单的停诊信息入参对象"+"】->"
				+"【"+GetSimStopOrderInInfo.class.getSimpleName()+"】："
				+JSONParser.fromObject(this)+"\r\n";
    }
}
