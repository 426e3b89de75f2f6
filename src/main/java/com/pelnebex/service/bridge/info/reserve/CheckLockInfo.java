/*
 * Carries the input for checking whether an appointment slot lock holds: the lock id, hospital id
 * and an extension string. It is a plain holder filled by the constructor or the setters. toString
 * gives a labelled JSON form for logs.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.util.JSONParser;

/**
 * 检查锁号入参对象
 */
public class CheckLockInfo implements Serializable
{

    /**
     * serialVersionUID
     * 
     */
    private static final long serialVersionUID = 225162468627070006L;

    /**
     * 锁号Id
     */
    private String checkLockId;
    /**
     * 医院编号
     */
    private String hospitalID;
    /**
     * 扩展字段
     */
    private String extInfo;

    public String getCheckLockId()
    {
        return checkLockId;
    }

    public void setCheckLockId(String checkLockId)
    {
        this.checkLockId = checkLockId;
    }

    public String getHospitalID()
    {
        return hospitalID;
    }

    public void setHospitalID(String hospitalID)
    {
        this.hospitalID = hospitalID;
    }

    public String getExtInfo()
    {
        return extInfo;
    }

    public void setExtInfo(String extInfo)
    {
        this.extInfo = extInfo;
    }

    /**
     * 带参构造函数
     * 
     * @param checkLockId
     * @param hospitalID
     * @param extInfo
     */
    public CheckLockInfo(String checkLockId, String hospitalID, String extInfo)
    {
        // Values are stored as passed, with no validation. The argument order is lock id, hospital
        // id, extension; swapping the first two would still compile.
        super();
        this.checkLockId = checkLockId;
        this.hospitalID = hospitalID;
        this.extInfo = extInfo;
    }

    /**
     * 默认构造函数
     */
    public CheckLockInfo()
    {
        super();
    }

    @Override
    public String toString()
    {
        StringBuffer strbuff = new StringBuffer();
        // The object is serialised to JSON as a whole, and the trailing CRLF ends the entry.
        strbuff.append("【检查锁号入参对象】->【CheckLockInfo】：").append(
                JSONParser.fromObject(CheckLockInfo.this)).append("\r\n");
        return strbuff.toString();
    }
}
