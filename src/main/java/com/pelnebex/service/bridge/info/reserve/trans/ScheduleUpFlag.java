/*
 * Adds no fields of its own to ReMessageInfo; the two-argument constructor just passes rc and
 * errormsg up to it.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.common.info.ReMessageInfo;

public class ScheduleUpFlag extends ReMessageInfo {

	private static final long serialVersionUID = 1L;

	public ScheduleUpFlag() {
	}

	public ScheduleUpFlag(String rc, String errormsg) {
		super(rc, errormsg);
	}
}
