/*
 * Exercises the report, price, waiting-line and business-status service methods end to end through
 * call, and checks each JSON reply against demo rows. Every test sends a JSON body to one service
 * method and reads fields such as rc, errormsg and result arrays from the reply; these tests treat
 * rc "1" as success. The LIS test chains its calls, feeding the guid of a master record into the
 * detail lookup, and starts a local blood-tube server before the single-report call. The price
 * test edits the HIS price table directly and restores it in a finally block.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/** PACS and LIS reports, prices, waiting line, HIS business status (HIS stand-in stubs/his/reports.sql). */
public class ReportsTest extends HostCase {

	/**
	 * JDBC URL of the HIS database; only priceSyncAndList opens it, to change a price row and then
	 * restore it.
	 */
	private static final String HIS = "jdbc:mariadb://127.0.0.1:3307/his?user=root&password=";

	@Test
	public void pacsReports() throws Exception {
		JsonNode out = call("PacsReportService", "pacsReportGetGetListInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeType\":\"1\",\"queryCode\":\"100001\",\"startTime\":\"2026-01-01\",\"endTime\":\"2026-01-05\"}");
		// The reply is passed as the assertion message so that a failure shows the whole JSON; the
		// date window holds exactly one PACS report.
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals(1, out.get("pacsReportInfos").size());
		assertEquals("JC0001", out.get("pacsReportInfos").get(0).get("jcbgId").asText());
		assertEquals("胸部未见异常", out.get("pacsReportInfos").get(0).get("jcYJ").asText());
		// A card number absent from the HIS is refused with a message that repeats that number.
		assertEquals("HIS中未找到卡号999999的患者", call("PacsReportService", "pacsReportGetGetListInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeType\":\"1\",\"queryCode\":\"999999\"}").get("errormsg").asText());
		// codeType is present but queryCode is missing, so the query code is checked on its own.
		assertEquals("入参查询号码不能为空！", call("PacsReportService", "pacsReportGetGetListInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeType\":\"1\"}").get("errormsg").asText());
	}

