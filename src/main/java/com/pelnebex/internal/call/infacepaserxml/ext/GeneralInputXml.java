/*
 * Builds the CardInfo request XML for looking up a patient by card. It copies six card fields from
 * the request into fixed child elements and passes each through escapeXml so that &, < and > in
 * the values cannot break the markup.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.GetPatientInInfo;

/**
 * 公用的xml链接字符串
 */
public class GeneralInputXml {
	
	
	/**
	 * 获取卡的病人信息
	 * @param inInfo
	 * @return
	 */
	public static String GetPatientInfoIxml(GetPatientInInfo inInfo){
		// getCardininfo() is called once for each field, so a null card object on inInfo fails
		// with NullPointerException before any text is returned.
		StringBuffer inputxml=new StringBuffer();
		inputxml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		inputxml.append("<CardInfo>");
			inputxml.append("<CardType>"+escapeXml(StringUtil.replaceNull(inInfo.getCardininfo().getCardType()))+"</CardType>");
			inputxml.append("<CardNO>"+escapeXml(StringUtil.replaceNull(inInfo.getCardininfo().getNumber()))+"</CardNO>");
			inputxml.append("<RedundCode>"+escapeXml(StringUtil.replaceNull(inInfo.getCardininfo().getRedundCode()))+"</RedundCode>");
			inputxml.append("<Ext1>"+escapeXml(StringUtil.replaceNull(inInfo.getCardininfo().getExt1()))+"</Ext1>");
			inputxml.append("<Ext2>"+escapeXml(StringUtil.replaceNull(inInfo.getCardininfo().getExt2()))+"</Ext2>");
			inputxml.append("<Ext3>"+escapeXml(StringUtil.replaceNull(inInfo.getCardininfo().getExt3()))+"</Ext3>");
		inputxml.append("</CardInfo>");
		return inputxml.toString();
	}
	
	/**
	 * String.valueOf turns a null into the text "null", so callers that may pass null wrap the
	 * value in replaceNull first. For example "A&B<1" becomes "A&amp;B&lt;1".
	 */
	static String escapeXml(Object value) {
		// Only &, < and > are replaced; quotes and every other character are copied unchanged,
		// which is enough for text placed between tags as in GetPatientInfoIxml.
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
