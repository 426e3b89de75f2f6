/*
 * Describes one refund entry: the ids of the refund and its order, the refund type, the amount,
 * the request and audit details, the refund mode, comments and a status. Three constructors cover
 * no values, every value except status, and every value, and setters can change any field
 * afterwards. toString builds a readable dump with the commons-lang ToStringBuilder.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BackfeeInfo {

    private String backfeeid;     //退费ID
    private String orderID;     //订单ID
    private int backfeetype;   //退费类型
    /**
     * Declared as Number, so it can hold an Integer, a Double, a BigDecimal or null. Callers
     * convert it with intValue(), doubleValue() or a similar method as they need.
     */
    private Number backfeemoney;      //退费单价
    private String requesttime;    //申请时间
    private String requestopertor;   //申请人
    private String audtime;     //审核时间
    private String audopertor;   //审核人
    private int audresult;       //审核结果
    private int backfeemode;     // 退费方式
    private String backfeecomments;    //退费备注
    /**
     * Only the twelve-argument constructor and setStatus assign it; otherwise it stays 0.
     */
    private int status;

    /**
     * Leaves the Strings and backfeemoney null and the ints 0.
     */
    public BackfeeInfo(){

    }

    /**
     * Takes the fields in declaration order, leaving out status, which therefore stays 0.
     */
    public BackfeeInfo(String backfeeid,String orderID,int backfeetype, Number backfeemoney, String requesttime, String requestopertor, String audtime, String audopertor, int audresult, int backfeemode, String backfeecomments) {
        this.backfeeid = backfeeid;
        this.orderID = orderID;
        this.backfeetype = backfeetype;
        this.backfeemoney = backfeemoney;
        this.requesttime = requesttime;
        this.requestopertor = requestopertor;
        this.audtime = audtime;
        this.audopertor = audopertor;
        this.audresult = audresult;
        this.backfeemode = backfeemode;
        this.backfeecomments = backfeecomments;
    }

    /**
     * Identical to the eleven-argument form, except that status is set from the last argument.
     */
    public BackfeeInfo(String backfeeid,String orderID,int backfeetype, Number backfeemoney, String requesttime, String requestopertor, String audtime, String audopertor, int audresult, int backfeemode, String backfeecomments,int status) {
        this.backfeeid = backfeeid;
        this.orderID = orderID;
        this.backfeetype = backfeetype;
        this.backfeemoney = backfeemoney;
        this.requesttime = requesttime;
        this.requestopertor = requestopertor;
        this.audtime = audtime;
        this.audopertor = audopertor;
        this.audresult = audresult;
        this.backfeemode = backfeemode;
        this.backfeecomments = backfeecomments;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBackfeeid() {
        return backfeeid;
    }

    public void setBackfeeid(String backfeeid) {
        this.backfeeid = backfeeid;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getBackfeetype() {
        return backfeetype;
    }

    public void setBackfeetype(int backfeetype) {
        this.backfeetype = backfeetype;
    }

    public Number getBackfeemoney() {
        return backfeemoney;
    }

    public void setBackfeemoney(Number backfeemoney) {
        this.backfeemoney = backfeemoney;
    }

    public String getRequesttime() {
        return requesttime;
    }

    public void setRequesttime(String requesttime) {
        this.requesttime = requesttime;
    }

    public String getRequestopertor() {
        return requestopertor;
    }

    public void setRequestopertor(String requestopertor) {
        this.requestopertor = requestopertor;
    }

    public String getAudtime() {
        return audtime;
    }

    public void setAudtime(String audtime) {
        this.audtime = audtime;
    }

    public String getAudopertor() {
        return audopertor;
    }

    public void setAudopertor(String audopertor) {
        this.audopertor = audopertor;
    }

    public int getAudresult() {
        return audresult;
    }

    public void setAudresult(int audresult) {
        this.audresult = audresult;
    }

    public int getBackfeemode() {
        return backfeemode;
    }

    public void setBackfeemode(int backfeemode) {
        this.backfeemode = backfeemode;
    }

    public String getBackfeecomments() {
        return backfeecomments;
    }

    public void setBackfeecomments(String backfeecomments) {
        this.backfeecomments = backfeecomments;
    }

    /**
     * With the default style, the output is the class name and identity hash followed by
     * name=value pairs in brackets. The pairs appear in the order they are appended here, not in
     * field order, and null values print as <null>.
     */
    @Override
    public String toString() {
        // Passing this lets the builder print the class name and identity hash before the fields.
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("status",status);
        builder.append("backfeecomments",backfeecomments);
        builder.append("backfeetype",backfeetype);
        builder.append("requestopertor",requestopertor);
        builder.append("audtime",audtime);
        builder.append("audopertor",audopertor);
        builder.append("requesttime",requesttime);
        builder.append("orderID",orderID);
        // A Number prints through its own toString, so a Double 12.5 prints as 12.5 and a
        // BigDecimal keeps its scale.
        builder.append("backfeemoney",backfeemoney);
        builder.append("backfeemode",backfeemode);
        builder.append("backfeeid",backfeeid);
        builder.append("audresult",audresult);
        return builder.toString();
    }

}
