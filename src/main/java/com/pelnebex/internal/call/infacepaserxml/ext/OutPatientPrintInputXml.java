/*
 * Builds request XML strings for outpatient invoice and charge-list queries from bridge info
 * objects. Each public static method appends a fixed UTF-8 declaration and element skeleton to a
 * StringBuffer and fills in only a few caller values. Each of those values first goes through
 * escapeXml, so markup characters in it become entity references; every other element is written
 * empty. The methods hold no state and can be called in any order, and each returned string is a
 * whole document.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.outpatientprint.OutPatientPrintGetMasterInInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfo;
import com.pelnebex.service.bridge.info.outpatientprint.OutpatientPrintMasterInfoExt;

public class OutPatientPrintInputXml {
	/**
	 * Replaces each of the five XML-reserved characters with its predefined entity and copies
	 * every other char unchanged, so "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;". The buffer
	 * starts at the input length and grows as entities lengthen the output. A null input returns
	 * null, which StringBuffer.append then writes as the text "null".
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer out = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				out.append("&amp;");
				break;
			case '<':
				out.append("&lt;");
				break;
			case '>':
				out.append("&gt;");
				break;
			case '"':
				out.append("&quot;");
				break;
			case '\'':
				out.append("&apos;");
				break;
			default:
				out.append(c);
			}
		}
		return out.toString();
	}
	/**
	 * 组织-获取发票列表 的 GetInvListIn xml
	 */
	public static String outPatientPrintGetMasterInfoIxml(
			OutPatientPrintGetMasterInInfo inInfo) {
		// GetInvListIn carries the query code as CardNo plus the start and end times. SecrityNo,
		// Userid, AdmInfo, PatAmt, BankTradeInfo, TransactionId, InvoiceNO and ExpStr are always
		// sent as empty elements. The times pass through StringUtil.replaceNull before escaping;
		// the query code goes straight to escapeXml.
		StringBuffer sb = new StringBuffer();
		sb
				.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>")
				.append("<GetInvListIn>")
				.append("<CardNo>")
				.append(escapeXml(inInfo.getQueryCode()))
				.append("</CardNo>")
				.append("<SecrityNo>")
				
				
				.append("</SecrityNo>")
				.append("<Userid>")
				
	
				.append("</Userid>")
				.append("<StartDate>").append(
						escapeXml(StringUtil.replaceNull(inInfo.getStartTime()))).append(
						"</StartDate>").append("<EndDate>").append(
						escapeXml(StringUtil.replaceNull(inInfo.getEndTime()))).append(
						"</EndDate>")
				
				.append("<AdmInfo>")
				.append(
						"")
				.append("</AdmInfo>")
				
				
				
				.append("<PatAmt>")
				.append(
						"")
				.append("</PatAmt>")
				
				.append("<BankTradeInfo>")
				.append(
						"")
				.append("</BankTradeInfo>")
				
				
				.append("<TransactionId>")
				.append(
						"")
				.append("</TransactionId>")
				
				
				.append("<InvoiceNO>")
				.append(
						"")
				.append("</InvoiceNO>")
				
				.append("<ExpStr>")
			
				
				
				
				.append(
						"")
				.append("</ExpStr>")
				.append("</GetInvListIn>");
		return sb.toString();
	}

	/**
	 * 组织-发票查询 的 InvoiceInfo xml（按查询码）
	 */
	public static String ZnoutPatientPrintGetMasterInfoIxml(
			OutPatientPrintGetMasterInInfo inInfo) {
		// InvoiceInfo keyed by the caller's query code as InvoiceId; Ext1 to Ext3 are always
		// empty. The overload below builds the same document from a master record.
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>").append(
				"<InvoiceInfo>").append("<InvoiceId>").append(
				escapeXml(inInfo.getQueryCode())).append("</InvoiceId>").append("<Ext1>")
				.append("").append("</Ext1>").append("<Ext2>").append("")
				.append("</Ext2>").append("<Ext3>").append("").append(
						"</Ext3>").append("</InvoiceInfo>");
		return sb.toString();
	}
	/**
	 * 组织-发票查询 的 InvoiceInfo xml（按发票号）
	 */
	public static String ZnoutPatientPrintGetMasterInfoIxml(OutpatientPrintMasterInfo masterInfo) {
		// Same InvoiceInfo document as the query-code overload, but InvoiceId is the master
		// record's receipt number.
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>").append(
				"<InvoiceInfo>").append("<InvoiceId>").append(
				escapeXml(masterInfo.getRcptNo())).append("</InvoiceId>").append("<Ext1>")
				.append("").append("</Ext1>").append("<Ext2>").append("")
				.append("</Ext2>").append("<Ext3>").append("").append(
						"</Ext3>").append("</InvoiceInfo>");
		return sb.toString();
	}

	/**
	 * DH_PrinterChargeListIn uses the same element sequence as GetInvListIn under a different
	 * root. Here InvoiceNO is filled from the record's receipt number, which
	 * OutPatientPrintGetMasterOutInfoOXml fills from PrtInvno, so a record taken from that parse
	 * can be passed straight in.
	 */
	public static String outPatientPrintGetDetailnfoExtIxml(
			OutpatientPrintMasterInfo masterInfo) {
		StringBuffer sb = new StringBuffer();
		sb
				.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>")
				.append("<DH_PrinterChargeListIn>")
				.append("<CardNo>")
				.append(escapeXml(masterInfo.getQueryCode()))
				.append("</CardNo>")
				.append("<SecrityNo>")
				
				
				.append("</SecrityNo>")
				.append("<Userid>")
				
	
				.append("</Userid>")
				.append("<StartDate>").append(
						escapeXml(StringUtil.replaceNull(masterInfo.getStartTime()))).append(
						"</StartDate>").append("<EndDate>").append(
						escapeXml(StringUtil.replaceNull(masterInfo.getEndTime()))).append(
						"</EndDate>")
				
				.append("<AdmInfo>")
				.append(
						"")
				.append("</AdmInfo>")
				
				
				
				.append("<PatAmt>")
				.append(
						"")
				.append("</PatAmt>")
				
				.append("<BankTradeInfo>")
				.append(
						"")
				.append("</BankTradeInfo>")
				
				
				.append("<TransactionId>")
				.append(
						"")
				.append("</TransactionId>")
				
				
				.append("<InvoiceNO>")
				.append(escapeXml(masterInfo.getRcptNo()))
				.append("</InvoiceNO>")
				
				.append("<ExpStr>")
			
				
				
				
				.append(
						"")
				.append("</ExpStr>")
				.append("</DH_PrinterChargeListIn>");
		return sb.toString();
	}
	
	
	
	
	/**
	 * Builds the same DH_PrinterChargeListIn document from the extended info type. InvoiceNO comes
	 * from getExt1 instead of a receipt-number field, and CardNo and the dates come from the
	 * extended object's own getters.
	 */
	public static String outPatientPrintGetDetailnfoExtIxml2(
			OutpatientPrintMasterInfoExt masterInfoExt) {
		StringBuffer sb = new StringBuffer();
		sb
				.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>")
				.append("<DH_PrinterChargeListIn>")
				.append("<CardNo>")
				.append(escapeXml(masterInfoExt.getQueryCode()))
				.append("</CardNo>")
				.append("<SecrityNo>")

				.append("</SecrityNo>")
				.append("<Userid>")

				.append("</Userid>")
				.append("<StartDate>").append(
						escapeXml(StringUtil.replaceNull(masterInfoExt.getStartTime())))
						.append("</StartDate>").append("<EndDate>").append(
								escapeXml(StringUtil.replaceNull(masterInfoExt.getEndTime())))
						.append("</EndDate>")

				.append("<AdmInfo>").append("").append("</AdmInfo>")

				.append("<PatAmt>").append("").append("</PatAmt>")

				.append("<BankTradeInfo>").append("").append("</BankTradeInfo>")

				.append("<TransactionId>").append("").append("</TransactionId>")

				.append("<InvoiceNO>").append(escapeXml(masterInfoExt.getExt1()))
				.append("</InvoiceNO>")

				.append("<ExpStr>")

				.append("").append("</ExpStr>")
				.append("</DH_PrinterChargeListIn>");
		return sb.toString();
	}
}
