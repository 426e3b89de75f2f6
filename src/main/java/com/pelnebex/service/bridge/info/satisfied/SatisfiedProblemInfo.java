/*
 * Holds one survey problem, its PID and PName, with the SatisfiedItemInfo items under it; the
 * items array is stored by reference and may be null, and no toString is defined.
 */
package com.pelnebex.service.bridge.info.satisfied;

import java.io.Serializable;

public class SatisfiedProblemInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private SatisfiedItemInfo[] items;
	private String PID;
	private String PName;

	public SatisfiedItemInfo[] getItems() {
		return items;
	}

	public void setItems(SatisfiedItemInfo[] items) {
		this.items = items;
	}

	public String getPID() {
		return PID;
	}

	public void setPID(String PID) {
		this.PID = PID;
	}

	public String getPName() {
		return PName;
	}

	public void setPName(String PName) {
		this.PName = PName;
	}
}
