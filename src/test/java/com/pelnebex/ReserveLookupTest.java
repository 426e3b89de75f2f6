/*
 * Drives the ReserveService lookups, stop notices, number additions and HIS sync through call
 * against demo data whose dates are set relative to today, and checks the JSON replies. Small
 * helpers build paging fragments and dates, join one field over a result array into a
 * comma-terminated string, find a row by field value, and assert either success (rc "1") or a
 * refusal with an exact message. Several tests write to the databases: orderQueries inserts two
 * orders, stoppedClinics stops SCH104, syncFromHis overwrites reserve counts, and
 * syncDoctorTwoHospitals adds a second hospital, which its finally block removes. Later assertions
 * often reuse ids returned by earlier calls.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.time.LocalDate;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * ReserveService lookups and the HIS sync, on the demo data of db/12-reserve.sql and the HIS
 * stand-in stubs/his/reserve.sql (hospital 1001; SCH101/SCH102 of DR001 open, SCH103 full, SCH104 stopped with
 * 张三's order YY0000000001; the HIS alone holds department 102, doctor DR003, schedule SCH105).
 */
public class ReserveLookupTest extends HostCase {

	/**
	 * A bare key list with no braces, spliced into a pageactionin or pagein object; PAGE_IN is a
	 * complete object with capitalised keys and the Reset action, for the calls that take paging
	 * in that form.
	 */
	private static final String PAGE = "\"pageaction\":\"FirstPage\",\"rowsperpage\":20";
	private static final String PAGE_IN = "{\"PageAction\":\"Reset\",\"RowsPerPage\":20}";

	/**
	 * Shorthand for a ReserveService call with the default auth().
	 */
	private static JsonNode reserve(String method, String in) throws Exception {
		return call("ReserveService", method, auth(), in);
	}

	/**
	 * ISO yyyy-MM-dd date n days from today, so expected dates follow the demo schedules however
	 * far they are from today; for example, day(-7) is one week back and day(1) is tomorrow.
	 */
	private static String day(int n) {
		return LocalDate.now().plusDays(n).toString();
	}

	/** The values of field in the array rows (one level down). */
	private static String values(JsonNode rows, String field) {
		// Every value is followed by a comma, so two rows give "SCH101,SCH102," and an empty array
		// gives an empty string; the trailing comma lets contains and startsWith check that a
		// value ends where expected.
		StringBuilder sb = new StringBuilder();
		for (JsonNode r : rows)
			sb.append(r.get(field).asText()).append(',');
		return sb.toString();
	}

	/** The row of rows whose field has the value. */
	private static JsonNode row(JsonNode rows, String field, String value) {
		// Returns the first match only.
		for (JsonNode r : rows)
			if (value.equals(r.get(field).asText()))
				return r;
		// Failing with the whole array in the message shows which rows did come back.
		throw new AssertionError("no " + field + " " + value + " in " + rows);
	}

	private static void ok(JsonNode out) {
		// The full reply becomes the failure message.
		assertEquals("1", out.get("rc").asText(), out.toString());
	}

	private static void refused(String msg, JsonNode out) {
		// Accepts any rc except "1" and then requires the exact error text, so the test does not
		// depend on which failure code is used.
		assertFalse("1".equals(out.get("rc").asText()), out.toString());
		assertEquals(msg, out.get("errormsg").asText());
	}

