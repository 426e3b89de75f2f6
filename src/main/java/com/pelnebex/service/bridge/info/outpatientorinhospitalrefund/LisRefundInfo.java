/*
 * Declares no fields or methods, so it carries no state of its own beyond its fixed version id.
 */
package com.pelnebex.service.bridge.info.outpatientorinhospitalrefund;

import java.io.Serializable;

public class LisRefundInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
