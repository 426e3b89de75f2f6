package com.pelnebex.common.info;

import java.io.Serializable;

/**
 * Carries extra text back from a check to its caller (the visit info of a locked order, or the
 * reason an order was cancelled).
 */
public class TransParent implements Serializable {
    /**
     * This starts as null, so a caller that reads it before a check has set it gets null.
     */
    private String extinfo;
    public String getExtinfo()
    {
        return extinfo;
    }
    public void setExtinfo(String extinfo)
    {
        this.extinfo = extinfo;
    }
}
