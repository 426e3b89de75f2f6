package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * Holds an application error message plus a database error code and message in a Serializable
 * bean, filled by constructors or setters without checks.
 */
public class PubErrorMsgInInfo implements Serializable {
    private String appErrorMsg;
    private String dbErrorCode;
    private String dbErrorMsg;
    public String getAppErrorMsg()
    {
        return appErrorMsg;
    }
    public void setAppErrorMsg(String appErrorMsg)
    {
        this.appErrorMsg = appErrorMsg;
    }

    public String getDbErrorCode()
    {
        return dbErrorCode;
    }
    public void setDbErrorCode(String dbErrorCode)
    {
        this.dbErrorCode = dbErrorCode;
    }

    public String getDbErrorMsg()
    {
        return dbErrorMsg;
    }
    public void setDbErrorMsg(String dbErrorMsg)
    {
        this.dbErrorMsg = dbErrorMsg;
    }


    public PubErrorMsgInInfo(String appErrorMsg, String dbErrorCode, String dbErrorMsg) {
        this.appErrorMsg = appErrorMsg;
        this.dbErrorCode = dbErrorCode;
        this.dbErrorMsg = dbErrorMsg;
    }
    /**
     * Leaves dbErrorMsg null, since only the message and code are assigned; getDbErrorMsg then
     * returns null.
     */
    public PubErrorMsgInInfo(String appErrorMsg, String dbErrorCode) {
        this.appErrorMsg = appErrorMsg;
        this.dbErrorCode = dbErrorCode;
    }

    /**
     * Leaves all three fields null.
     */
    public PubErrorMsgInInfo() {
    }
}
