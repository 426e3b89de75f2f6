/*
 * Manual runner that builds a sample PACS report list query for one hospital, patient and time
 * window and sends it to PacsReportService under a fixed channel identity.
 */
package com.pelnebex.service.remote.impl;

import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

public class Test {
	public static void main(String[] args) {
		AuthInfo authInfo = new AuthInfo("124", "127.0.0.1");
		PacsReportGetGetListInInfo queryBuilder = new PacsReportGetGetListInInfo();
		queryBuilder.setHospitalID("10001");
		queryBuilder.setPatientId("8000000692");
		queryBuilder.setCodeType("3");
		queryBuilder.setQueryCode("8000000692");
		queryBuilder.setStartTime("2017-02-07 00:00:00");
		queryBuilder.setEndTime("2017-02-08 23:59:59");
		PacsReportService service = new PacsReportService();
		// The returned value is neither kept nor printed.
		service.pacsReportGetGetListInfo(authInfo, queryBuilder);
	}
}
