/*
 * Carries the input of a transaction record query (a start time, an end time and a source) as
 * unparsed Strings, and prints itself with an input-parameter label.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class TranRecordInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The times are plain text; nothing here checks their format or that startTime comes before
	 * endTime.
	 */
	private String endTime;
	private String source;
	private String startTime;

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	@Override
	public String toString() {
		return "【入参信息】->【TranRecordInInfo】：" + JSONParser.fromObject(this);
	}
}
