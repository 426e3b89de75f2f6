/*
 * Serializable result of a check: a string code and its message, plus a resource type number, a
 * waternumber and a start and an end time. Every field is read and written through plain accessors
 * with no logic.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * Result of the channel and input checks (VerifyHelp): a code and its message.
 */
public class SourceOutInfo implements Serializable {
    private String code;
    private String errormsg;
    /**
     * This field is an int, so an instance whose setter was never called reads 0 here rather than
     * null, unlike the string fields.
     */
    private int resource_type;
    private String waternumber;
    /**
     * Both times are held as plain strings; nothing here parses them or checks their format or
     * order.
     */
    private String startTime;
    private String endTime;
    public String getCode()
    {
        return code;
    }
    public void setCode(String code)
    {
        this.code = code;
    }

    public String getErrormsg()
    {
        return errormsg;
    }
    public void setErrormsg(String errormsg)
    {
        this.errormsg = errormsg;
    }

    public int getResource_type()
    {
        return resource_type;
    }
    public void setResource_type(int resource_type)
    {
        this.resource_type = resource_type;
    }

    public String getWaternumber()
    {
        return waternumber;
    }
    public void setWaternumber(String waternumber)
    {
        this.waternumber = waternumber;
    }

    public String getStartTime()
    {
        return startTime;
    }
    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }
    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }
}
