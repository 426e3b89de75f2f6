/*
 * Axis client stub for a SOAP service with three string operations. A static table describes each
 * operation, and each public method passes its table index and arguments to invoke. invoke builds
 * a Call from the settings cached on the stub, sends SOAP 1.1 and casts or converts the reply to a
 * string. An endpoint must be set before any call.
 */
package com.pelnebex.internal.call.inface.his.v1.impl.bloodtube;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

/**
 * Axis client stub of the blood tube SOAP service (document/literal wrapped, namespace
 * http://tempuri.org/, SOAPAction http://tempuri.org/&lt;operation&gt;); built by
 * BloodTubeServiceLocator.
 */
public class BloodTubeServiceSoap_BindingStub extends Stub implements BloodTubeServiceSoap_PortType {

	private static final String NS = "http://tempuri.org/";

	private static final QName XSD_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");

	/**
	 * Order matters: indices 0, 1 and 2 are the op numbers used by the three public methods.
	 * Inserting or reordering entries would send one operation's name with another's arguments.
	 */
	static OperationDesc[] _operations = new OperationDesc[] {
			operation("payBillsGetBloodTube", "xml"),
			operation("sendBloodTubeInfotoHis", "mes"),
			operation("helloWorld", null) };

	/**
	 * A null paramName builds an operation with no parameter. Otherwise the operation gets one
	 * omittable string parameter, sent in the body rather than a header. Example:
	 * operation("helloWorld", null) gives no parameter and the result element helloWorldResult.
	 */
	private static OperationDesc operation(String name, String paramName) {
		OperationDesc oper = new OperationDesc();
		oper.setName(name);
		if (paramName != null) {
			ParameterDesc param = new ParameterDesc(new QName(NS, paramName), ParameterDesc.IN, XSD_STRING,
					String.class, false, false);
			param.setOmittable(true);
			oper.addParameter(param);
		}
		oper.setReturnType(XSD_STRING);
		oper.setReturnClass(String.class);
		oper.setReturnQName(new QName(NS, name + "Result"));
		oper.setStyle(Style.WRAPPED);
		oper.setUse(Use.LITERAL);
		return oper;
	}

	/**
	 * The endpoint is stored after the service is set, and invoke refuses to run without it.
	 */
	public BloodTubeServiceSoap_BindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		this(service);
		super.cachedEndpoint = endpointURL;
	}

	/**
	 * A null service gets a fresh Axis service, so the stub can run without a locator.
	 */
	public BloodTubeServiceSoap_BindingStub(javax.xml.rpc.Service service) throws AxisFault {
		if (service == null) {
			super.service = new org.apache.axis.client.Service();
		} else {
			super.service = service;
		}
		((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
	}

	/**
	 * Copies each setting cached on the stub (session, credentials, endpoint, timeout, port and
	 * extra properties) onto a new Call. Any failure is wrapped in an AxisFault.
	 */
	protected Call createCall() throws RemoteException {
		try {
			Call _call = super._createCall();
			if (super.maintainSessionSet) {
				_call.setMaintainSession(super.maintainSession);
			}
			if (super.cachedUsername != null) {
				_call.setUsername(super.cachedUsername);
			}
			if (super.cachedPassword != null) {
				_call.setPassword(super.cachedPassword);
			}
			if (super.cachedEndpoint != null) {
				_call.setTargetEndpointAddress(super.cachedEndpoint);
			}
			if (super.cachedTimeout != null) {
				_call.setTimeout(super.cachedTimeout);
			}
			if (super.cachedPortName != null) {
				_call.setPortName(super.cachedPortName);
			}
			Enumeration keys = super.cachedProperties.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				_call.setProperty(key, super.cachedProperties.get(key));
			}
			return _call;
		} catch (Throwable _t) {
			throw new AxisFault("Failure trying to get the Call object", _t);
		}
	}

	/**
	 * One SOAP call of operation number op with the given arguments; answers the string result.
	 */
	private String invoke(int op, Object[] args) throws RemoteException {
		// Checked first, so no Call is built when there is no address.
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		OperationDesc oper = _operations[op];
		Call _call = createCall();
		_call.setOperation(oper);
		_call.setUseSOAPAction(true);
		_call.setSOAPActionURI(NS + oper.getName());
		_call.setEncodingStyle(null);
		_call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
		_call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
		_call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
		_call.setOperationName(new QName(NS, oper.getName()));
		setRequestHeaders(_call);
		setAttachments(_call);
		// Axis may return a RemoteException as the result instead of throwing it, so it is
		// rethrown here.
		Object _resp = _call.invoke(args);
		if (_resp instanceof RemoteException) {
			throw (RemoteException) _resp;
		}
		extractAttachments(_call);
		// If the reply is not a String, the cast fails and JavaUtils.convert turns the reply into
		// one.
		try {
			return (String) _resp;
		} catch (Exception _exception) {
			return (String) JavaUtils.convert(_resp, String.class);
		}
	}

	public String payBillsGetBloodTube(String xml) throws RemoteException {
		return invoke(0, new Object[] { xml });
	}

	public String sendBloodTubeInfotoHis(String mes) throws RemoteException {
		return invoke(1, new Object[] { mes });
	}

	public String helloWorld() throws RemoteException {
		return invoke(2, new Object[] {});
	}
}
