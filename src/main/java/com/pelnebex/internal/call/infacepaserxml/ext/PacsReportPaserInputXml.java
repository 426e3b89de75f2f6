/*
 * Builds XML request strings for report lookups from input info objects; each static method
 * appends a fixed document to a fresh StringBuffer and returns it as text. Two shapes appear:
 * DH_-rooted documents for check lists and details, and request/retrieveargs documents with
 * requestid 110. Caller-supplied text goes through StringUtil.replaceNull and then the private
 * escapeXml before insertion, so a value cannot close a tag early. The methods share no state and
 * may be called in any order.
 */
package com.pelnebex.internal.call.infacepaserxml.ext;

import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;

public class PacsReportPaserInputXml {
/**
 * 获取检验单数量XML闭台
 */
	public static String lisReportGetMasterInfoList(LisReportGetMasterInInfo queryLis){
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		xml.append("<DH_GetCheckListInInfo>");
		// The single query code fills both CardNo and IDCard, so the receiver can match on either.
		xml.append("<CardNo>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</CardNo>" );
		// debtor, name and ReportType are sent as empty elements rather than left out, which keeps
		// the element set fixed.
		xml.append("<debtor>"+""+"</debtor>");
		xml.append("<name>"+""+"</name>");
		xml.append("<IDCard>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</IDCard>");
		xml.append("<ReportType>"+""+"</ReportType>");
		// Days is not escaped; it is whatever DateUtils.getIntervalDaysByDate yields for the start
		// and end times read with the yyyy-MM-dd pattern, so times in another format depend on
		// that helper's handling.
		xml.append("<Days>"+DateUtils.getIntervalDaysByDate(queryLis.getStartTime(), queryLis.getEndTime(), "yyyy-MM-dd")+"</Days>");
		xml.append("</DH_GetCheckListInInfo>");
		return xml.toString();
	}
	/**
	 * 知脑获取影像报告List
	 */
	public static String ZnlisReportGetMasterInfoList(LisReportGetMasterInInfo queryLis){
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		xml.append("<request>");
		xml.append("<requestid>110</requestid>");
		xml.append("<retrieveargs>");
		// As in the DH list request, the query code fills both cardNo and idCard, while codeType
		// says which kind of code it is.
		xml.append("<cardNo>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</cardNo>" );
		xml.append("<cardType>"+escapeXml(StringUtil.replaceNull(queryLis.getCodeType()))+"</cardType>" );
		xml.append("<idCard>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</idCard>");
		// The patient name is taken from extInfo, not from a dedicated name field.
		xml.append("<patientName>"+escapeXml(StringUtil.replaceNull(queryLis.getExtInfo()))+"</patientName>");
		// Start and end times are copied as text with no reformatting, unlike the day count in the
		// DH list request.
		xml.append("<startTime>"+escapeXml(StringUtil.replaceNull(queryLis.getStartTime()))+"</startTime>");
		xml.append("<endTime>"+escapeXml(StringUtil.replaceNull(queryLis.getEndTime()))+"</endTime>");
		xml.append("</retrieveargs>");
		xml.append("</request>");
		return xml.toString();
	}
	/**
	 * 获取影像检查报告List
	 */
		public static String pacsReportGetGetListInfo(PacsReportGetGetListInInfo queryLis){
			StringBuffer xml = new StringBuffer();
			xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
			xml.append("<request>");
			xml.append("<requestid>110</requestid>");
			xml.append("<retrieveargs>");
			// The element order and sources match ZnlisReportGetMasterInfoList exactly; only the
			// input type differs.
			xml.append("<cardNo>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</cardNo>" );
			xml.append("<cardType>"+escapeXml(StringUtil.replaceNull(queryLis.getCodeType()))+"</cardType>" );
			xml.append("<idCard>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</idCard>");
			xml.append("<patientName>"+escapeXml(StringUtil.replaceNull(queryLis.getExtInfo()))+"</patientName>");
			xml.append("<startTime>"+escapeXml(StringUtil.replaceNull(queryLis.getStartTime()))+"</startTime>");
			xml.append("<endTime>"+escapeXml(StringUtil.replaceNull(queryLis.getEndTime()))+"</endTime>");
			xml.append("</retrieveargs>");
			xml.append("</request>");
			return xml.toString();
		}
	
	
	/**
	 * 获取检验单详细闭台
	 */
	public static String lisReportGetMasterInfoDetailsList(LisReportSinDetailsInInfo queryLis){
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		xml.append("<DH_GetCheckListDetailInInfo>");
		// The query code is sent as TSRowId, the only field of the detail request.
		xml.append("<TSRowId>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</TSRowId>" );
		xml.append("</DH_GetCheckListDetailInInfo>");
		return xml.toString();
	}
	/**
	 * LIS获取检验报告详细XML闭台
	 */
	public static String lisReportGetDetailInfoIXml(LisReportGetDetailInInfo queryLis){
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		xml.append("<DH_GetCheckListDetailInInfo>");
		// This builds the same document as lisReportGetMasterInfoDetailsList, but from a
		// LisReportGetDetailInInfo.
		xml.append("<TSRowId>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</TSRowId>" );
		xml.append("</DH_GetCheckListDetailInInfo>");
		return xml.toString();
	}
	/**
	 * 【知脑获取影像检查报告检查单详细XML】
	 */
	public static String  ZnlisReportGetDetailInfoIXml(LisReportGetDetailInInfo queryLis){
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		xml.append("<request>");
		xml.append("<requestid>110</requestid>");
		xml.append("<retrieveargs>");
		// The query code is sent as guid here, not as a card number.
		xml.append("<guid>"+escapeXml(StringUtil.replaceNull(queryLis.getQueryCode()))+"</guid>");
		xml.append("<patientId>"+escapeXml(StringUtil.replaceNull(queryLis.getPatientId()))+"</patientId>");
		// patientName and idCard are always sent empty, so only guid and patientId carry values.
		xml.append("<patientName></patientName>");
		xml.append("<idCard></idCard>");
		xml.append("</retrieveargs>");
		xml.append("</request>");
		return xml.toString();
	}

	/**
	 * Escapes the five XML special characters so a field value cannot break or inject markup into
	 * the request. Input is passed through String.valueOf, so a null becomes the text "null";
	 * callers run StringUtil.replaceNull first to avoid that. Example: a&b<c becomes a&amp;b&lt;c.
	 */
	private static String escapeXml(Object value) {
		String text = String.valueOf(value);
		// The buffer starts at the input length; each escape only adds characters, so it can grow
		// past that.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				// Every other character is copied unchanged, so "abc" comes back as "abc".
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	
}
