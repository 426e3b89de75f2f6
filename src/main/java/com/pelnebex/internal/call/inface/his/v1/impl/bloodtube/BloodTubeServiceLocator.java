/*
 * Axis client locator that builds SOAP stubs for the blood-tube service. The endpoint address
 * starts as a bus configuration value read when the locator is created, and setEndpointAddress can
 * replace it for stubs created later. Both getBloodTubeServiceSoap overloads and the
 * interface-based getPort build a BloodTubeServiceSoap_BindingStub tied to this locator and stamp
 * it with the current WSDD port name. Set the address and port name before asking for a stub.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.bloodtube;

import com.pelnebex.common.utils.VerifyHelp;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class BloodTubeServiceLocator extends Service implements BloodTubeService {

	public BloodTubeServiceLocator() {
	}


	public BloodTubeServiceLocator(EngineConfiguration config) {
		super(config);
	}

	public BloodTubeServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for BloodTubeServiceSoap
	private String BloodTubeServiceSoap_address = VerifyHelp.getBusConfig("booldtue_wsdl");

	/**
	 * Returns the address as currently stored: the configured value, unless
	 * setBloodTubeServiceSoapEndpointAddress or setEndpointAddress has replaced it.
	 */
	public String getBloodTubeServiceSoapAddress() {
		return BloodTubeServiceSoap_address;
	}

	// The WSDD service name defaults to the port name.
	private String BloodTubeServiceSoapWSDDServiceName = "BloodTubeServiceSoap";

	public String getBloodTubeServiceSoapWSDDServiceName() {
		return BloodTubeServiceSoapWSDDServiceName;
	}

	public void setBloodTubeServiceSoapWSDDServiceName(String name) {
		BloodTubeServiceSoapWSDDServiceName = name;
	}

	public BloodTubeServiceSoap_PortType getBloodTubeServiceSoap() throws ServiceException {
		URL endpoint;
		try {
			// A malformed stored address is reported as a ServiceException wrapping the
			// MalformedURLException, so no stub is built.
			endpoint = new URL(BloodTubeServiceSoap_address);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
		return getBloodTubeServiceSoap(endpoint);
	}

	public BloodTubeServiceSoap_PortType getBloodTubeServiceSoap(URL portAddress) throws ServiceException {
		try {
			BloodTubeServiceSoap_BindingStub _stub = new BloodTubeServiceSoap_BindingStub(portAddress, this);
			_stub.setPortName(getBloodTubeServiceSoapWSDDServiceName());
			return _stub;
		} catch (AxisFault e) {
			// An AxisFault while building the stub gives null rather than an exception, so callers
			// of this overload must check the result.
			return null;
		}
	}

	public void setBloodTubeServiceSoapEndpointAddress(String address) {
		BloodTubeServiceSoap_address = address;
	}

	public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		try {
			// Any interface assignable from the port type gets a fresh stub at the stored address.
			// Other interfaces fall through to the exception below.
			if (BloodTubeServiceSoap_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
				BloodTubeServiceSoap_BindingStub _stub = new BloodTubeServiceSoap_BindingStub(new URL(BloodTubeServiceSoap_address), this);
				_stub.setPortName(getBloodTubeServiceSoapWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			throw new ServiceException(t);
		}
		throw new ServiceException(
				"There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
	}

	public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		if ("BloodTubeServiceSoap".equals(inputPortName)) {
			return getBloodTubeServiceSoap();
		} else {
			// The name is not BloodTubeServiceSoap, so the stub is chosen by interface alone and
			// then relabelled with the full QName supplied.
			Remote _stub = getPort(serviceEndpointInterface);
			((Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public QName getServiceName() {
		return new QName("http://tempuri.org/", "BloodTubeService");
	}

	private HashSet ports = null;

	/**
	 * Built on the first call and reused after that. It holds only the single SOAP port.
	 */
	public Iterator getPorts() {
		if (ports == null) {
			ports = new HashSet();
			ports.add(new QName("http://tempuri.org/", "BloodTubeServiceSoap"));
		}
		return ports.iterator();
	}

	public void setEndpointAddress(String portName, String address) throws ServiceException {

		if ("BloodTubeServiceSoap".equals(portName)) {
			setBloodTubeServiceSoapEndpointAddress(address);
		} else { // Unknown Port Name
			// Only the port named BloodTubeServiceSoap is recognised, and any other name is
			// rejected with no change to the address.
			throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	public void setEndpointAddress(QName portName, String address) throws ServiceException {
		setEndpointAddress(portName.getLocalPart(), address);
	}


}
