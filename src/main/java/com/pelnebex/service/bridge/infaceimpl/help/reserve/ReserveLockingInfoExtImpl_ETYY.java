/*
 * Builds a GetAppointmentDetail XML request from a ReserveLockingInfo and a map of extra fields
 * and stores it on that object through setXml; the method itself returns null on every path. Each
 * value is escaped for the five XML special characters before being placed in its element.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.service.bridge.infaceimpl.help.reserve.inter.ReserveLockingInfoExtI;
import com.pelnebex.service.bridge.info.reserve.trans.ReserveLockingInfo;

import java.util.Map;

public class ReserveLockingInfoExtImpl_ETYY implements ReserveLockingInfoExtI {

	@Override
	public String setReserveLockingInfoExt(
			ReserveLockingInfo reserveLockingInfo, Map jsonMap) {

		// A null map or a map with exactly one entry skips building and leaves any existing XML
		// untouched; a map holding only patientid, for example, produces nothing.
		if (jsonMap == null || jsonMap.size() == 1)
			return null;

		StringBuilder sb = new StringBuilder();
		sb.append("<GetAppointmentDetail>");
		// <ChannelId>渠道号</ChannelId>
		sb.append("<ChannelId>").append(escapeXml(reserveLockingInfo.getReserveSource()))
				.append("</ChannelId>");
		// <ChannelRegistId>渠道唯一标识</ChannelRegistId>
		sb.append("<ChannelRegistId>").append(escapeXml(reserveLockingInfo.getPinkey()))
				.append("</ChannelRegistId>");
		// <OpDay>挂号日期</OpDay>
		sb.append("<OpDay>").append(escapeXml(reserveLockingInfo.getOrderTime())).append(
				"</OpDay>");
		// <PatientId>就诊人标识</PatientId>
		sb.append("<PatientId>").append(escapeXml(jsonMap.get("patientid"))).append(
				"</PatientId>");
		// <AppointType>预约类型</AppointType>
		sb.append("<AppointType>").append(escapeXml(jsonMap.get("appointtype"))).append(
				"</AppointType>");
		sb.append("</GetAppointmentDetail>");
		reserveLockingInfo.setXml(sb.toString());
		return null;
	}

	private static String escapeXml(Object value) {
		// String.valueOf turns a null into the text "null", so a missing map key or getter result
		// appears as that word inside the element.
		String s = String.valueOf(value);
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Each of &, <, >, double quote and single quote becomes its entity; every other
			// character passes through unchanged.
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
