/*
 * JAX-RPC service contract for the blood-tube web service: it reports the SOAP endpoint address
 * and returns port stubs bound to that address or to a given URL.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.bloodtube;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface BloodTubeService extends Service {
	
	public String getBloodTubeServiceSoapAddress();

	public BloodTubeServiceSoap_PortType getBloodTubeServiceSoap() throws ServiceException;

	public BloodTubeServiceSoap_PortType getBloodTubeServiceSoap(URL portAddress) throws ServiceException;
	
}
