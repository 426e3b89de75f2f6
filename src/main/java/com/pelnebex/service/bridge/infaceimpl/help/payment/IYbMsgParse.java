/*
 * A contract with one method that returns a string for a key read against an XML string.
 */
package com.pelnebex.service.bridge.infaceimpl.help.payment;

public interface IYbMsgParse {
    public String getYbMsg(String key,String xml);
}
