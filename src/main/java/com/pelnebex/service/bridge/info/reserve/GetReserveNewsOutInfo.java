/*
 * Carries the outcome of a reservation-news or order-record query: return code and error text, an
 * array of ReserveOrderDetailInfo entries, a PageActionOut paging object and a platform id. Three
 * constructors cover the error-only, records-only and records-with-paging cases, and setters can
 * fill or replace any field afterwards. toString renders the object for logs, printing only rc and
 * errormsg when the order array is null or empty, and adding the array length, platform id and
 * paging object otherwise.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 获取预约动态信息：【获取预约动态信息/预约订单记录】出参对象

 */
public class GetReserveNewsOutInfo  implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String rc;
    private String errormsg;
    private ReserveOrderDetailInfo[] orderDetailInfo;
    private PageActionOut pageactionout;
    private String platformId;
    
    
    
    /**
     * @return the rc
     */
    public String getRc() {
        return rc;
    }

    /**
     * @param rc the rc to set
     */
    public void setRc(String rc) {
        this.rc = rc;
    }

    /**
     * @return the errormsg
     */
    public String getErrormsg() {
        return errormsg;
    }

    /**
     * @param errormsg the errormsg to set
     */
    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * @return the pageactionout
     */
    public PageActionOut getPageactionout() {
        return pageactionout;
    }

    /**
     * @param pageactionout the pageactionout to set
     */
    public void setPageactionout(PageActionOut pageactionout) {
        this.pageactionout = pageactionout;
    }

    /**
     * @return the platformId
     */
    public String getPlatformId() {
        return platformId;
    }

    /**
     * @param platformId the platformId to set
     */
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        // Static accessor for the serialization version constant; it reads no instance state.
        return serialVersionUID;
    }

   /**
    * @param rc 错误代码
    * @param errormsg 
    */
    public GetReserveNewsOutInfo(String rc, String errormsg) {
        // Error-only result: orderDetailInfo stays null, so toString uses its short form unless
        // setOrderDetailInfo is called later.
        super();
        this.rc = rc;
        this.errormsg = errormsg;
    }
    /**
     * 空的构造
     */
    public  GetReserveNewsOutInfo(){
        
    }

    /**
     * @return the orderDetailInfo
     */
    public ReserveOrderDetailInfo[] getOrderDetailInfo() {
        return orderDetailInfo;
    }

    /**
     * @param orderDetailInfo the orderDetailInfo to set
     */
    public void setOrderDetailInfo(ReserveOrderDetailInfo[] orderDetailInfo) {
        this.orderDetailInfo = orderDetailInfo;
    }

     /**
     * @param rc
     * @param errormsg
     * @param orderDetailInfo
     * @param pageactionout
     */
    public GetReserveNewsOutInfo(String rc, String errormsg, ReserveOrderDetailInfo[] orderDetailInfo,
            PageActionOut pageactionout) {
        // platformId is not a parameter and stays null here, so a non-empty array makes toString
        // print "platformId=null".
        super();
        this.rc = rc;
        this.errormsg = errormsg;
        this.orderDetailInfo = orderDetailInfo;
        this.pageactionout = pageactionout;
    }
     /**
     * @param rc
     * @param errormsg
     * @param orderDetailInfo
     */
    public GetReserveNewsOutInfo(String rc, String errormsg, ReserveOrderDetailInfo[] orderDetailInfo) {
        // pageactionout stays null here; with a non-empty array toString still passes that null to
        // JSONParser.fromObject.
        super();
        this.rc = rc;
        this.errormsg = errormsg;
        this.orderDetailInfo = orderDetailInfo;
    }

    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        // Short-circuit || keeps length from being read on a null array; a zero-length array is
        // treated the same as null.
        if(this.orderDetailInfo==null ||this.orderDetailInfo.length==0 ){
            sb.append("【获取预约动态信息/预约订单记录出参对象】->【GetReserveNewsOutInfo】：");
            sb.append("rc="+rc).append(", ");
            sb.append("errormsg="+errormsg).append(", ");
            sb.append("ReserveOrderDetailInfo[]对象为空！");
            
            
            return sb.toString();
        }
        
        sb.append("【获取预约动态信息/预约订单记录出参对象】->【GetReserveNewsOutInfo】：");
        sb.append("rc="+rc).append(", ");
        sb.append("errormsg="+errormsg).append(", ");
        // Only the count is logged; two orders give "ReserveOrderDetailInfo[].length=2, ", never
        // the order contents.
        sb.append("ReserveOrderDetailInfo[].length="+orderDetailInfo.length).append(", ");
        sb.append("platformId="+platformId)
        .append(CommonInfoConstant.logchangeline);
        sb.append("分页对象pageactionout=")
        .append(JSONParser.fromObject(pageactionout));//编辑分页对象中文摘要
        
        return sb.toString();
    }


}
