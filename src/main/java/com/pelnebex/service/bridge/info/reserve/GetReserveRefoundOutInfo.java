/*
 * Carries the result of a refund-list query keyed by patient: return code and error text, an array
 * of ReserveRefoundDetailInfo entries and a PageActionOut paging object. Constructors set either
 * just the code and message or also the array and, optionally, the paging object, and setters can
 * change any field later. toString yields log text whose long form, used only for a non-empty
 * array, adds the entry count and the paging object.
 */
package com.pelnebex.service.bridge.info.reserve;

import com.pelnebex.common.utils.CommonInfoConstant;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 根据患者id查询his挂号退号列表出参对象

 */
public class GetReserveRefoundOutInfo  implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String rc;
    private String errormsg;
    
    /**
     * Stored by reference exactly as passed to the constructor or setter; the constructors take it
     * under the parameter name refoundDetailInfo.
     */
    private ReserveRefoundDetailInfo[] reserveRefoundDetailInfo;
    private PageActionOut pageactionout;
    
    
    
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
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

   /**
    * @param rc 错误代码
    * @param errormsg 
    */
    public GetReserveRefoundOutInfo(String rc, String errormsg ) {
        // Array and paging stay null, so toString prints only rc, errormsg and the empty-array
        // notice.
        super();
        this.rc = rc;
        this.errormsg = errormsg;

    }
    /**
     * 空的构造
     */
    public  GetReserveRefoundOutInfo(){
        
    }

    /**
     * @return the reserveRefoundDetailInfo
     */
    public ReserveRefoundDetailInfo[] getReserveRefoundDetailInfo() {
        return reserveRefoundDetailInfo;
    }

    /**
     * @param reserveRefoundDetailInfo the reserveRefoundDetailInfo to set
     */
    public void setReserveRefoundDetailInfo(ReserveRefoundDetailInfo[] reserveRefoundDetailInfo) {
        this.reserveRefoundDetailInfo = reserveRefoundDetailInfo;
    }

     /**
     * @param rc
     * @param errormsg
     * @param refoundDetailInfo
     * @param pageactionout
     */
    public GetReserveRefoundOutInfo(String rc, String errormsg, ReserveRefoundDetailInfo[] refoundDetailInfo,
            PageActionOut pageactionout) {
        super();
        this.rc = rc;
        this.errormsg = errormsg;
        this.reserveRefoundDetailInfo = refoundDetailInfo;
        this.pageactionout = pageactionout;
    }
     /**
     * @param rc
     * @param errormsg
     * @param refoundDetailInfo
     */
    public GetReserveRefoundOutInfo(String rc, String errormsg, ReserveRefoundDetailInfo[] refoundDetailInfo) {
        // Leaves pageactionout null, which toString hands to JSONParser.fromObject when the array
        // is non-empty.
        super();
        this.rc = rc;
        this.errormsg = errormsg;
        this.reserveRefoundDetailInfo = refoundDetailInfo;
    }

    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        // A null array and a zero-length one both take this branch; the || stops before length is
        // read on null.
        if(this.reserveRefoundDetailInfo==null ||this.reserveRefoundDetailInfo.length==0 ){
            sb.append("【根据患者id查询his挂号退号列表 】->【GetReserveRefoundOutInfo】：");
            sb.append("rc="+rc).append(", ");
            sb.append("errormsg="+errormsg).append(", ");
            sb.append("ReserveRefoundDetailInfo[]对象为空！");
            
            
            return sb.toString();
        }
        
        sb.append("【根据患者id查询his挂号退号列表 】->【GetReserveRefoundOutInfo】：");
        sb.append("rc="+rc).append(", ");
        sb.append("errormsg="+errormsg).append(", ");
        // With five refund entries this appends "ReserveRefoundDetailInfo[].length=5, "; no entry
        // details are written.
        sb.append("ReserveRefoundDetailInfo[].length="+reserveRefoundDetailInfo.length).append(", ");
        // The CommonInfoConstant.logchangeline constant follows straight after the count, with no
        // platform id or extra info between them.
        sb.append(CommonInfoConstant.logchangeline);
        sb.append("分页对象pageactionout=")
        .append(JSONParser.fromObject(pageactionout));//编辑分页对象中文摘要
        
        return sb.toString();
    }


}
