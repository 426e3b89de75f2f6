package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * Pairs the rc string with an error message in a Serializable bean, with no checks on either
 * value.
 */
public class ReMessageInfo implements Serializable {
    private String rc;
    private String errormsg;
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

    public ReMessageInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }
    /**
     * Leaves errormsg null, so getErrormsg returns null.
     */
    public ReMessageInfo(String rc) {
        this.rc = rc;
    }

    public ReMessageInfo() {
    }
}
