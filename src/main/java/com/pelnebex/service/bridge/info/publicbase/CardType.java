/*
 * Pairs a cardName with a cardType, both Strings, through plain getters and setters with no
 * checks.
 */
package com.pelnebex.service.bridge.info.publicbase;

import java.io.Serializable;

public class CardType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cardName;
	private String cardType;

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
}
