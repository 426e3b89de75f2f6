/*
 * Builds a CardInfo request for card signing from the card type and number in an AllCardInfo,
 * leaving RedundCode and Ext1 to Ext3 as empty elements.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.service.bridge.info.publicbase.AllCardInfo;
import com.pelnebex.service.bridge.info.publicbase.AllCardSignInfo;

public class ISigningInputXml {
	
	
	/**
	 * 签约卡检测入参
	 * @param allCardInfo
	 * @return
	 */
	public static String CheckCardSignIxml(AllCardInfo allCardInfo){
		return null;
	}
	
	
	/**
	 * 签约卡入参
	 * @param allCardInfo
	 * @return
	 */
	public static String CardSignPatientIxml(AllCardInfo allCardInfo){
		StringBuffer sb=new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		sb.append("<CardInfo>");
		// Neither value is passed through replaceNull, so a null type or number is written as the
		// text null.
		sb.append("<CardType>"+escapeXml(allCardInfo.getCardType())+"</CardType>");
		sb.append("<CardNO>"+escapeXml(allCardInfo.getCardNO())+"</CardNO>");
		sb.append("<RedundCode></RedundCode>");
		sb.append("<Ext1></Ext1>");
		sb.append("<Ext2></Ext2>");
		sb.append("<Ext3></Ext3>");
		sb.append("</CardInfo>");
		return sb.toString();
	}
	
	
	/**
	 * 签约新病人入参
	 * @param allCardSignInfo
	 * @return
	 */
	public static String CardSignNewPatientIxml(AllCardSignInfo allCardSignInfo){
		return null;
	}
	
	
	/**
	 * 签约绑定病人入参
	 * @param allCardSignInfo
	 * @return
	 */
	public static String CardSignBindPatientIxml(AllCardSignInfo allCardSignInfo){
		return null;
	}
	
	/**
	 * A private copy of the three-character escaping used by the other builders: &, < and > become
	 * entities and the rest is copied, so "1&2" is written as "1&amp;2".
	 */
	private static String escapeXml(Object value) {
		String text = String.valueOf(value);
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
	
}
