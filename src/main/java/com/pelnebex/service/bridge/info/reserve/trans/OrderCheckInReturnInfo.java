/*
 * A ReMessageInfo reply under its own name; the constructor forwards rc and errormsg to the
 * parent.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.common.info.ReMessageInfo;

public class OrderCheckInReturnInfo extends ReMessageInfo {

	private static final long serialVersionUID = 1L;

	public OrderCheckInReturnInfo() {
	}

	public OrderCheckInReturnInfo(String rc, String errormsg) {
		super(rc, errormsg);
	}
}
