/*
 * Takes RegisterService through a same-day registration. A new order locks a number of a schedule;
 * it is pre-settled and confirmed by a payment (third-party, medical card balance, stored-value
 * account, insurance or free). It then shows in the patient's register list with its state in ext1
 * and its receipt in ext2, and can be returned, cancelled or expired. Before all tests card 100001
 * is read through GeneralService. Most tests use patient P0001 and create their own orders,
 * cancelling the ones left unpaid to free the schedule's numbers. Receipts are checked in
 * reprint_ticket_cloud and in the register list.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.time.LocalDate;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Same-day registration (RegisterService) against the HIS stand-in stubs/his/register.sql. */
public class RegisterServiceTest extends HostCase {

	@BeforeAll
	static void readCard() throws Exception { // the kiosk reads the card first: the platform keeps the patient
		// The answer is not checked; only the patient lookup is wanted before ordering.
		call("GeneralService", "GetPatientInfo", auth(), "{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"100001\"}}");
	}

	/**
	 * Sends the test channel's AuthInfo followed by the single request object.
	 */
	static JsonNode reg(String method, String json) throws Exception {
		return call("RegisterService", method, auth(), json);
	}

	static String newOrder(String scheduleId) throws Exception {
		return newOrder("P0001", scheduleId);
	}

