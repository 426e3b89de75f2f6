package com.pelnebex.service.bridge.info.reserve.trans;

/**
 * The reply of a HIS call in the appointment area: the generic code, message and value reply.
 */
public class ReturnValue extends com.pelnebex.service.bridge.info.publicbase.ReturnValue {

	/**
	 * Inside this package the bare name ReturnValue means this subclass, so the parent needs its
	 * full name.
	 */
	private static final long serialVersionUID = 1L;

}