	/** Hospitals, departments (all / with schedules), doctors (all / with schedules). */
	@Test
	public void hospitalsDepartmentsDoctors() throws Exception {
		JsonNode out = reserve("ReserveGetHospitalList", "{\"pagein\":{" + PAGE + "}}");
		ok(out);
		assertEquals("示例人民医院", out.get("info").get(0).get("hospitalname").asText());

		out = reserve("ReserveGetDeptList", "{\"hospitalid\":\"1001\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		// Checks membership only, so other departments in the list do not affect the result.
		assertTrue(values(out.get("deptInfo"), "deptname").contains("心血管内科,"), out.toString());

		out = reserve("ReserveEffGetDeptList", "{\"hospitalid\":\"1001\",\"parentid\":\"20\",\"pagein\":{" + PAGE + "}}");
		ok(out);
		// Parent 20 has exactly one child department with schedules, 201.
		assertEquals("201,", values(out.get("info"), "deptcode"));

		out = reserve("ReserveGetDoctorList", "{\"hospitalid\":\"1001\",\"departcode\":\"101\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		assertEquals("王建国", out.get("doctorInfo").get(0).get("doctorname").asText());

		out = reserve("ReserveEffGetDoctorList", "{\"hospitalid\":\"1001\",\"deptcode\":\"201\",\"pageactionin\":" + PAGE_IN + "}");
		ok(out);
		// Exactly one doctor with schedules in department 201.
		assertEquals("DR002,", values(out.get("doctorInfo"), "doctorno"));
		assertEquals("外科", out.get("doctorInfo").get(0).get("patinetname").asText());
	}

	/** Hospital lookup checks: hospital and paging required, unknown channel refused, department without schedules. */
	@Test
	public void hospitalsDepartmentsDoctorsChecks() throws Exception {
		refused("入参医院编号不能为空！", reserve("ReserveGetDeptList", "{\"pageactionin\":{" + PAGE + "}}"));
		refused("入参分页对象不能为空！", reserve("ReserveGetHospitalList", "{}"));
		// Passes its own auth JSON with an unknown source; the refusal message repeats that source
		// in brackets.
		JsonNode out = call("ReserveService", "ReserveGetDoctorList", "{\"source\":\"NOSUCH\",\"ip\":\"127.0.0.1\"}",
				"{\"hospitalid\":\"1001\",\"pageactionin\":{" + PAGE + "}}");
		refused("（NOSUCH）鉴权失败01", out);
		// The key here is deptcode, not parentid, and it matches nothing, so the empty-result
		// refusal comes back.
		refused("查询结果为空！", reserve("ReserveEffGetDeptList", "{\"hospitalid\":\"1001\",\"deptcode\":\"10\",\"pagein\":{" + PAGE + "}}"));
	}

	/** Doctors' flags, day schedules in their several shapes, part times, one schedule's flag. */
	@Test
	public void schedulesAndPartTimes() throws Exception {
		String h = "\"hospitalid\":\"1001\",";
		// A date window from today through seven days on, reused by several schedule queries.
		String days = "\"outpdatestart\":\"" + day(0) + "\",\"outpdateend\":\"" + day(7) + "\",";
		JsonNode out = reserve("reserveGetDoctorScheduleFlagList", "{" + h + "\"doctorScheduleFlag\":[{\"hospitalId\":\"1001\",\"doctorNo\":\"DR001\"},"
				+ "{\"hospitalId\":\"1001\",\"doctorNo\":\"DR002\"}]}");
		ok(out);
		// One flag per requested doctor, in request order: 1 for DR001 and -1 for DR002.
		assertEquals("1,-1,", values(out.get("doctorflags"), "scheduleFlag"));
		out = reserve("reserveGetDoctorScheduleFlagListByWh", "{\"hospitalID\":\"1001\",\"deptcode\":\"201\",\"pagein\":{" + PAGE + "}}");
		ok(out);
		assertEquals("DR002", out.get("doctorflags").get(0).get("doctorNo").asText());
		out = reserve("reserveGetDoctorScheduleFlagExtList", "{" + h + "\"doctorflags\":[{\"HospitalId\":\"1001\",\"DoctorNo\":\"DR001\",\"DeptCode\":\"201\"}]}");
		ok(out);
		// DR001 paired with department 201, which the other lookups tie to DR002, gets flag 0.
		assertEquals("0", out.get("doctorflags").get(0).get("scheduleFlag").asText());

		out = reserve("reserveGetDoctorScheduleDetailInfoList", "{" + h + days + "\"deptcode\":\"101\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		// startsWith allows further schedules after the two expected ones.
		assertTrue(values(out.get("doctorscheduledetailinfo"), "scheduleId").startsWith("SCH101,SCH102,"), out.toString());
		out = reserve("reserveGetDoctorScheduleDetailByPage", "{" + h + days + "\"parent_deptcode\":\"20\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		JsonNode sch103 = out.get("doctorScheduleDetailInfo").get(0);
		// Combines id, reserve flag and parent department name, so one assertion shows that the
		// first row under parent 20 is the full schedule SCH103 with flag -1.
		assertEquals("SCH103 -1 外科", sch103.get("scheduleId").asText() + " " + sch103.get("reserveFlag").asText() + " " + sch103.get("parentDeptName").asText());
		out = reserve("reserveGetDoctorScheduleList", "{" + h + "\"doctorno\":\"DR001\"}");
		ok(out);
		// DR001's earliest schedule is tomorrow.
		assertEquals(day(1), out.get("doctorschedulebaseinfo").get(0).get("outpDate").asText());
		out = reserve("getScheduleList", "{" + h + "\"doctorlike\":\"李秀英\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		assertEquals("SCH103,", values(out.get("doctorScheduleDetailInfo"), "scheduleId"));
		out = reserve("getSpecScheduleList", "{\"hospitalID\":\"1001\",\"outpdatestart\":\"" + day(0) + "\",\"specialty\":\"疝气\",\"pagein\":{" + PAGE + "}}");
		ok(out);
		// Here the schedulelist field holds a time range as text.
		assertEquals("08:00-10:00", out.get("list").get(0).get("schedulelist").asText());
		out = reserve("GetScheduleAndDisList", "{\"hospitalID\":\"1001\",\"deptcode\":\"101\",\"timeinterval\":\"2\",\"pagein\":{" + PAGE + "}}");
		ok(out);
		// Time interval 2 in department 101 leaves only SCH102.
		assertEquals("SCH102,", values(out.get("list"), "scheduleid"));
		out = reserve("getDoctorScheduleBaseInfoList", "{" + h + "\"outpdateStart\":\"" + day(0) + "\",\"outpdateEnd\":\"" + day(7) + "\",\"doctorno\":\"DR002\"}");
		ok(out);
		assertEquals("SCH103,", values(out.get("doctorScheduleDetailInfo"), "scheduleId"));
		// The doctorno key is given a doctor's name here and still returns SCH101 and SCH102.
		out = reserve("getDoctorScheduleDetailInfoList", "{" + h + days + "\"doctorno\":\"王建国\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		assertEquals("SCH101,SCH102,", values(out.get("doctorScheduleListInfo"), "scheduleId"));

		out = reserve("getSchedulePartTime", "{\"hospitalId\":\"1001\",\"scheduleId\":\"SCH103\"}");
		ok(out);
		JsonNode pt = out.get("doctorSchedulePartTimeInfo").get(0);
		// The part time of the full schedule has leave count 0 and registration flag -1.
		assertEquals("PT1031 0 -1", pt.get("partTimeId").asText() + " " + pt.get("leaveCount").asText() + " " + pt.get("regFlag").asText());
		out = reserve("getSchedulePartTimeAllInfo", "{\"hospitalId\":\"1001\",\"doctorno\":\"DR001\",\"outpstartdate\":\"" + day(2) + "\"}");
		ok(out);
		// Starting from day(2) yields the two part times PT1021 and PT1022.
		assertEquals("PT1021,PT1022,", values(out.get("doctorSchedulePartTimeInfo"), "partTimeId"));
		out = reserve("GetPartTimeListByCon", "{\"hospitalId\":\"1001\",\"queryType\":1,\"starttime\":\"" + day(0) + "\",\"endtime\":\"" + day(7)
				+ "\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		assertTrue(values(out.get("doctorSchedulePartTimeInfo"), "partTimeId").contains("PT1013,"), out.toString());
		// queryType 2 takes date-time bounds; the window from noon of day 2 to 09:00 of day 3
		// returns exactly these three part times, in this order.
		out = reserve("GetPartTimeListByCon", "{\"hospitalId\":\"1001\",\"queryType\":2,\"starttime\":\"" + day(2) + " 12:00:00\",\"endtime\":\""
				+ day(3) + " 09:00:00\",\"pageactionin\":{" + PAGE + "}}");
		assertEquals("PT1021,PT1022,PT1041,", values(out.get("doctorSchedulePartTimeInfo"), "partTimeId"), out.toString());
		out = reserve("GetScheduleFlag", "{\"hospitalID\":\"1001\",\"ScheduleId\":\"SCH103\"}");
		ok(out);
		// The full schedule SCH103 has schedule flag 2.
		assertEquals("2", out.get("scheduleflag").asText());
	}

	/** Schedule checks: required doctors and hospital, an unknown schedule has no part times and flag 0. */
	@Test
	public void schedulesAndPartTimesChecks() throws Exception {
		refused("入参医生信息不能为空！", reserve("reserveGetDoctorScheduleFlagList", "{\"hospitalid\":\"1001\"}"));
		// An empty doctor array still passes the doctor check; the missing hospital id is what
		// gets refused.
		refused("入参医院编号不能为空！", reserve("reserveGetDoctorScheduleFlagList", "{\"doctorScheduleFlag\":[]}"));
		refused("暂无数据", reserve("getSchedulePartTime", "{\"hospitalId\":\"1001\",\"scheduleId\":\"NOSUCH\"}"));
		// An unknown schedule is not refused here: it gets flag 0.
		assertEquals("0", reserve("GetScheduleFlag", "{\"hospitalID\":\"1001\",\"ScheduleId\":\"NOSUCH\"}").get("scheduleflag").asText());
	}

	/**
	 * 张三's order from the platform (by mobile) and from the HIS (by patient and order); none for an unknown patient;
	 * with one more of his today and one of another mobile, his confirmed orders from today on (list 2) and finished (list 3).
	 */
	@Test
	public void orderQueries() throws Exception {
		JsonNode out = reserve("getOrderInfo", "{\"isReserveList\":\"1\",\"reserveSource\":\"TEST01\",\"reserveMobile\":\"13800000001\","
				+ "\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		// Only the presence of the order is checked; row fails if it is missing.
		row(out.get("orderDetailInfo"), "orderId", "YY0000000001");
		out = reserve("getHisOrderInfo", "{\"reserveSource\":\"TEST01\",\"patientid\":\"P0001\",\"orderId\":\"YY0000000001\"}");
		ok(out);
		JsonNode o = out.get("orderDetailInfo").get(0);
		assertEquals("YY0000000001 SCH104 普通外科 2", o.get("orderId").asText() + " " + o.get("scheduleId").asText() + " "
				+ o.get("deptName").asText() + " " + o.get("orderStatus").asText());
		// List type 4 looks up an unknown patient and gets the HIS no-data refusal.
		refused("his暂无数据", reserve("getOrderInfo", "{\"isReserveList\":\"4\",\"patientid\":\"P0404\",\"pageactionin\":{" + PAGE + "}}"));
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3307/pelnebex?user=root&password=")) {
			// Two confirmed orders for today: one for the same mobile as the demo order and one
			// for another mobile, which must stay out of the lists below.
			c.createStatement().executeUpdate("insert into outp_reserve_list (reserve_id, hospital_id, schedule_id, register_date, reserve_date,"
					+ " reserve_mobile, reserve_status) values ('YY0000000071', '1001', 'SCH101', trunc(sysdate), sysdate, '13800000001', 2),"
					+ " ('YY0000000072', '1001', 'SCH101', trunc(sysdate), sysdate, '13800000002', 2)");
		}
		// List 2 is queried without a paging object; the new order comes before the demo order.
		out = reserve("getOrderInfo", "{\"isReserveList\":\"2\",\"reserveMobile\":\"13800000001\"}");
		assertEquals("YY0000000071,YY0000000001,", values(out.get("orderDetailInfo"), "orderId"), out.toString());
		out = reserve("getOrderInfo", "{\"isReserveList\":\"3\",\"reserveMobile\":\"13800000001\",\"pageactionin\":{" + PAGE + "}}");
		// List 3 returns the same two orders in the same order as list 2.
		assertEquals("YY0000000071,YY0000000001,", values(out.get("orderDetailInfo"), "orderId"), out.toString());
	}

	/** The stopped schedule and its order; a stop notice names the replacement doctor. */
	@Test
	public void stoppedClinics() throws Exception {
		JsonNode out = reserve("GetStopScheduleList", "{\"hospitalid\":\"1001\",\"outpdatestart\":\"" + day(0) + "\",\"outpdateend\":\"" + day(7)
				+ "\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		// In the coming week only SCH104 is stopped.
		assertEquals("SCH104,", values(out.get("doctorScheduleDetailInfo"), "scheduleId"));
		out = reserve("getStopOrder", "{\"reserveSource\":\"TEST01\",\"hospitalId\":\"1001\",\"Scheduleid\":\"SCH104\"}");
		ok(out);
		assertEquals("张三", row(out.get("orderDetailInfo"), "orderId", "YY0000000001").get("patientName").asText());

		// The stop notice marks the schedule invalid (validFlag -1), gives a reason and names
		// DR001 as the replacement doctor.
		out = reserve("ScheduleStopTreatment", "{\"hospitalId\":\"1001\",\"scheduleStopTreatmentInInfos\":[{\"scheduleId\":\"SCH104\",\"outpDate\":\""
				+ day(3) + "\",\"deptCode\":\"201\",\"doctorNo\":\"DR002\",\"timeInterval\":\"1\",\"clinicType\":\"1\",\"validFlag\":-1,"
				+ "\"stopFlag\":1,\"stopReason\":\"医生外出会诊\",\"doctorNo2\":\"DR001\"}]}");
		ok(out);
		out = reserve("reserveGetDoctorScheduleList", "{\"hospitalid\":\"1001\",\"doctorno\":\"DR002\"}");
		// After the notice, SCH104 shows reserve flag -1 in DR002's schedule list.
		assertEquals("-1", row(out.get("doctorschedulebaseinfo"), "scheduleId", "SCH104").get("reserveFlag").asText());
		// The window runs from a week back to tomorrow, so it takes in the stop just recorded.
		out = reserve("GetSimStopOrder", "{\"reserveSource\":\"TEST01\",\"hospitalId\":\"1001\",\"beginDate\":\"" + day(-7) + " 00:00:00\","
				+ "\"endDate\":\"" + day(1) + " 00:00:00\",\"pagein\":{" + PAGE + "}}");
		ok(out);
		JsonNode o = row(out.get("arrinfo"), "orderId", "YY0000000001");
		// The field name vaildFlag is spelled as the reply spells it; both values come from the
		// notice sent above.
		assertEquals("-1 DR001", o.get("vaildFlag").asText() + " " + o.get("doctorNo2").asText());
	}

	/** Stopped clinic checks: a stop notice without clinic type changes nothing; no list without items; an open schedule has no stop orders. */
	@Test
	public void stoppedClinicsChecks() throws Exception {
		// An entry with only a schedule and department counts as one failure and zero successes,
		// and the call as a whole is refused.
		refused("停诊消息推送成功0条，失败1条", reserve("ScheduleStopTreatment",
				"{\"hospitalId\":\"1001\",\"scheduleStopTreatmentInInfos\":[{\"scheduleId\":\"SCH101\",\"deptCode\":\"101\"}]}"));
		refused("入参对象不能为空！", reserve("ScheduleStopTreatment", "{\"hospitalId\":\"1001\"}"));
		JsonNode out = reserve("getStopOrder", "{\"reserveSource\":\"TEST01\",\"hospitalId\":\"1001\",\"Scheduleid\":\"SCH101\"}");
		// Read directly rather than through refused, because only the message is checked.
		assertEquals("暂无停诊数据", out.get("errormsg").asText());
		// orderDetailInfo must be present with a JSON null value; if the key were absent, get
		// would return null and isNull would throw.
		assertTrue(out.get("orderDetailInfo").isNull());
	}

	/** Current orders by mobile, one order by id, the history. */
	@Test
	public void news() throws Exception {
		// The identifying fields shared by all three calls, left without braces.
		String who = "\"HospitalId\":\"1001\",\"reserveSource\":\"TEST01\",\"reserveMobile\":\"13800000001\",";
		JsonNode out = reserve("GetReserveNews", "{" + who + "\"validFlag\":\"-1\",\"pagein\":" + PAGE_IN + "}");
		ok(out);
		JsonNode o = out.get("orderDetailInfo").get(0);
		// Filtering on validFlag -1 returns the stopped order first, and its stop flag is 1.
		assertEquals("YY0000000001 李秀英 1", o.get("orderId").asText() + " " + o.get("doctorName").asText() + " " + o.get("stopFlag").asText());
		out = reserve("GetReserveNew", "{" + who + "\"reserve_Id\":\"YY0000000001\"}");
		ok(out);
		// startTime joins the date and the clock time, so the order starts at 08:00 three days
		// from today.
		assertEquals(day(3) + " 08:00:00", out.get("orderDetailInfo").get(0).get("startTime").asText());
		out = reserve("GetHistoryReserveNews", "{" + who + "\"pagein\":" + PAGE_IN + "}");
		ok(out);
		assertEquals("YY0000000000 王建国", out.get("orderDetailInfo").get(0).get("orderId").asText() + " "
				+ out.get("orderDetailInfo").get(0).get("doctorName").asText());
	}

	/** What only the HIS held (department 102, doctor DR003, schedule SCH105 with its part times) shows after the sync. */
	@Test
	public void syncFromHis() throws Exception {
		// Runs the five sync methods in this order, each called with only the service and method
		// names, and each must return rc 1.
		for (String m : new String[] { "SyncDept", "SyncDoctor", "SyncSchedule", "SyncSchedulePartTime", "SyncHisUser" })
			ok(call("ReserveService", m));
		JsonNode out = reserve("ReserveGetDeptList", "{\"hospitalid\":\"1001\",\"departcode\":\"102\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		// Department 102 arrives from the HIS with parent 10.
		assertEquals("消化内科 10", out.get("deptInfo").get(0).get("deptname").asText() + " " + out.get("deptInfo").get(0).get("parentid").asText());
		out = reserve("ReserveGetDoctorList", "{\"hospitalid\":\"1001\",\"departcode\":\"102\",\"pageactionin\":{" + PAGE + "}}");
		ok(out);
		assertEquals("陈志明", out.get("doctorInfo").get(0).get("doctorname").asText());
		out = reserve("getDoctorScheduleBaseInfoList", "{\"hospitalid\":\"1001\",\"outpdateStart\":\"" + day(0) + "\",\"outpdateEnd\":\"" + day(7)
				+ "\",\"doctorno\":\"DR003\"}");
		ok(out);
		assertEquals("SCH105 " + day(2), out.get("doctorScheduleDetailInfo").get(0).get("scheduleId").asText() + " "
				+ out.get("doctorScheduleDetailInfo").get(0).get("outpDate").asText());
		out = reserve("getSchedulePartTime", "{\"hospitalId\":\"1001\",\"scheduleId\":\"SCH105\"}");
		ok(out);
		assertEquals("PT1051,PT1052,", values(out.get("doctorSchedulePartTimeInfo"), "partTimeId"));
		// The first part time of SCH105 has leave count 3.
		assertEquals("3", out.get("doctorSchedulePartTimeInfo").get(0).get("leaveCount").asText());
		// SCH105's numbers taken on the platform and given back in the HIS: after a sync it is bookable again.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3307/pelnebex?user=root&password=")) {
			// Sets the taken count equal to the limit, which makes the schedule full on the
			// platform side.
			c.createStatement().executeUpdate("update outp_schedule_everyday set reserve_num = reserve_limits where schedule_id = 'SCH105'");
		}
		ok(call("ReserveService", "SyncSchedule"));
		// Flag 1 after the second SyncSchedule shows that the sync replaced the platform's counts
		// with the HIS counts.
		assertEquals("1", reserve("GetScheduleFlag", "{\"hospitalID\":\"1001\",\"ScheduleId\":\"SCH105\"}").get("scheduleflag").asText());
	}

	/** SyncDoctor with two hospitals: the doctors of both stay (the doctor table is refilled once, after every hospital). */
	@Test
	public void syncDoctorTwoHospitals() throws Exception {
		try (Connection c = DriverManager.getConnection(DB)) {
			// Adds a second hospital on the platform and a doctor for it in the HIS schema, both
			// through the same connection.
			c.createStatement().executeUpdate("insert into hospital_info (hospital_id, hospital_name, input_code, ispublished, connectmode, createtime, lastmodify)"
					+ " values ('1002', '示例分院', 'SLFY', '1', '1', sysdate, sysdate)");
			c.createStatement().executeUpdate("insert into his.his_doctor values ('1002','DR901','101','孙一','主治医师','高血压','1','SY')");
			try {
				ok(call("ReserveService", "SyncDoctor"));
				// Doctor DR001 of hospital 1001 is still there after the sync, together with the
				// new hospital's doctor.
				assertEquals("DR001", db("select doctor_no from hospital_doctor where hospital_id = '1001' and doctor_no = 'DR001'"));
				assertEquals("DR901", db("select doctor_no from hospital_doctor where hospital_id = '1002'"));
			} finally {
				// Removes the second hospital from all four tables even when an assertion fails,
				// so other tests see only hospital 1001.
				c.createStatement().executeUpdate("delete from hospital_info where hospital_id = '1002'");
				c.createStatement().executeUpdate("delete from his.his_doctor where hospital_id = '1002'");
				c.createStatement().executeUpdate("delete from hospital_doctor where hospital_id = '1002'");
				c.createStatement().executeUpdate("delete from hospital_doctor_sync where hospital_id = '1002'");
			}
		}
	}

	/** AddReserveNum: a number added under the registration limit; refused where the reserve limit has reached it. */
	@Test
	public void addReserveNum() throws Exception {
		// Patient fields shared by both AddReserveNum calls, left without braces.
		String patient = "\"hospitalId\":\"1001\",\"reserveSource\":\"TEST01\",\"reserveMobile\":\"13800000003\",\"certtypeNO\":\"1\","
				+ "\"patientIdCard\":\"110101196501200030\",\"patientName\":\"王五\",\"medicalRecord\":\"P0003\",";
		JsonNode out = reserve("AddReserveNum", "{" + patient + "\"scheduleId\":\"SCH106\"}");
		ok(out);
		// Adding to SCH106 returns a clinic fee of 20.0 and a registration fee of 5.0.
		assertEquals("20.0 5.0", out.get("clinicFee").asText() + " " + out.get("registrationFee").asText());
		// Looks up the new order by the orderId returned above, so this call depends on that
		// addition having succeeded.
		out = reserve("GetReserveNew", "{\"HospitalId\":\"1001\",\"reserveSource\":\"TEST01\",\"reserve_Id\":\"" + out.get("orderId").asText() + "\"}");
		assertEquals("SCH106 王五", out.get("orderDetailInfo").get(0).get("scheduleId").asText() + " "
				+ out.get("orderDetailInfo").get(0).get("patientName").asText());
		// On SCH101 the reserve limit already reaches the registration limit, so adding a number
		// to part time PT1013 is refused.
		refused("无法执行加号操作！原因：该排班的限约数大于等于限挂数",
				reserve("AddReserveNum", "{" + patient + "\"scheduleId\":\"SCH101\",\"parttimeid\":\"PT1013\"}"));
	}
}
