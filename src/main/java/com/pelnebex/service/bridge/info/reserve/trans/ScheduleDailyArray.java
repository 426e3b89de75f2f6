/*
 * Wraps an array of ScheduleDailyInfoAll rows in one object; the one-argument constructor stores
 * the given array by reference, and the no-argument one leaves it null.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class ScheduleDailyArray {
	private ScheduleDailyInfoAll[]  scheduleDailyInfoAll;
	
	public ScheduleDailyInfoAll[] getScheduleDailyInfoAll() {
		return scheduleDailyInfoAll;
	}

	public void setScheduleDailyInfoAll(
			ScheduleDailyInfoAll[] scheduleDailyInfoAll) {
		this.scheduleDailyInfoAll = scheduleDailyInfoAll;
	}

	public ScheduleDailyArray(ScheduleDailyInfoAll[] scheduleDailyInfoAll) {
		super();
		this.scheduleDailyInfoAll = scheduleDailyInfoAll;
	}

	public ScheduleDailyArray() {
		super();
	}
	
}
