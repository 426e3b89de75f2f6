/*
 * Input for a detail lookup holding one report identifier, set by the one-argument constructor, by
 * the setter or, since the field is public, by direct assignment.
 */
package com.pelnebex.internal.call.info.pacsreport.v1;

import java.io.Serializable;

public class HisLisReportGetDetailInfoInInfo implements Serializable {

	private static final long serialVersionUID = -4272667364461963298L;
	// 检验报告的唯一标识
	public String ReportId;

	public String getReportId() {
		return ReportId;
	}

	public void setReportId(String reportId) {
		ReportId = reportId;
	}

	public HisLisReportGetDetailInfoInInfo() {
		super();
	}

	public HisLisReportGetDetailInfoInInfo(String reportId) {
		super();
		ReportId = reportId;
	}
}