	@Test
	public void lisReports() throws Exception {
		JsonNode out = call("PacsReportService", "lisReportGetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeType\":\"1\",\"queryCode\":\"100001\"}");
		assertEquals("张三", out.get("lisMasterInfos").get(0).get("patient_name").asText(), out.toString());
		assertEquals("2", out.get("lisMasterInfos").get(0).get("printCount").asText());
		out = call("PacsReportService", "lisReportGetMasterInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeType\":\"1\",\"queryCode\":\"100001\",\"startTime\":\"2026-01-04\",\"endTime\":\"2026-01-04\"}");
		// A one-day window narrows the LIS masters to a single record, and that record's guid
		// drives the next call.
		assertEquals(1, out.get("lisMasterInfos").size(), out.toString());
		JsonNode master = out.get("lisMasterInfos").get(0);
		assertEquals("血常规", master.get("jy_test_cause").asText());
		out = call("PacsReportService", "lisReportGetDetailInfo", auth(),
				"{\"hospitalID\":\"1001\",\"lisMasterInfo\":{\"guid\":\"" + master.get("guid").asText() + "\"}}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals(3, out.get("lisReportDetailInfos").size());
		assertEquals("11.2", out.get("lisReportDetailInfos").get(0).get("jyResult").asText());
		// An empty lisMasterInfo object carries no guid and is refused.
		assertEquals("获取检验明细失败,传入检验ID为空!", call("PacsReportService", "lisReportGetDetailInfo", auth(),
				"{\"hospitalID\":\"1001\",\"lisMasterInfo\":{}}").get("errormsg").asText());
		// With no time range in the body, card 100002 still finds no LIS report and gets the
		// no-report message.
		assertEquals("该时间段内没有检验报告", call("PacsReportService", "lisReportGetMasterInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeType\":\"1\",\"queryCode\":\"100002\"}").get("errormsg").asText());
		bloodtube.BloodTubeServer.start(8087); // the component address (CompAddress), where the LIS report component serves one report
		// This body spells the key hospitalId, where the other report calls use hospitalID.
		out = call("PacsReportService", "lisReportGetSinDetailInfo", auth(), "{\"hospitalId\":\"1001\",\"queryCode\":\"JY0001\"}");
		assertEquals("上呼吸道感染", out.get("detailinfo").get("ext1").asText(), out.toString());
		assertEquals("LIS中未找到检验报告JY0009", call("PacsReportService", "lisReportGetSinDetailInfo", auth(),
				"{\"hospitalId\":\"1001\",\"queryCode\":\"JY0009\"}").get("errormsg").asText());
	}

	@Test
	public void priceSyncAndList() throws Exception {
		try (Connection c = DriverManager.getConnection(HIS)) {
			// The HIS price is raised before the sync, so a drugPrice of 25.5000 shows that the
			// sync copied the new value.
			c.createStatement().execute("UPDATE price_item SET price = 25.5 WHERE item_code = 'Y0002'");
			try {
				assertEquals("1", call("OutpPriceService", "SyncOutpPriceList", auth(), "{\"hospitalId\":\"1001\",\"QueryItemType\":0}")
						.get("rc").asText());
				JsonNode out = call("OutpPriceService", "GetOutpPriceList", auth(), "{\"hospitalId\":\"1001\",\"CodeType\":\"1\",\"Code\":\"BLF\"}");
				assertEquals(1, out.get("listinfo").size(), out.toString());
				assertEquals("Y0002", out.get("listinfo").get(0).get("drugCode").asText());
				// Prices come back as text with four decimals, so 25.5 reads as 25.5000.
				assertEquals("25.5000", out.get("listinfo").get(0).get("drugPrice").asText());
				out = call("OutpPriceService", "GetOutpPriceList", auth(), "{\"hospitalId\":\"1001\",\"CodeType\":\"5\",\"Code\":\"胸部\",\"QueryItemType\":2}");
				assertEquals("80.0000", out.get("listinfo").get(0).get("drugPrice").asText(), out.toString());
			} finally {
				// Restores the HIS price and syncs again even when an assertion fails, so later
				// tests see the original price on both sides.
				c.createStatement().execute("UPDATE price_item SET price = 22.8 WHERE item_code = 'Y0002'");
				call("OutpPriceService", "SyncOutpPriceList", auth(), "{\"hospitalId\":\"1001\",\"QueryItemType\":0}");
			}
		}
		// This runs after the connection block has closed: an empty body is refused for lacking
		// the hospital id.
		assertEquals("入参院区ID不能为空！", call("OutpPriceService", "SyncOutpPriceList", auth(), "{}").get("errormsg").asText());
	}

	@Test
	public void waitingLine() throws Exception {
		JsonNode out = call("WaitingLineService", "GetWaitingDept", auth(), "{\"hospitalid\":\"1001\"}");
		JsonNode dept = out.get("waitinglineinfo").get(0);
		assertEquals("内科", dept.get("waitingDeptName").asText(), out.toString());
		// Joins total, current number and remaining into one string such as 4/2/2, so a single
		// assertion checks all three.
		assertEquals("4/2/2", dept.get("waitingTotalNum").asText() + "/" + dept.get("currentNumber").asText() + "/" + dept.get("reminNumber").asText());
		out = call("WaitingLineService", "GetWaitingDoctor", auth(), "{\"hospitalId\":\"1001\",\"waitingDeptCode\":\"D01\"}");
		assertEquals(2, out.get("getWaitingDoctorOutInfo").size(), out.toString());
		// Department D01 has two waiting doctors, and the first of them has one patient remaining.
		assertEquals("1", out.get("getWaitingDoctorOutInfo").get(0).get("reminNumber").asText());
		out = call("WaitingLineService", "GetWaitingPatient", auth(), "{\"hospitalId\":\"1001\",\"doctorCode\":\"DR01\"}");
		assertEquals(1, out.get("getwaitingpatientoutinfo").size(), out.toString());
		assertEquals("张三", out.get("getwaitingpatientoutinfo").get(0).get("patientName").asText());
		// A department with no doctor waiting today is refused with a message that names the
		// department.
		assertEquals("科室D09今日无候诊医生", call("WaitingLineService", "GetWaitingDoctor", auth(),
				"{\"hospitalId\":\"1001\",\"waitingDeptCode\":\"D09\"}").get("errormsg").asText());
		assertEquals("入参院区ID不能为空！", call("WaitingLineService", "GetWaitingDept", auth(), "{}").get("errormsg").asText());
	}

	@Test
	public void hisBusinessStatus() throws Exception {
		// Business type 3 gives a different reply for each of three transaction ids: success, not
		// succeeded, and not found.
		assertEquals("1", call("QueryHISMessageService", "QueryBusIsSuccess", auth(),
				"{\"hospitalID\":\"1001\",\"busType\":3,\"tranid\":\"T202601050001\"}").get("rc").asText());
		assertEquals("HIS业务未成功", call("QueryHISMessageService", "QueryBusIsSuccess", auth(),
				"{\"hospitalID\":\"1001\",\"busType\":3,\"tranid\":\"T202601050002\"}").get("errormsg").asText());
		assertEquals("HIS中未找到流水号T202601050003的业务", call("QueryHISMessageService", "QueryBusIsSuccess", auth(),
				"{\"hospitalID\":\"1001\",\"busType\":3,\"tranid\":\"T202601050003\"}").get("errormsg").asText());
		// Type 9 is not a supported business type, so even the successful transaction id is
		// refused.
		assertEquals("传入的业务类型不支持，请输入正确业务类型代码", call("QueryHISMessageService", "QueryBusIsSuccess", auth(),
				"{\"hospitalID\":\"1001\",\"busType\":9,\"tranid\":\"T202601050001\"}").get("errormsg").asText());
		// The same card gives rc 1 for business type 5 and rc 0 for type 3, so the visit check
		// depends on the type.
		assertEquals("1", call("QueryHISMessageService", "QueryPatientIsVisit", auth(),
				"{\"hospitalID\":\"1001\",\"busType\":5,\"cardType\":1,\"cardNumber\":\"100002\"}").get("rc").asText());
		assertEquals("0", call("QueryHISMessageService", "QueryPatientIsVisit", auth(),
				"{\"hospitalID\":\"1001\",\"busType\":3,\"cardType\":1,\"cardNumber\":\"100002\"}").get("rc").asText());
	}
}
