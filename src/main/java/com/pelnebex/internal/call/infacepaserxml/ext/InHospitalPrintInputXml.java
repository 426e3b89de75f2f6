/*
 * Builds request XML strings for in-hospital print queries by appending elements to a StringBuffer
 * in a fixed order. Each value read from an input object passes through StringUtil.replaceNull and
 * then escapeXml, so special characters become entities; constant values are written as literals
 * without escaping. The two getZnInHospitalPrintGetMasterInfoIxml overloads produce the same
 * InHosInventoryInInfo layout and differ only in which getters feed it. Java selects between them
 * by the argument's static type.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfo;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintGetMasterInfoExt;
import com.pelnebex.service.bridge.info.inpatientprint.InHospitalPrintMasterInfo;

public class InHospitalPrintInputXml {
	public static String InHospitalPrintGetDetailInfoExtIxml(
			InHospitalPrintGetMasterInfoExt in) {
		return null;
	}

	/**
	 * Builds a TYBankRefundInInfo document from print lookup input. Some source fields feed more
	 * than one element, as traced below.
	 */
	public static String getInHospitalPrintGetDetailInfoIxml(
			InHospitalPrintGetMasterInfo in) throws Exception {
		StringBuffer inxml = new StringBuffer();
		// The declaration names utf-8, but the method returns a Java String. The text matches that
		// declaration only if the caller encodes the result as UTF-8.
		inxml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		inxml.append("<TYBankRefundInInfo>");
		// RcptNo fills MerchantId here and ItemFlowNO below, so both carry the same escaped value.
		// For example, RcptNo A&1 gives <MerchantId>A&amp;1</MerchantId> and
		// <ItemFlowNO>A&amp;1</ItemFlowNO>.
		inxml.append("<MerchantId>").append(
				escapeXml(StringUtil.replaceNull(in.getRcptNo()))).append("</MerchantId>");
		inxml.append("<InHospitalNum>")
				.append(escapeXml(StringUtil.replaceNull(in.getInHosNum())))
				.append("</InHospitalNum>");
		inxml.append("<HisOperator>")
				.append(escapeXml(StringUtil.replaceNull(in.getPrintName())))
				.append("</HisOperator>");
		// PatientCard feeds both TranCardNum here and PatientID below.
		inxml.append("<TranCardNum>")
				.append(escapeXml(StringUtil.replaceNull(in.getPatientCard())))
				.append("</TranCardNum>");
		inxml.append("<ItemFlowNO>")
				.append(escapeXml(StringUtil.replaceNull(in.getRcptNo())))
				.append("</ItemFlowNO>");
		inxml.append("<StartDate>")
				.append(escapeXml(StringUtil.replaceNull(in.getInHosDate())))
				.append("</StartDate>");
		inxml.append("<EndDate>")
				.append(escapeXml(StringUtil.replaceNull(in.getOutHosDate())))
				.append("</EndDate>");
		inxml.append("<PatientID>")
				.append(escapeXml(StringUtil.replaceNull(in.getPatientCard())))
				.append("</PatientID>");
		// IsChoice is always written as an empty element, whatever the input holds.
		inxml.append("<IsChoice>").append("").append("</IsChoice>");
		// The Ext1 element carries RegisterNum rather than the input's own Ext1 value.
		inxml.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(in.getRegisterNum())))
				.append("</Ext1>");
		inxml.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(in.getExt2())))
				.append("</Ext2>");
		inxml.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(in.getExt3())))
				.append("</Ext3>");
		inxml.append("</TYBankRefundInInfo>");
		return inxml.toString();
	}

	/**
	 * Builds an InHospitalPatientInfo document in which the single CodeNum value fills
	 * HosPatientID, HosCardNo and MedicalCardNo alike.
	 */
	public static String getInHospitalPrintGetMasterInfoIxml(
			InHospitalPrintMasterInfo in) throws Exception {
		StringBuffer inxml = new StringBuffer();
		inxml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		inxml.append("<InHospitalPatientInfo>");
		inxml.append("<HosPatientID>")
				.append(escapeXml(StringUtil.replaceNull(in.getCodeNum())))
				.append("</HosPatientID>");
		inxml.append("<HosCardNo>")
				.append(escapeXml(StringUtil.replaceNull(in.getCodeNum())))
				.append("</HosCardNo>");
		inxml.append("<MedicalCardNo>")
				.append(escapeXml(StringUtil.replaceNull(in.getCodeNum())))
				.append("</MedicalCardNo>");
		// HosNature, Sex, DOB, HosBalance and Ext6 are fixed literals, not taken from the input.
		// They are written as empty, 0, 0001-01-01 00:00:00, 0 and empty respectively.
		inxml.append("<HosNature>").append("").append("</HosNature>");
		inxml.append("<IDCode>").append(escapeXml(StringUtil.replaceNull(in.getIdCard())))
				.append("</IDCode>");
		inxml.append("<Name>").append(escapeXml(StringUtil.replaceNull(in.getPatientName())))
				.append("</Name>");
		inxml.append("<Sex>").append("0").append("</Sex>");
		inxml.append("<DOB>").append("0001-01-01 00:00:00").append("</DOB>");
		inxml.append("<HosBalance>").append("0").append("</HosBalance>");
		inxml.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(in.getExt1())))
				.append("</Ext1>");
		inxml.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(in.getExt2())))
				.append("</Ext2>");
		inxml.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(in.getExt3())))
				.append("</Ext3>");
		inxml.append("<Ext4>").append(escapeXml(StringUtil.replaceNull(in.getExt4())))
				.append("</Ext4>");
		inxml.append("<Ext5>").append(escapeXml(StringUtil.replaceNull(in.getExt5())))
				.append("</Ext5>");
		inxml.append("<Ext6>").append("").append("</Ext6>");
		inxml.append("</InHospitalPatientInfo>");
		return inxml.toString();
	}

	/**
	 * 组装住院清单查询入参，发票号取Ext4，住院卡号取CodeNum
	 * @param in
	 * @return
	 * @throws Exception
	 */
	public static String getZnInHospitalPrintGetMasterInfoIxml(
			InHospitalPrintMasterInfo in) throws Exception {
		// Element order matches the other overload exactly, so the receiving side sees one layout
		// whichever input type is passed.
		StringBuffer inxml = new StringBuffer();
		inxml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		inxml.append("<InHosInventoryInInfo>");
		inxml.append("<InvoiceId>").append(
				escapeXml(StringUtil.replaceNull(in.getExt4()))).append("</InvoiceId>");
		inxml.append("<InHosCardNo>").append(
				escapeXml(StringUtil.replaceNull(in.getCodeNum()))).append(
				"</InHosCardNo>");
		inxml.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(in.getExt1())))
				.append("</Ext1>");
		inxml.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(in.getExt2())))
				.append("</Ext2>");
		inxml.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(in.getExt3())))
				.append("</Ext3>");
		inxml.append("</InHosInventoryInInfo>");
		return inxml.toString();
	}
	/**
	 * 组装住院清单查询入参，发票号取RcptNo，住院卡号取InHosNum
	 * @param in
	 * @return
	 * @throws Exception
	 */
	public static String getZnInHospitalPrintGetMasterInfoIxml(
			InHospitalPrintGetMasterInfo in) throws Exception {
		StringBuffer inxml = new StringBuffer();
		inxml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		inxml.append("<InHosInventoryInInfo>");
		inxml.append("<InvoiceId>").append(
				escapeXml(StringUtil.replaceNull(in.getRcptNo()))).append("</InvoiceId>");
		inxml.append("<InHosCardNo>").append(
				escapeXml(StringUtil.replaceNull(in.getInHosNum()))).append(
				"</InHosCardNo>");
		inxml.append("<Ext1>").append(escapeXml(StringUtil.replaceNull(in.getExt1())))
				.append("</Ext1>");
		inxml.append("<Ext2>").append(escapeXml(StringUtil.replaceNull(in.getExt2())))
				.append("</Ext2>");
		inxml.append("<Ext3>").append(escapeXml(StringUtil.replaceNull(in.getExt3())))
				.append("</Ext3>");
		inxml.append("</InHosInventoryInInfo>");
		return inxml.toString();
	}

	/**
	 * Replaces the five XML special characters with entities so text can go inside elements or
	 * quoted attributes. Null gives "", so callers get an empty element rather than the text
	 * "null". Example: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
	 */
	private static String escapeXml(String text) {
		if (text == null) {
			return "";
		}
		// The buffer starts at the input length and grows as entities lengthen the text. For
		// example, one & adds four characters.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Only these five characters are replaced. Every other character, non-ASCII included,
			// is copied unchanged, so the result is never shorter than the input.
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
