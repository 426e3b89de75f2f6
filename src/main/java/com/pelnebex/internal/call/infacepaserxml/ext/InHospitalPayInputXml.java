/*
 * Builds request strings for in-hospital patient lookup and payment. The XML builders join fixed
 * tag text with field values, each passed through escapeXml so that &, <, >, and quotes in data
 * become entity references. The plain-text builder returns the query code alone. The payment
 * message nests the request fields under InHosPayInInfo and the bank transaction under transOut,
 * with several tags filled by constants rather than input. Nothing is shared between calls; every
 * method is static and works only on its argument.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.info.bank.BankTransactionOutInfo;
import com.pelnebex.internal.call.info.inhos.HisInHospitalPayInInfo;
import com.pelnebex.service.bridge.info.inhospitalpay.InHospitalGetPatientInInfo;

public class InHospitalPayInputXml {
	public static String inHospitalGetPatientInfoIxml(InHospitalGetPatientInInfo inInfo)
	{
		// The query code is sent as CardNO; the three Ext tags are always empty.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		stringBuffer.append("<CardInfo>");
		// escapeXml uses String.valueOf, so a null value appears as the text "null" in the tag.
		stringBuffer.append("<CardType>" + escapeXml(inInfo.getCardType()) + "</CardType>");
		stringBuffer.append("<CardNO>" + escapeXml(inInfo.getQueryCode()) + "</CardNO>");
		stringBuffer.append("<RedundCode>" + escapeXml(inInfo.getRedundCode()) + "</RedundCode>");
		stringBuffer.append("<Ext1></Ext1>");
		stringBuffer.append("<Ext2></Ext2>");
		stringBuffer.append("<Ext3></Ext3>");
		stringBuffer.append("</CardInfo>");
		return stringBuffer.toString();
	}

	/**
	 * Returns the query code as bare text with no XML declaration, tags or escaping.
	 */
	public static String ZninHospitalGetPatientInfoIxml(InHospitalGetPatientInInfo inInfo)
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(inInfo.getQueryCode());
		return stringBuffer.toString();
	}
	
	public static String inHospitalPaymentIxml(HisInHospitalPayInInfo inInfo){
		// The bank transaction object is required: if it is null, the first bankinfo call below
		// throws NullPointerException.
		BankTransactionOutInfo bankinfo = inInfo.getTransactionoutinfo();
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		sb.append("<HisInHosPayInInfo><InHosPayInInfo><HosPatientID>");
		sb.append(escapeXml(StringUtil.replaceNull(inInfo.getHosPatientID()))+"</HosPatientID>");
		sb.append("<HosCardNo>"+escapeXml(StringUtil.replaceNull(inInfo.getHosCardNo()))+"</HosCardNo>");
		sb.append("<Amount>"+escapeXml(StringUtil.replaceNull(inInfo.getAmount()))+"</Amount>");
		sb.append("<Aoper>"+escapeXml(StringUtil.replaceNull(inInfo.getAoper()))+"</Aoper>");
		sb.append("<Ext1>"+escapeXml(StringUtil.replaceNull(inInfo.getExt1()))+"</Ext1>");
		sb.append("<Ext2>"+escapeXml(StringUtil.replaceNull(inInfo.getExt2()))+"</Ext2>");
		sb.append("<Ext3>"+escapeXml(StringUtil.replaceNull(inInfo.getExt3()))+"</Ext3>");
		sb.append("<Ext4>"+escapeXml(StringUtil.replaceNull(inInfo.getExt4()))+"</Ext4>");
		sb.append("<Ext5>"+escapeXml(StringUtil.replaceNull(inInfo.getExt5()))+"</Ext5>");
		// The Ext6 tag takes its value from getExtInfo, not from a numbered Ext getter.
		sb.append("<Ext6>"+escapeXml(StringUtil.replaceNull(inInfo.getExtInfo()))+"</Ext6>");
		// ClearFlag is always 0; TransType and Amount are boxed first so replaceNull and escapeXml
		// receive objects.
		sb.append("</InHosPayInInfo><transOut><TransType>"+escapeXml(StringUtil.replaceNull(Integer.valueOf(bankinfo.getTransType())))+"</TransType><TackCardTranOutInfo><TranCode>"+escapeXml(StringUtil.replaceNull(bankinfo.getTranCode()))+"</TranCode><PlaceFlag>"+escapeXml(StringUtil.replaceNull(bankinfo.getPlaceFlag()))+"</PlaceFlag><ClearFlag>0</ClearFlag><BankFlag>"+escapeXml(StringUtil.replaceNull(bankinfo.getBankFlag()))+"</BankFlag><Amount>"+escapeXml(StringUtil.replaceNull(Double.valueOf(bankinfo.getAmount())))+"</Amount><TranCardNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getTranCardNum()))+"</TranCardNum>");
		sb.append("<Track2></Track2><Track3></Track3><CashierNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getCashierNum()))+"</CashierNum><CashPcNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getCashPcNum()))+"</CashPcNum><TermId>"+escapeXml(StringUtil.replaceNull(bankinfo.getTermId()))+"</TermId><ReferNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getReferNum()))+"</ReferNum><TraceNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getTraceNum()))+"</TraceNum><TrDateTime>"+escapeXml(StringUtil.replaceNull(bankinfo.getTrDateTime()))+"</TrDateTime>");
		// RetCode 0 and RetMsg 交易成功 are constants here, not values read from bankinfo.
		sb.append("<BatchNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getBatchNum()))+"</BatchNum><MerchantNum>"+escapeXml(StringUtil.replaceNull(bankinfo.getMerchantNum()))+"</MerchantNum><MerchantName>"+escapeXml(StringUtil.replaceNull(bankinfo.getMerchantName()))+"</MerchantName><AuthCode>"+escapeXml(StringUtil.replaceNull(bankinfo.getAuthCode()))+"</AuthCode><ExpiryDate>"+escapeXml(StringUtil.replaceNull(bankinfo.getExpiryDate()))+"</ExpiryDate><LgldocNo></LgldocNo><RetCode>0</RetCode><RetMsg>交易成功</RetMsg><BankName></BankName><CardType></CardType><ZoneNo></ZoneNo>");
		// The Org* tags are empty except OrgTrDateTime, which always carries the fixed value
		// 0001-01-01 00:00:00.
		sb.append("<CardTypeName>"+escapeXml(StringUtil.replaceNull(bankinfo.getCardTypeName()))+"</CardTypeName><BankCardType>"+escapeXml(StringUtil.replaceNull(bankinfo.getBankCardType()))+"</BankCardType><OrgReferNum></OrgReferNum><OrgTraceNum></OrgTraceNum><OrgBatchNum></OrgBatchNum><OrgTrDateTime>0001-01-01 00:00:00</OrgTrDateTime><Ext1>"+escapeXml(StringUtil.replaceNull(bankinfo.getExt1()))+"</Ext1><Ext2>"+escapeXml(StringUtil.replaceNull(bankinfo.getExt2()))+"</Ext2><Ext3>"+escapeXml(StringUtil.replaceNull(bankinfo.getExt3()))+"</Ext3><Ext4>"+escapeXml(StringUtil.replaceNull(bankinfo.getExt4()))+"</Ext4><Ext5>"+escapeXml(StringUtil.replaceNull(bankinfo.getExt5()))+"</Ext5></TackCardTranOutInfo>");
		// The chip card block is emitted with every tag empty, so the message always has the same
		// shape.
		sb.append("<ChipYBCardTranOutInfo><TradeCode></TradeCode><Iftrx_Sernb></Iftrx_Sernb><ZoneNo></ZoneNo><CHNSName></CHNSName><LgldocNo></LgldocNo><Balance></Balance><WorkTime></WorkTime><TrxserNo></TrxserNo><DrcardNo></DrcardNo><Amount1></Amount1><RetCode></RetCode><TransMsg></TransMsg><Ext1></Ext1><Ext2></Ext2><Ext3></Ext3><Ext4></Ext4><Ext5></Ext5></ChipYBCardTranOutInfo>");
		sb.append("</transOut></HisInHosPayInInfo>");
		return sb.toString();
	}

	/**
	 * Replaces the five XML special characters with entities, for example "A&B<1>" becomes
	 * "A&amp;B&lt;1&gt;"; every other character is copied unchanged.
	 */
	private static String escapeXml(Object value) {
		String text = String.valueOf(value);
		// Sized to the input length as a starting capacity; the builder grows when entities make
		// the output longer.
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&apos;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
