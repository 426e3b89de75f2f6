package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class UpdatePatientInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int cardType;

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	@Override
	public String toString() {
		return "【入参信息】->【UpdatePatientInInfo】：" + JSONParser.fromObject(this);
	}
}
