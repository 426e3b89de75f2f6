/*
 * Wraps a list of HosiptalOrderExtInfo objects so the whole list can be passed around as one
 * object.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.List;

public class ArrayOfHosiptalOrderExtInfo{
	private List<HosiptalOrderExtInfo> hosiptalorderExtInfo;

	public List<HosiptalOrderExtInfo> getHosiptalorderExtInfo() {
		return hosiptalorderExtInfo;
	}

	public void setHosiptalorderExtInfo(List<HosiptalOrderExtInfo> hosiptalorderExtInfo) {
		this.hosiptalorderExtInfo = hosiptalorderExtInfo;
	}

	/**
	 * This is the only constructor, so a list or null must be supplied, and the reference is
	 * stored as given rather than copied.
	 */
	public ArrayOfHosiptalOrderExtInfo(List<HosiptalOrderExtInfo> hosiptalorderExtInfo) {
		this.hosiptalorderExtInfo = hosiptalorderExtInfo;
	}
	
}
