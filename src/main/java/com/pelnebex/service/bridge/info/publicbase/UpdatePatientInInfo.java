/*
 * Carries a patient update request with a card type, a card number and an address, and prints
 * itself with an input-parameter label.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

import pnbclient.util.JSONParser;

public class UpdatePatientInInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As a primitive int, cardType reads 0 when it was never set, so an unset type can't be told
	 * apart from an explicit 0.
	 */
	private int cardType;
	private String cardNO;
	private String address;

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getCardNO() {
		return cardNO;
	}

	public void setCardNO(String cardNO) {
		this.cardNO = cardNO;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String toString() {
		return "【入参信息】->【UpdatePatientInInfo】：" + JSONParser.fromObject(this);
	}
}
