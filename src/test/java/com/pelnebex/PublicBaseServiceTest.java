/*
 * Calls the PublicBaseService lookups and jobs through HostCase with the auth() credentials and
 * checks the JSON answers against demo data for hospital 1001. For the refund notice and data
 * collection it also reads the platform database over JDBC. Each error case compares only the
 * errormsg text. refundNotice and collectData write to platform tables, so their SQL checks depend
 * on the rows those calls create or change.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

public class PublicBaseServiceTest extends HostCase {

	/**
	 * JDBC URL of the platform database that refundNotice and collectData open directly, beside
	 * the service calls.
	 */
	private static final String PLATFORM = "jdbc:mariadb://127.0.0.1:3307/pelnebex?user=root&password=";

	/**
	 * Every lookup here goes to PublicBaseService with the auth() credentials; in is the JSON body
	 * as text.
	 */
	private static JsonNode pb(String method, String in) throws Exception {
		return call("PublicBaseService", method, auth(), in);
	}

	/**
	 * Answers the first column of the first row as text, or null when the query returns no row;
	 * any later rows are ignored.
	 */
	private static String query(Connection c, String sql) throws Exception {
		ResultSet rs = c.createStatement().executeQuery(sql);
		return rs.next() ? rs.getString(1) : null;
	}

	@Test
	public void departsDoctorsDetailsPartTimes() throws Exception {
		JsonNode out = pb("RegisterGetDeparts", "{\"hospitalID\":\"1001\",\"BusType\":\"2\",\"level\":\"1\"}");
		// The response text is the failure message, so a mismatch shows the whole answer rather
		// than only the compared field.
		assertEquals(1, out.get("departList").size(), out.toString());
		assertEquals("儿科", out.get("departList").get(0).get("departName").asText());
		assertEquals("3", out.get("departList").get(0).get("doctCount").asText());
		// Level 2 with parentCode 30 lists the departments under that code; the second of them is
		// checked.
		out = pb("RegisterGetDeparts", "{\"hospitalID\":\"1001\",\"BusType\":\"2\",\"level\":\"2\",\"parentCode\":\"30\"}");
		assertEquals("小儿外科", out.get("departList").get(1).get("departName").asText());
		out = pb("RegisterGetDoctorList", "{\"hospitalID\":\"1001\",\"BusType\":\"2\",\"departCode\":\"301\"}");
		assertEquals(2, out.get("doctorList").size(), out.toString());
		assertEquals("赵明", out.get("doctorList").get(0).get("doctorName").asText());
		assertEquals("8", out.get("doctorList").get(0).get("registerLeave").asText());
		out = pb("RegisterGetDoctorDetails", "{\"hospitalID\":\"1001\",\"deptCode\":\"301\",\"doctorNo\":\"DR301\"}");
		assertEquals("主任医师", out.get("doctorTitle").asText(), out.toString());
		assertEquals("小儿内科", out.get("deptName").asText());
		// This method is sent HospitalID and DoctorNo with capitals, unlike the hospitalID of the
		// other lookups.
		out = pb("RegisterGetPartTimeList", "{\"HospitalID\":\"1001\",\"DoctorNo\":\"DR301\"}");
		assertEquals(3, out.get("partTimeList").size(), out.toString());
		// The second part time of DR301 has a leaveCount of 0, and the third starts at 14:00.
		assertEquals(0, out.get("partTimeList").get(1).get("leaveCount").asInt());
		assertEquals("14:00", out.get("partTimeList").get(2).get("startTime").asText());
	}

	@Test
	public void lookupChecks() throws Exception {
		// Each check sends a body lacking one required key, or naming the unknown doctor DR999,
		// and compares only the errormsg text.
		assertEquals("入参科室代码不能为空！", pb("RegisterGetDoctorDetails", "{\"hospitalID\":\"1001\"}").get("errormsg").asText());
		assertEquals("入参医生ID不能为空！", pb("RegisterGetPartTimeList", "{\"HospitalID\":\"1001\"}").get("errormsg").asText());
		assertEquals("获取当日挂号分时信息失败！",
				pb("RegisterGetPartTimeList", "{\"HospitalID\":\"1001\",\"DoctorNo\":\"DR999\"}").get("errormsg").asText());
		assertEquals("入参院区ID不能为空！", pb("RegisterGetDeparts", "{\"BusType\":\"2\"}").get("errormsg").asText());
	}

	@Test
	public void illnessesByNameOrPinyin() throws Exception {
		// Illnesses are looked up by illnessesCode here and by illnessesName below; in the second
		// answer the first entry carries a doccount of 2.
		JsonNode out = pb("RegisterGetIllnessesByNamePY", "{\"hospitalID\":\"1001\",\"illnessesCode\":\"XE\"}");
		assertEquals(2, out.get("illnessesList").size(), out.toString());
		assertEquals("小儿腹泻", out.get("illnessesList").get(0).get("illnessesname").asText());
		out = pb("RegisterGetIllnessesByNamePY", "{\"hospitalID\":\"1001\",\"illnessesName\":\"肺炎\"}");
		assertEquals(2, out.get("illnessesList").get(0).get("doccount").asInt());
	}

	@Test
	public void refundNotice() throws Exception {
		// refundType 5 is refused, and payflowNo PF0001 with patient P0002 finds no record; only
		// the third call, for P0001, is accepted.
		assertEquals("入参退费业务类型不正确！", pb("RefundNotice",
				"{\"hospitalId\":\"1001\",\"payflowNo\":\"PF0001\",\"refundType\":5}").get("errormsg").asText());
		assertEquals("未查找到数据，确认传入参数是否正确！", pb("RefundNotice",
				"{\"hospitalId\":\"1001\",\"payflowNo\":\"PF0001\",\"refundType\":2,\"patientId\":\"P0002\",\"refundAmount\":\"25\"}").get("errormsg").asText());
		JsonNode out = pb("RefundNotice", "{\"hospitalId\":\"1001\",\"payflowNo\":\"PF0001\",\"refundType\":2,\"patientId\":\"P0001\","
				+ "\"refundAmount\":\"25\",\"refunddate\":\"2026-01-06 10:00:00\",\"refundId\":\"RF0001\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		// After the accepted notice, master record T0001 has isua 0, and bus_pay_inmaster holds an
		// S2 row for 25.00. That row's payflowno is the refundId RF0001 and its misorgid is the
		// original payflowNo PF0001; max() folds any number of such rows into one value.
		try (Connection c = DriverManager.getConnection(PLATFORM)) {
			assertEquals("0", query(c, "SELECT isua FROM yyjs_masterrecord WHERE tranid = 'T0001'"));
			assertEquals("25.00", query(c, "SELECT max(payamount) FROM bus_pay_inmaster WHERE trantype = 'S2' AND payflowno = 'RF0001' AND misorgid = 'PF0001'"));
		}
	}

	@Test
	public void sourceConfig() throws Exception {
		JsonNode out = pb("GetSourceConfigMsg", "{\"hospitalId\":\"1001\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		// The answer nests versioninnerinfo arrays: the outer entry for source TEST01 carries its
		// own versioninnerinfo list, whose second element names PublicBaseService.
		assertEquals("TEST01", out.get("versioninnerinfo").get(0).get("source").asText());
		assertEquals("PublicBaseService", out.get("versioninnerinfo").get(0).get("versioninnerinfo").get(1).get("remoteId").asText());
		assertEquals("GetPatientInfo", out.get("outxmlinnerinfo").get(0).get("remoteMethodCode").asText());
		// An empty body fails the hospital check.
		assertEquals("入参院区ID不能为空！", pb("GetSourceConfigMsg", "{}").get("errormsg").asText());
	}

	@Test
	public void collectData() throws Exception {
		// The millisecond time gives this run its own queue id prefix, so the three rows get ids
		// Q…1 to Q…3 and the finally block deletes them by that prefix.
		String q = "Q" + System.currentTimeMillis();
		try (Connection c = DriverManager.getConnection(PLATFORM)) {
			// Three waiting rows at state 1: one for receipt R0001, one for R9999, and one whose
			// content is not JSON.
			c.createStatement().execute("INSERT INTO bus_queue_list (queue_id, queue_type, queue_content, queue_state, createtime) VALUES ('" + q
					+ "1', 1, '{\"RcptNo\":\"R0001\",\"PatientID\":\"P0001\",\"HospitalID\":\"1001\"}', 1, sysdate), ('" + q
					+ "2', 1, '{\"RcptNo\":\"R9999\",\"PatientID\":\"P0001\",\"HospitalID\":\"1001\"}', 1, sysdate), ('" + q + "3', 1, 'not json', 1, sysdate)");
			try {
				// Without the auth() credentials the job is refused and row 1 stays at state 1, so
				// nothing was processed before the authorised call.
				assertEquals("没有权限访问PublicBaseService", call("PublicBaseService", "CollectData",
						"{\"source\":\"KIOSK01\",\"ip\":\"127.0.0.1\",\"platformId\":\"1\"}").get("errormsg").asText());
				assertEquals("1", query(c, "SELECT queue_state FROM bus_queue_list WHERE queue_id = '" + q + "1'"));
				// CollectData takes no body; afterwards the R0001 row is at state 2, and both the
				// R9999 row and the non-JSON row are at state 3.
				assertEquals("1", call("PublicBaseService", "CollectData", auth()).get("rc").asText());
				assertEquals("2", query(c, "SELECT queue_state FROM bus_queue_list WHERE queue_id = '" + q + "1'"));
				assertEquals("3", query(c, "SELECT queue_state FROM bus_queue_list WHERE queue_id = '" + q + "2'"));
				assertEquals("3", query(c, "SELECT queue_state FROM bus_queue_list WHERE queue_id = '" + q + "3'"));
			} finally {
				// Runs whether the assertions pass or not, so the test rows do not stay in the
				// queue for later runs.
				c.createStatement().execute("DELETE FROM bus_queue_list WHERE queue_id LIKE '" + q + "%'");
			}
		}
	}
}