	/**
	 * Locks a number on the schedule for dept D01, doctor DR01, time interval 1, with fees 1 and
	 * 10. It asserts success and answers the orderID; the fees add up to the 11.00 the payments
	 * send.
	 */
	static String newOrder(String patientId, String scheduleId) throws Exception {
		JsonNode out = reg("RegisterNewOrder", "{\"hospitalID\":\"1001\",\"patientId\":\"" + patientId + "\",\"scheduleId\":\""
				+ scheduleId + "\",\"deptCode\":\"D01\",\"doctorCode\":\"DR01\",\"timeInterval\":\"1\",\"registerFee\":\"1\",\"clinicFee\":\"10\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		return out.get("orderID").asText();
	}

	/**
	 * Answers a key and value fragment, not a whole object, to be spliced into a request;
	 * out_trade_no is the payId prefixed with T.
	 */
	static String payment(String amount, String payId) {
		return "\"pubpaymentinfo\":{\"paytype\":\"7\",\"amount\":\"" + amount + "\",\"payId\":\"" + payId
				+ "\",\"out_trade_no\":\"T" + payId + "\",\"paydate\":\"2026-01-01 10:00:00\"}";
	}

	/** The patient's registration of today with that order number, from RegisterGetRegisterList. */
	static JsonNode listed(String orderId) throws Exception {
		// Scans P0001's list for the order number; with no match it answers null, and a following
		// get(...) then fails with a NullPointerException rather than an assertion.
		for (JsonNode r : reg("RegisterGetRegisterList", "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\"}").get("listretinfo"))
			if (orderId.equals(r.get("orderNo").asText()))
				return r;
		return null;
	}

	@Test // Lock, settle, pay, list, return
	public void registerPayListReturn() throws Exception {
		// The nanoTime payId stays unique across reruns and is used again to return the order.
		String orderId = newOrder("RG01"), payId = "WX" + System.nanoTime();
		JsonNode prep = reg("RegisterSettlementPrepare", "{\"hospitalID\":\"1001\",\"patientID\":\"P0001\"}");
		// Pre-settlement answers the 1 + 10 fees as 11.00 and the card balance as bal.
		assertEquals("11.00", prep.get("amount").asText());
		assertEquals(balance(), prep.get("bal").asDouble(), 0.001);
		JsonNode paid = reg("registerConfirmOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderID\":\"" + orderId + "\","
				+ payment("11.00", payId) + "}");
		assertEquals("1", paid.get("rc").asText(), paid.toString());
		String receipt = paid.get("tiketNo").asText();
		// The receipt text is stored under the order number in cardno and contains the receipt
		// number.
		assertTrue(db("select printcontent from reprint_ticket_cloud where cardno = '" + orderId + "'").contains(receipt));
		// After payment ext1 reads 已挂号 and ext2 holds the receipt number.
		assertEquals("已挂号", listed(orderId).get("ext1").asText());
		assertEquals(receipt, listed(orderId).get("ext2").asText());
		String ids = "{\"orderNo\":\"" + orderId + "\",\"patientId\":\"P0001\"}";
		assertEquals(receipt, reg("GetRegisterInfo", ids).get("registerDetailOutInfo").get("djh").asText());
		JsonNode items = reg("GetRegisterItems", ids).get("detailOutInfos");
		// Items are compared in answer order: register fee 1.00 first, clinic fee 10.00 second.
		assertEquals("挂号费 1.00,诊查费 10.00", items.get(0).get("itemName").asText() + " " + items.get(0).get("itemAmount").asText()
				+ "," + items.get(1).get("itemName").asText() + " " + items.get(1).get("itemAmount").asText());
		// The return finds the payment by payId and answers the original receipt number.
		JsonNode back = reg("RegisterBackOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"patientName\":\"张三\",\"payId\":\""
				+ payId + "\",\"paytype\":\"7\"}");
		assertEquals("1", back.get("rc").asText(), back.toString());
		assertEquals(receipt, back.get("refundOrgRcptNum").asText());
		// After the return ext1 reads 已退号.
		assertEquals("已退号", listed(orderId).get("ext1").asText());
	}

	static double balance() throws Exception { // the medical card's balance in the HIS (GetPatientInfo)
		return call("GeneralService", "GetPatientInfo", auth(), "{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"100001\"}}")
				.get("info").get("balance").asDouble();
	}

	@Test // Paid from the medical card's balance, returned to it; a card of someone else is refused
	public void medicalCard() throws Exception {
		String orderId = newOrder("RG01");
		// The string ends inside the medicalCardNo value, so each use appends a card number and
		// the closing quote and brace.
		String card = "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderId\":\"" + orderId + "\",\"amount\":11.0,\"medicalCardNo\":\"";
		// Card 100002 is not P0001's card, so the payment is refused by name.
		assertEquals("就诊卡100002不是患者P0001的卡", msg("RegisterConfirmOrderByMedicalCard", card + "100002\"}"));
		double before = balance();
		assertEquals("1", reg("RegisterConfirmOrderByMedicalCard", card + "100001\"}").get("rc").asText());
		// 11 is taken from the card balance; the tolerance covers double arithmetic.
		assertEquals(before - 11, balance(), 0.001);
		// A card payment is returned with paytype 3 and the orderId as payId; the balance goes
		// back to its earlier value.
		assertEquals("1", reg("RegisterBackOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"patientName\":\"张三\",\"payId\":\""
				+ orderId + "\",\"paytype\":\"3\"}").get("rc").asText());
		assertEquals(before, balance(), 0.001);
	}

	@Test // Paid from the stored-value account of patient P0004 (Sams stand-in); no account, no payment
	public void samsAccount() throws Exception {
		// The server is started here again so this test has it on port 8086 even when run without
		// PaymentServiceTest.
		sams.SamsServer.start(8086);
		assertEquals("患者P9999没有储值账户", msg("RegisterConfirmOrderBySams", "{\"hospitalId\":\"1001\",\"patientId\":\"P9999\",\"orderId\":\"X\",\"amount\":\"11.00\"}"));
		// P0004's card of type 3 is read first, so the platform holds that patient before the
		// order.
		call("GeneralService", "GetPatientInfo", auth(), "{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"3\",\"number\":\"110101200803150044\"}}");
		String orderId = newOrder("P0004", "RG01");
		JsonNode out = reg("RegisterConfirmOrderBySams", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"orderId\":\"" + orderId + "\",\"amount\":\"11.00\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		JsonNode list = reg("RegisterGetRegisterList", "{\"hospitalID\":\"1001\",\"patientId\":\"P0004\"}").get("listretinfo");
		// The new registration is the last entry of P0004's list.
		assertEquals(out.get("tiketNo").asText(), list.get(list.size() - 1).get("ext2").asText());
	}

	@Test // A locked order paid through the insurance (pay type 4); without the payment it is refused
	public void insurance() throws Exception {
		String orderId = newOrder("RG01");
		// Left open so the first use closes it at once and the second appends the payment before
		// closing.
		String yb = "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderId\":\"" + orderId + "\",\"bctczc\":\"8.00\",\"bcxjzc\":\"3.00\"";
		assertEquals("入参支付对象PubPaymentInfo不能为空！", msg("registerConfirmOrderYB", yb + "}"));
		yb += ",\"pubpaymentinfo\":{\"paytype\":\"4\",\"amount\":\"11.00\",\"payId\":\"YB" + orderId + "\",\"out_trade_no\":\"TYB" + orderId
				+ "\",\"paydate\":\"2026-01-01 10:00:00\"}}";
		// Channel KIOSK01 is refused access to RegisterService, even with the full request.
		assertEquals("没有权限访问RegisterService", call("RegisterService", "registerConfirmOrderYB",
				"{\"source\":\"KIOSK01\",\"ip\":\"127.0.0.1\",\"platformId\":\"1\"}", yb).get("errormsg").asText());
		JsonNode out = reg("registerConfirmOrderYB", yb);
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals(out.get("tiketNo").asText(), listed(orderId).get("ext2").asText());
	}

	static JsonNode cancel(String orderId) throws Exception {
		return reg("RegisterCancelOrder", "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\",\"orderId\":\"" + orderId + "\"}");
	}

	@Test // Cancel frees the number; the expiry job cancels a lock older than 15 minutes, not a fresh one
	public void cancelAndExpire() throws Exception {
		String first = newOrder("RG02"); // one number a day
		// A second order on RG02 is refused because the day's number is taken.
		assertEquals("该医生今日号源已满", reg("RegisterNewOrder", "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\",\"scheduleId\":\"RG02\","
				+ "\"registerFee\":\"1\",\"clinicFee\":\"5\"}").get("errormsg").asText());
		// Cancelling frees the number, which is why newOrder("RG02") below succeeds.
		assertEquals("1", cancel(first).get("rc").asText());
		assertEquals("已取消", listed(first).get("ext1").asText());
		String old = newOrder("RG02"), fresh = newOrder("RG01");
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3307/pelnebex?user=root&password=")) {
			// Moving locktime back an hour puts this lock past the 15 minutes the expiry job looks
			// for; fresh stays recent.
			c.createStatement().executeUpdate("update yyjs_register_order set locktime = locktime - interval 1 hour where orderno = '" + old + "'");
		}
		// The expiry job is called with no arguments at all, not even AuthInfo.
		assertEquals("1", call("RegisterService", "RegisterCancelExpireOrder").get("rc").asText());
		assertEquals("已取消", listed(old).get("ext1").asText());
		assertEquals("已锁号", listed(fresh).get("ext1").asText());
		// Frees fresh's RG01 number for the other tests.
		cancel(fresh);
	}

	@Test // A free clinic is confirmed without payment; a paid one is not
	public void confirmPayFree() throws Exception {
		// RG04 is a free clinic; RG01 costs 11.00.
		String free = newOrder("RG04"), paid = newOrder("RG01");
		JsonNode out = reg("RegisterConfirmPayFree", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderID\":\"" + free + "\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals(out.get("tiketNo").asText(), listed(free).get("ext2").asText());
		out = reg("RegisterConfirmPayFree", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderID\":\"" + paid + "\"}");
		// A paid clinic confirmed without payment is refused with the 0.00 against 11.00 mismatch.
		assertEquals("支付金额0.00与挂号费用11.00不符", out.get("errormsg").asText());
		// Releases the RG01 number.
		cancel(paid);
	}

	/**
	 * Answers 0 when DR01 is not listed for today.
	 */
	static int addLeft() throws Exception { // extra numbers left today of doctor DR01 (RegisterGetAddNumDoctorInfo)
		for (JsonNode d : reg("RegisterGetAddNumDoctorInfo", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"deptCode\":\"D01\","
				+ "\"outpDate\":\"" + LocalDate.now() + "\"}").get("arrinfo"))
			if ("DR01".equals(d.get("doctorNo").asText()))
				return d.get("registerLeave").asInt();
		return 0;
	}

	@Test // An extra number paid at once uses one of the doctor's extra numbers
	public void addNumber() throws Exception {
		int left = addLeft();
		// An extra number is created and paid in one call, with no earlier newOrder.
		JsonNode out = reg("registerAddOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"patientName\":\"张三\",\"deptCode\":\"D01\","
				+ "\"doctorCode\":\"DR01\",\"timeInterval\":\"1\",\"registerFee\":\"1\",\"clinicFee\":\"10\"," + payment("11.00", "WX" + System.nanoTime()) + "}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		// The order comes back as plOrderId, and the list marks its number type as 加号.
		assertEquals("加号", listed(out.get("plOrderId").asText()).get("regNumType").asText());
		// Exactly one of DR01's extra numbers is used.
		assertEquals(left - 1, addLeft());
	}

	static String msg(String method, String json) throws Exception {
		return reg(method, json).get("errormsg").asText();
	}

	@Test // the services' checks of required input
	public void inputChecks() throws Exception {
		// An empty patientId counts as missing.
		assertEquals("入参患者ID不能为空！", msg("RegisterNewOrder", "{\"hospitalID\":\"1001\",\"patientId\":\"\"}"));
		assertEquals("入参支付ID不能为空！！", msg("registerConfirmOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderID\":\"1\","
				+ payment("11.00", "") + "}"));
		assertEquals("入参outpDate不能为空！", msg("RegisterGetAddNumDoctorInfo", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"deptCode\":\"D01\"}"));
		assertEquals("入参患者姓名不能为空！", msg("RegisterBackOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"payId\":\"X\"}"));
	}

	@Test // refusals computed by the platform and the HIS from their data
	public void refusals() throws Exception {
		// RG99 has no schedule for today in the HIS.
		assertEquals("HIS中没有当日排班RG99", msg("RegisterNewOrder", "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\",\"scheduleId\":\"RG99\","
				+ "\"registerFee\":\"1\",\"clinicFee\":\"10\"}"));
		String orderId = newOrder("RG01");
		// 10.00 against fees of 11.00 is refused, and both amounts appear in the message.
		assertEquals("支付金额10.00与挂号费用11.00不符", msg("registerConfirmOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"orderID\":\""
				+ orderId + "\"," + payment("10.00", "WX" + System.nanoTime()) + "}"));
		// An order that is locked but unpaid has no valid registration in the HIS yet.
		assertEquals("HIS中患者P0001没有订单" + orderId + "的有效挂号", msg("GetRegisterInfo", "{\"orderNo\":\"" + orderId + "\",\"patientId\":\"P0001\"}"));
		// Another patient cannot cancel P0001's order.
		assertEquals("未找到原挂号订单", msg("RegisterCancelOrder", "{\"hospitalID\":\"1001\",\"patientId\":\"P0002\",\"orderId\":\"" + orderId + "\"}"));
		cancel(orderId);
		// This holds only if no other unpaid P0001 order is left, which is why the tests cancel
		// what they do not pay.
		assertEquals("患者P0001没有待缴费的挂号", msg("RegisterSettlementPrepare", "{\"hospitalID\":\"1001\",\"patientID\":\"P0001\"}"));
		// A payId with no original transaction cannot be returned.
		assertEquals("获取原交易信息为空，请确认传值是否有误！", msg("RegisterBackOrder", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\","
				+ "\"patientName\":\"张三\",\"payId\":\"NOPAY\",\"paytype\":\"7\"}"));
		// A past date has no doctors open for extra numbers.
		assertEquals("科室D01在2000-01-01没有可加号的医生", msg("RegisterGetAddNumDoctorInfo", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\","
				+ "\"deptCode\":\"D01\",\"outpDate\":\"2000-01-01\"}"));
	}
}
