/*
 * Remote interface of the blood-tube SOAP service. Each operation takes at most one string payload
 * and returns the service's string reply, or throws RemoteException.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.bloodtube;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface BloodTubeServiceSoap_PortType extends Remote {
    /**
     * 获取出具条码信息
     */
    public String payBillsGetBloodTube(String xml) throws RemoteException;
    /**
     * 采样平台通知HIS采样结果
     */
	public String sendBloodTubeInfotoHis(String mes) throws RemoteException;
	public String helloWorld() throws RemoteException;
}
