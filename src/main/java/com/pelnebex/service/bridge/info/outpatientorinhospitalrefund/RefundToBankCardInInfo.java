/*
 * Holds no fields; toString returns its literal label and class name followed by whatever
 * JSONParser.fromObject yields for an object with no properties.
 */
package com.pelnebex.service.bridge.info.outpatientorinhospitalrefund;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class RefundToBankCardInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "【入参信息】->【RefundToBankCardInInfo】：" + JSONParser.fromObject(this);
	}
}
