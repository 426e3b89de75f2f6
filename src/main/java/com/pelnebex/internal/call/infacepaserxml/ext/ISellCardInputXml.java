/*
 * Builds the request XML strings for selling a medical card. The checking and the selling request
 * produce identical SellCardInInfo documents from the same seventeen fields, so a field change
 * must be made in both. The bank variant nests those fields inside sellCardInfo and adds a TranOut
 * block made only of constant values. Every value goes through the private escapeXml, and only
 * PatientId is first passed through replaceNull.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.SellCardInInfo;

/**
 * 购卡拼xml串类
 */
public class ISellCardInputXml {
	
	/**
	 * 售医疗检测卡检测入参
	 * @param sellCardInInfo
	 * @return
	 */
	public static String SellMedicalCardCheckingIxml(SellCardInInfo sellCardInInfo){
		// sellCardInInfo must be non-null, because its getters are called directly.
		StringBuffer sb=new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		sb.append("<SellCardInInfo>");
		sb.append("<PatientId>"+escapeXml(StringUtil.replaceNull(sellCardInInfo.getPatientId()))+"</PatientId>");
		// Unlike PatientId, this and the following values skip replaceNull, so a null getter
		// result reaches String.valueOf and is written as text, for example <CardNO>null</CardNO>.
		sb.append("<CardNO>"+escapeXml(sellCardInInfo.getCardNO())+"</CardNO>");
		sb.append("<SellType>"+escapeXml(sellCardInInfo.getSellType())+"</SellType>");
		sb.append("<IDCardNum>"+escapeXml(sellCardInInfo.getIDCardNum())+"</IDCardNum>");
		sb.append("<YBCardNum>"+escapeXml(sellCardInInfo.getYBCardNum())+"</YBCardNum>");
		sb.append("<PatientName>"+escapeXml(sellCardInInfo.getPatientName())+"</PatientName>");
		sb.append("<Nation>"+escapeXml(sellCardInInfo.getNation())+"</Nation>");
		sb.append("<Gender>"+escapeXml(sellCardInInfo.getGender())+"</Gender>");
		sb.append("<Birthday>"+escapeXml(sellCardInInfo.getBirthday())+"</Birthday>");
		sb.append("<Address>"+escapeXml(sellCardInInfo.getAddress())+"</Address>");
		sb.append("<Rundcoderef>"+escapeXml(sellCardInInfo.getRundcoderef())+"</Rundcoderef>");
		sb.append("<AutoType>"+escapeXml(sellCardInInfo.getAutoType())+"</AutoType>");
		sb.append("<Aoper>"+escapeXml(sellCardInInfo.getAoper())+"</Aoper>");
		// Amount is written as its String.valueOf text whatever its type, with no number
		// formatting applied here.
		sb.append("<Amount>"+escapeXml(sellCardInInfo.getAmount())+"</Amount>");
		sb.append("<Ext1>"+escapeXml(sellCardInInfo.getExt1())+"</Ext1>");
		sb.append("<Ext2>"+escapeXml(sellCardInInfo.getExt2())+"</Ext2>");
		sb.append("<Ext3>"+escapeXml(sellCardInInfo.getExt3())+"</Ext3>");
		sb.append("</SellCardInInfo>");
		return sb.toString();
	}
	
	
	/**
	 * 售医疗卡入参
	 * @param sellCardInInfo
	 * @return
	 */
	public static String SellMedicalCardIxml(SellCardInInfo sellCardInInfo){
		// Produces the same document as SellMedicalCardCheckingIxml for the same input.
		StringBuffer sb=new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		sb.append("<SellCardInInfo>");
		sb.append("<PatientId>"+escapeXml(StringUtil.replaceNull(sellCardInInfo.getPatientId()))+"</PatientId>");
		sb.append("<CardNO>"+escapeXml(sellCardInInfo.getCardNO())+"</CardNO>");
		sb.append("<SellType>"+escapeXml(sellCardInInfo.getSellType())+"</SellType>");
		sb.append("<IDCardNum>"+escapeXml(sellCardInInfo.getIDCardNum())+"</IDCardNum>");
		sb.append("<YBCardNum>"+escapeXml(sellCardInInfo.getYBCardNum())+"</YBCardNum>");
		sb.append("<PatientName>"+escapeXml(sellCardInInfo.getPatientName())+"</PatientName>");
		sb.append("<Nation>"+escapeXml(sellCardInInfo.getNation())+"</Nation>");
		sb.append("<Gender>"+escapeXml(sellCardInInfo.getGender())+"</Gender>");
		sb.append("<Birthday>"+escapeXml(sellCardInInfo.getBirthday())+"</Birthday>");
		sb.append("<Address>"+escapeXml(sellCardInInfo.getAddress())+"</Address>");
		sb.append("<Rundcoderef>"+escapeXml(sellCardInInfo.getRundcoderef())+"</Rundcoderef>");
		sb.append("<AutoType>"+escapeXml(sellCardInInfo.getAutoType())+"</AutoType>");
		sb.append("<Aoper>"+escapeXml(sellCardInInfo.getAoper())+"</Aoper>");
		sb.append("<Amount>"+escapeXml(sellCardInInfo.getAmount())+"</Amount>");
		sb.append("<Ext1>"+escapeXml(sellCardInInfo.getExt1())+"</Ext1>");
		sb.append("<Ext2>"+escapeXml(sellCardInInfo.getExt2())+"</Ext2>");
		sb.append("<Ext3>"+escapeXml(sellCardInInfo.getExt3())+"</Ext3>");
		sb.append("</SellCardInInfo>");
		return sb.toString();
	}
	
	
	/**
	 * 售医疗卡交易卡入参
	 * @param sellCardInInfo
	 * @return
	 */
	public static String SellMedicalCardBankIxml(SellCardInInfo sellCardInInfo){
		// The getters are called in the same order as in the other two methods, so a null
		// sellCardInInfo fails with NullPointerException on the first field.
		StringBuffer sb=new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		// The root element differs from the other two methods: the card fields sit one level
		// deeper, in sellCardInfo, beside TranOut.
		sb.append("<SellCardPayBankInfo>");
		sb.append("<sellCardInfo>");
		sb.append("<PatientId>"+escapeXml(StringUtil.replaceNull(sellCardInInfo.getPatientId()))+"</PatientId>");
		sb.append("<CardNO>"+escapeXml(sellCardInInfo.getCardNO())+"</CardNO>");
		sb.append("<SellType>"+escapeXml(sellCardInInfo.getSellType())+"</SellType>");
		sb.append("<IDCardNum>"+escapeXml(sellCardInInfo.getIDCardNum())+"</IDCardNum>");
		sb.append("<YBCardNum>"+escapeXml(sellCardInInfo.getYBCardNum())+"</YBCardNum>");
		sb.append("<PatientName>"+escapeXml(sellCardInInfo.getPatientName())+"</PatientName>");
		sb.append("<Nation>"+escapeXml(sellCardInInfo.getNation())+"</Nation>");
		sb.append("<Gender>"+escapeXml(sellCardInInfo.getGender())+"</Gender>");
		sb.append("<Birthday>"+escapeXml(sellCardInInfo.getBirthday())+"</Birthday>");
		sb.append("<Address>"+escapeXml(sellCardInInfo.getAddress())+"</Address>");
		sb.append("<Rundcoderef>"+escapeXml(sellCardInInfo.getRundcoderef())+"</Rundcoderef>");
		sb.append("<AutoType>"+escapeXml(sellCardInInfo.getAutoType())+"</AutoType>");
		sb.append("<Aoper>"+escapeXml(sellCardInInfo.getAoper())+"</Aoper>");
		sb.append("<Amount>"+escapeXml(sellCardInInfo.getAmount())+"</Amount>");
		sb.append("<Ext1>"+escapeXml(sellCardInInfo.getExt1())+"</Ext1>");
		sb.append("<Ext2>"+escapeXml(sellCardInInfo.getExt2())+"</Ext2>");
		sb.append("<Ext3>"+escapeXml(sellCardInInfo.getExt3())+"</Ext3>");
		sb.append("</sellCardInfo>");
		
		// Nothing below depends on sellCardInInfo. The whole TranOut subtree is constant, with
		// empty elements and fixed values such as TransType 0 and RetCode 000, so every call
		// produces the same trailing text.
		sb.append("<TranOut>");
		sb.append("<TransType>0</TransType>");
		sb.append("<TackCardTranOutInfo>");
		sb.append("<TranCode></TranCode>");
		sb.append("<PlaceFlag>0</PlaceFlag>");
		sb.append("<ClearFlag>0</ClearFlag>");
		sb.append("<BankFlag>0</BankFlag>");
		// This Amount is the constant 0 and is separate from the sell Amount written inside
		// sellCardInfo above.
		sb.append("<Amount>0</Amount>");
		sb.append("<TranCardNum></TranCardNum>");
		sb.append("<Track2></Track2>");
		sb.append("<Track3></Track3>");
		sb.append("<CashierNum></CashierNum>");
		sb.append("<CashPcNum></CashPcNum>");
		sb.append("<TermId></TermId>");
		sb.append("<ReferNum></ReferNum>");
		sb.append("<TraceNum></TraceNum>");
		sb.append("<TrDateTime></TrDateTime>");
		sb.append("<BatchNum></BatchNum>");
		sb.append("<MerchantNum></MerchantNum>");
		sb.append("<MerchantName></MerchantName>");
		sb.append("<AuthCode></AuthCode>");
		sb.append("<ExpiryDate></ExpiryDate>");
		sb.append("<LgldocNo></LgldocNo>");
		sb.append("<RetCode>000</RetCode>");
		sb.append("<RetMsg>0</RetMsg>");
		sb.append("<BankName></BankName>");
		sb.append("<CardType></CardType>");
		sb.append("<ZoneNo></ZoneNo>");
		sb.append("<CardTypeName></CardTypeName>");
		sb.append("<BankCardType></BankCardType>");
		sb.append("<OrgReferNum></OrgReferNum>");
		sb.append("<OrgTraceNum></OrgTraceNum>");
		sb.append("<OrgBatchNum></OrgBatchNum>");
		sb.append("<OrgTrDateTime></OrgTrDateTime>");
		sb.append("<Ext1></Ext1>");
		sb.append("<Ext2></Ext2>");
		sb.append("<Ext3></Ext3>");
		sb.append("<Ext4></Ext4>");
		sb.append("<Ext5></Ext5>");
		sb.append("</TackCardTranOutInfo>");
		// A second sub-block under TranOut. Names such as ZoneNo, LgldocNo and Ext1 to Ext5 repeat
		// those in TackCardTranOutInfo under a different parent, so anything reading this XML must
		// select them by path, not by name alone.
		sb.append("<ChipYBCardTranOutInfo>");
		sb.append("<TradeCode></TradeCode>");
		sb.append("<Iftrx_Sernb></Iftrx_Sernb>");
		sb.append("<ZoneNo></ZoneNo>");
		sb.append("<CHNSName></CHNSName>");
		sb.append("<LgldocNo></LgldocNo>");
		sb.append("<Balance></Balance>");
		sb.append("<WorkTime></WorkTime>");
		sb.append("<TrxserNo></TrxserNo>");
		sb.append("<DrcardNo></DrcardNo>");
		sb.append("<Amount1>0</Amount1>");
		sb.append("<RetCode></RetCode>");
		sb.append("<TransMsg></TransMsg>");
		sb.append("<Ext1></Ext1>");
		sb.append("<Ext2></Ext2>");
		sb.append("<Ext3></Ext3>");
		sb.append("<Ext4></Ext4>");
		sb.append("<Ext5></Ext5>");
		sb.append("</ChipYBCardTranOutInfo>");
		sb.append("</TranOut>");
		sb.append("</SellCardPayBankInfo>");
		return sb.toString();
	}
	
	/**
	 * Follows the same rules as the escapeXml in GeneralInputXml, kept as a private copy, so a
	 * change to escaping must be made in every copy; "a<b" becomes "a&lt;b", and a null value
	 * becomes the text null.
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
