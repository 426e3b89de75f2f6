/*
 * Serializable holder of a return code and its error text, plus two free text slots; it is built
 * empty and filled through setters, or filled in one step by the two-argument constructor.
 */
package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * Plain reply of a job without data: a return code and its message.
 */
public class ReturnMsgInfo implements Serializable {
    private String rc;
    private String errormsg;
    private String ext1;
    private String ext2;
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

    public String getExt1()
    {
        return ext1;
    }
    public void setExt1(String ext1)
    {
        this.ext1 = ext1;
    }

    public String getExt2()
    {
        return ext2;
    }
    public void setExt2(String ext2)
    {
        this.ext2 = ext2;
    }

    /**
     * Sets only the code and the message; ext1 and ext2 stay null.
     */
    public ReturnMsgInfo(String rc, String errormsg) {
        this.rc = rc;
        this.errormsg = errormsg;
    }

    /**
     * The no-argument form leaves every field null, for code that fills the object through its
     * setters.
     */
    public ReturnMsgInfo() {
    }
}
