/*
 * Drives the ReserveService appointment calls through HostCase with the auth() credentials and
 * checks each answer together with the rows behind it. On the platform side that means
 * outp_reserve_list, the part-time and daily-schedule counts and the free-store table; on the HIS
 * side, his.yy_order, yy_parttime, yy_schedule and the patient balances. Most tests book with
 * hold, which goes through doOrder and asserts success. They then move the order on through
 * confirmation, payment, check-in, cancellation or refund, and read reserve_status with status. A
 * held number is given back by cancelOrder followed by ReleaseCancleOrder, once the order's
 * sch_freedate has been moved into the past. Comparing nums with a value taken before booking
 * proves the counts returned.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * Appointment orders on the demo schedules SCH101 / SCH102 of db/12-reserve.sql (fresh bin/db).
 * Each test books its own part time for its own patient; the HIS (his.yy_order, yy_schedule) locks and counts.
 */
public class ReserveOrderTest extends HostCase {
	/**
	 * Books through doOrder for hospital 1001 with a fixed mobile number; patient goes in as
	 * medicalRecord and idType as certtypeNO. The answer comes back as JSON text, so callers that
	 * need fields parse it again with mapper.
	 */
	private static String doOrder(String schedule, String parttime, String patient, String name, String idType, String idNo) throws Exception {
		return call("ReserveService", "doOrder", auth(), "{\"hospitalId\":\"1001\",\"scheduleId\":\"" + schedule + "\",\"parttimeid\":\""
				+ parttime + "\",\"reserveMobile\":\"13800000009\",\"certtypeNO\":\"" + idType + "\",\"patientIdCard\":\"" + idNo
				+ "\",\"patientName\":\"" + name + "\",\"medicalRecord\":\"" + patient + "\"}").toString();
	}

	/** Books and holds a part time for a patient (doOrder); answers the order id. */
	private static String hold(String schedule, String parttime, String patient, String name, String idType, String idNo) throws Exception {
		// A failed booking stops the calling test here with the whole answer as the message, so no
		// later step runs without an order id.
		JsonNode out = mapper.readTree(doOrder(schedule, parttime, patient, name, idType, idNo));
		assertEquals("1", out.get("rc").asText(), out.toString());
		return out.get("orderId").asText();
	}

	/** Lets time pass for one order: sql is run on the platform database. */
	private static void exec(String sql) throws Exception {
		// Opens its own connection for each statement and closes it at once; the DB URL comes from
		// HostCase.
		try (Connection c = DriverManager.getConnection(DB)) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** Platform reserve numbers of a part time and its schedule, and the HIS ones: "platform/his". */
	private static String nums(String parttime) throws Exception {
		// The platform side joins with ||, the HIS side with concat(). The result reads
		// part-time,schedule/part-time,schedule, for example 3,10/3,10.
		return db("select p.reserve_num || ',' || s.reserve_num from outp_schedule_everyd_parttime p join outp_schedule_everyday s"
				+ " on s.schedule_id = p.schedule_id where p.parttime_id = '" + parttime + "'") + "/"
				+ db("select concat(p.reserve_num, ',', s.reserve_num) from his.yy_parttime p join his.yy_schedule s"
				+ " on s.schedule_id = p.schedule_id where p.parttime_id = '" + parttime + "'");
	}

	/** The numbers of nums(...) one higher. */
	private static String plus1(String nums) {
		StringBuilder b = new StringBuilder();
		// The split keeps each comma and slash as its own token, because the lookbehind and
		// lookahead match the empty places around them. So 3,10/3,10 becomes 3 , 10 / 3 , 10 and
		// returns as 4,11/4,11. A token that is not all digits, such as 3.0 or null, is copied
		// unchanged.
		for (String n : nums.split("(?<=[,/])|(?=[,/])"))
			b.append(n.matches("[0-9]+") ? String.valueOf(Integer.parseInt(n) + 1) : n);
		return b.toString();
	}

	private static String status(String id) throws Exception {
		// Reads the platform reserve_status; the tests below see 2 after a paid confirmation, 3
		// after check-in, 4 after cancellation, 5 after ReserveBackOrder and 6 after
		// confirmRefund.
		return db("select reserve_status from outp_reserve_list where reserve_id = '" + id + "'");
	}

	// New order, lock check (the HIS lock runs in the background), patient data.
	@Test
	public void bookHoldAndUpdate() throws Exception {
		String before = nums("PT1012");
		JsonNode out = call("ReserveService", "reserveNewOrder", auth(), "{\"hospitalId\":\"1001\",\"scheduleId\":\"SCH101\","
				+ "\"parttimeid\":\"PT1012\",\"reserveSource\":\"TEST01\",\"reserveMobile\":\"13800000007\"}");
		// Adding the two fees as doubles and then an empty string gives "25.0", which is compared
		// as text.
		assertEquals("25.0", out.get("registrationFee").asDouble() + out.get("clinicFee").asDouble() + "", out.toString());
		String id = out.get("orderID").asText();
		// The i == 0 test forces at least one checkLock call, so the checkFlag tested is always a
		// checkLock answer rather than the reserveNewOrder one. It then polls every 100 ms, at
		// most 50 times, which is about five seconds, until checkFlag turns 1.
		for (int i = 0; i < 50 && (i == 0 || out.get("checkFlag").asInt() != 1); i++) {
			Thread.sleep(100);
			out = call("ReserveService", "checkLock", auth(), "{\"checkLockId\":\"" + id + "\"}");
		}
		assertEquals(1, out.get("checkFlag").asInt(), out.toString());
		// Once locked, every count of PT1012 and SCH101 on both sides is one higher than before
		// the booking.
		assertEquals(plus1(before), nums("PT1012"));
		out = call("ReserveService", "updateOrder", auth(), "{\"orderId\":\"" + id + "\",\"certtypeNO\":\"3\","
				+ "\"patientIdCard\":\"G10000007\",\"patientName\":\"钱七\",\"hospitalId\":\"1001\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals("钱七", db("select patient_name from outp_reserve_list where reserve_id = '" + id + "'"));
	}

	// doOrder, confirmOrder (paid), SetOrderCheckIn: one appointment followed through; a paid confirmation with an amount that is no number.
	@Test
	public void holdConfirmPayCheckIn() throws Exception {
		String before = nums("PT1011");
		// This hold must raise the counts of PT1011 on both sides by one, and the HIS queue_no of
		// the order must equal the platform xh.
		String id = hold("SCH101", "PT1011", "P0002", "李四", "1", "110101199211030022");
		assertEquals(plus1(before), nums("PT1011"));
		String queue = db("select queue_no from his.yy_order where order_id = '" + id + "'");
		assertEquals(queue, db("select xh from outp_reserve_list where reserve_id = '" + id + "'"));
		JsonNode out = call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"" + id + "\",\"paymentCode\":\"1\",\"ReceiptAmount\":\"25.00\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		// The receipt number issued in the HIS for the paid order has to appear inside ext1 of the
		// confirmation answer.
		String receipt = db("select receipt_no from his.yy_order where order_id = '" + id + "'");
		assertTrue(out.get("ext1").asText().contains(receipt), out.toString());
		assertEquals("2", status(id));
		// A second confirmation of the same order is refused.
		out = call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"" + id + "\",\"paymentCode\":\"1\"}");
		assertEquals("无法重复提交已成功的订单！", out.get("errormsg").asText());
		// With IsPay 2 the check-in message quotes the queue number and receipt read above, and
		// the order moves to 3; a checked-in order then can't be returned.
		out = call("ReserveService", "SetOrderCheckIn", auth(), "{\"Hospitalid\":\"1001\",\"OrderId\":\"" + id + "\",\"IsPay\":\"2\"}");
		assertEquals("报到成功，就诊序号" + queue + "，收据号" + receipt, out.get("errormsg").asText(), out.toString());
		assertEquals("3", status(id));
		out = call("ReserveService", "ReserveBackOrder", auth(), "{\"hospitalId\":\"1001\",\"orderID\":\"" + id + "\",\"patientName\":\"李四\",\"paytype\":\"1\"}");
		assertEquals("订单已报到，不能退号", out.get("errormsg").asText());
		// A receipt amount that is no number can't be recorded as paid money, so the confirmation is refused; the
		// number is then given back.
		id = hold("SCH101", "PT1011", "P0005", "周五", "3", "G10000005");
		out = call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"" + id + "\",\"paymentCode\":\"1\",\"ReceiptAmount\":\"25元\"}");
		assertEquals("-1", out.get("rc").asText(), out.toString());
		assertEquals("取消订单成功！", call("ReserveService", "cancelOrder", auth(), "{\"orderId\":\"" + id + "\",\"hospitalId\":\"1001\"}").get("errormsg").asText());
		// Moving sch_freedate a minute into the past lets the following ReleaseCancleOrder treat
		// this cancelled order as due at once.
		exec("update outp_reserve_freestore set sch_freedate = sysdate - interval 1 minute where reserve_id = '" + id + "'");
		assertEquals("随机释放号源成功", call("ReserveService", "ReleaseCancleOrder").get("errormsg").asText());
	}

	// confirmOrder (paid), SetOrderCheckInContainPayMsg of an unpaid check-in, sent without a payment code.
	@Test
	public void unpaidCheckInWithoutPaymentCode() throws Exception {
		// SCH106 is booked with an empty part time id.
		String id = hold("SCH106", "", "P0002", "李四", "1", "110101199211030022");
		assertEquals("1", call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"" + id + "\",\"paymentCode\":\"1\",\"ReceiptAmount\":\"25.00\"}").get("rc").asText());
		JsonNode out = call("ReserveService", "SetOrderCheckInContainPayMsg", auth(), "{\"Hospitalid\":\"1001\",\"OrderId\":\"" + id + "\",\"IsPay\":\"2\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals("I/3", db("select status from his.yy_order where order_id = '" + id + "'") + "/" + status(id));
	}

	// confirmOrderContainPayMsg (not paid), SetOrderCheckInContainPayMsg paying cash at the check-in.
	@Test
	public void confirmThenPayAtCheckIn() throws Exception {
		String id = hold("SCH102", "PT1021", "P0002", "李四", "1", "110101199211030022");
		// IsPay 2 confirms without payment, so the HIS order has no receipt_no yet.
		JsonNode out = call("ReserveService", "confirmOrderContainPayMsg", auth(), "{\"orderid\":\"" + id + "\",\"paymentCode\":\"1\",\"IsPay\":\"2\"}");
		assertEquals("预约确认成功", out.get("errormsg").asText(), out.toString());
		assertEquals(null, db("select receipt_no from his.yy_order where order_id = '" + id + "'"));
		// Amount goes as a JSON number here, not text. Paying at check-in writes 25.00 into the
		// HIS order and moves the platform order to 3 with a pay_amount of 25.00.
		out = call("ReserveService", "SetOrderCheckInContainPayMsg", auth(), "{\"Hospitalid\":\"1001\",\"OrderId\":\"" + id
				+ "\",\"IsPay\":\"1\",\"paymentCode\":\"1\",\"Amount\":25.0,\"HisOper\":\"SFY01\",\"Ext1\":\"\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals("25.00", db("select amount from his.yy_order where order_id = '" + id + "'"));
		assertEquals("3/25.00", db("select reserve_status || '/' || pay_amount from outp_reserve_list where reserve_id = '" + id + "'"));
	}

	// ConfirmOrderByMedicalCardPay: the fees come off the patient's medical card in the HIS.
	@Test
	public void payByMedicalCard() throws Exception {
		String id = hold("SCH101", "PT1013", "P0001", "张三", "3", "G10000001");
		// The balance is read before paying, so the check below needs only the 25 taken off,
		// within 0.001.
		double before = Double.parseDouble(db("select balance from his.patient_master where patient_id = 'P0001'"));
		// A payCode of Cash is refused for this call, and the refusal comes under msg, not
		// errormsg; the second call, with MedCard and a positionCode, succeeds.
		JsonNode out = call("ReserveService", "ConfirmOrderByMedicalCardPay", auth(), "{\"hospitalId\":\"1001\",\"orderId\":\"" + id
				+ "\",\"medicalCardNo\":\"100001\",\"payCode\":\"Cash\",\"payAmount\":\"25.00\"}");
		assertEquals("入参支付方式传入有误!", out.get("msg").asText());
		out = call("ReserveService", "ConfirmOrderByMedicalCardPay", auth(), "{\"hospitalId\":\"1001\",\"orderId\":\"" + id
				+ "\",\"medicalCardNo\":\"100001\",\"payCode\":\"MedCard\",\"positionCode\":\"1\",\"payAmount\":\"25.00\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals(before - 25, Double.parseDouble(db("select balance from his.patient_master where patient_id = 'P0001'")), 0.001);
		assertEquals("2", status(id));
	}

	// ConfirmOrderBySams: the stored-value account server takes the fees.
	@Test
	public void payFromStoredValue() throws Exception {
		// Starts the stored-value account server before the pay call; afterwards the balance in
		// his.sams_account is 25 lower and the HIS order status is P.
		sams.SamsServer.start(8086);
		String id = hold("SCH102", "PT1022", "P0001", "张三", "3", "G10000001");
		double before = Double.parseDouble(db("select balance from his.sams_account where patient_id = 'P0001'"));
		JsonNode out = call("ReserveService", "ConfirmOrderBySams", auth(), "{\"hospitalId\":\"1001\",\"orderId\":\"" + id
				+ "\",\"medicalCardNo\":\"100001\",\"payCode\":\"Sams\",\"positionCode\":\"1\",\"payAmount\":\"25.00\",\"isPwdFree\":\"1\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals(before - 25, Double.parseDouble(db("select balance from his.sams_account where patient_id = 'P0001'")), 0.001);
		assertEquals("P", db("select status from his.yy_order where order_id = '" + id + "'"));
	}

	// ConfirmOrderPay (first with a pay date without its time), ReserveBackOrder, RefundWriteToHis, ReserveRefundConfirm, confirmRefund, getRefoundList.
	@Test
	public void payReturnAndRefund() throws Exception {
		String id = hold("SCH102", "PT1022", "P0004", "赵六", "3", "G10000004");
		String pay = "{\"orderId\":\"" + id + "\",\"hospitalID\":\"1001\",\"patientId\":\"P0004\","
				+ "\"isPay\":\"1\",\"payCode\":\"5\",\"positionCode\":\"1\",\"yypubinfo\":{\"amount\":\"25.00\",\"out_trade_no\":\"WX" + id
				+ "\",\"paydate\":\"2026-12-12 10:00:00\",\"payid\":\"PAY" + id + "\",\"paytype\":\"7\"}}";
		// The first call strips the time from paydate, leaving only the date, and is refused with
		// the format message; the second sends the full body.
		JsonNode out = call("ReserveService", "ConfirmOrderPay", auth(), pay.replace(" 10:00:00", ""));
		assertEquals("支付时间格式（yyyy-MM-dd HH:mm:ss）不正确!", out.get("msg").asText(), out.toString());
		out = call("ReserveService", "ConfirmOrderPay", auth(), pay);
		assertEquals("1", out.get("rc").asText(), out.toString());
		// The receipt number from innerinfo.tiketNo must come back as refundOrgRcptNum when the
		// order is returned, which moves it to 5.
		String receipt = out.get("innerinfo").get("tiketNo").asText();
		out = call("ReserveService", "ReserveBackOrder", auth(), "{\"hospitalId\":\"1001\",\"orderID\":\"" + id
				+ "\",\"patientId\":\"P0004\",\"patientName\":\"赵六\",\"payId\":\"PAY" + id + "\",\"paytype\":\"7\"}");
		assertEquals(receipt, out.get("refundOrgRcptNum").asText(), out.toString());
		assertEquals("5", status(id));
		// One body serves both RefundWriteToHis and ReserveRefundConfirm: its payflowNo is PAY
		// plus the order id, matching the payid paid above, and its refundId is RF plus the order
		// id.
		String refund = "{\"hospitalId\":\"1001\",\"orderId\":\"" + id + "\",\"patientId\":\"P0004\",\"payflowNo\":\"PAY" + id
				+ "\",\"refundAmount\":25.0,\"refundId\":\"RF" + id + "\",\"refundTime\":\"2026-12-12 11:00:00\"}";
		assertEquals("退费回写HIS成功！", call("ReserveService", "RefundWriteToHis", auth(), refund).get("errormsg").asText());
		assertEquals("预约退费确认成功！", call("ReserveService", "ReserveRefundConfirm", auth(), refund).get("errormsg").asText());
		// confirmRefund with backfeemode 1 completes the refund: status 6 and a backfee_money of
		// 25.00.
		out = call("ReserveService", "confirmRefund", auth(), "{\"hospitalId\":\"1001\",\"orderid\":\"" + id + "\",\"audopertor\":\"审核员\",\"backfeemode\":1}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertEquals("6/25.00", db("select reserve_status || '/' || backfee_money from outp_reserve_list where reserve_id = '" + id + "'"));
		// getRefoundList takes a bare JSON string holding the patient id, not an object; its first
		// entry carries the order id in ext1.
		out = call("ReserveService", "getRefoundList", auth(), "\"P0004\"");
		assertEquals(id, out.get("reserveRefoundDetailInfo").get(0).get("ext1").asText(), out.toString());
		assertEquals("25.00", out.get("reserveRefoundDetailInfo").get(0).get("amount").asText());
	}

	// cancelOrder of a held order (DR001 gives numbers back at random, 03: CANCELORDER_FREE_TIME), ReleaseCancleOrder.
	@Test
	public void cancelAndRandomRelease() throws Exception {
		String before = nums("PT1021");
		String id = hold("SCH102", "PT1021", "P0009", "孙九", "3", "G10000009");
		JsonNode out = call("ReserveService", "cancelOrder", auth(), "{\"orderId\":\"" + id + "\",\"hospitalId\":\"1001\",\"cancelReson\":\"行程有变\"}");
		assertEquals("取消订单成功！", out.get("errormsg").asText(), out.toString());
		assertEquals("4", status(id));
		// A repeated cancellation is refused even without hospitalId.
		assertEquals("请不要重复取消订单！", call("ReserveService", "cancelOrder", auth(), "{\"orderId\":\"" + id + "\"}").get("errormsg").asText());
		// Cancelling alone leaves the HIS order at L. Only the release after the free time turns
		// it to C and brings the counts of PT1021 back to their value before the hold.
		assertEquals("L", db("select status from his.yy_order where order_id = '" + id + "'"));
		exec("update outp_reserve_freestore set sch_freedate = sysdate - interval 1 minute where reserve_id = '" + id + "'");
		assertEquals("随机释放号源成功", call("ReserveService", "ReleaseCancleOrder").get("errormsg").asText());
		assertEquals("C", db("select status from his.yy_order where order_id = '" + id + "'"));
		assertEquals(before, nums("PT1021"));
	}

	// doOrder on a part time whose fees are stored as 0.00 takes the fees of its daily schedule SCH102 (5 + 20).
	@Test
	public void zeroPartTimeFeesTakeScheduleFees() throws Exception {
		String before = nums("PT1021");
		// The part time's fees are set to zero, so the order must take 5 + 20 from schedule
		// SCH102; the finally block writes 5.00 and 20.00 back whether or not the test passes.
		exec("update outp_schedule_everyd_parttime set registration_fee = 0, clinic_fee = 0 where parttime_id = 'PT1021'");
		try {
			// doOrder is called directly rather than through hold, so the answer with its fees
			// stays at hand for the last check.
			JsonNode out = mapper.readTree(doOrder("SCH102", "PT1021", "P0007", "钱七", "3", "G10000007"));
			assertEquals("1", out.get("rc").asText(), out.toString());
			String id = out.get("orderId").asText();
			assertEquals("取消订单成功！", call("ReserveService", "cancelOrder", auth(), "{\"orderId\":\"" + id + "\",\"hospitalId\":\"1001\"}").get("errormsg").asText());
			exec("update outp_reserve_freestore set sch_freedate = sysdate - interval 1 minute where reserve_id = '" + id + "'");
			assertEquals("随机释放号源成功", call("ReserveService", "ReleaseCancleOrder").get("errormsg").asText());
			assertEquals(before, nums("PT1021"));
			// The fee check comes last, after the cancel and release, so the booked number has
			// already been given back if it fails.
			assertEquals(25.0, out.get("registrationFee").asDouble() + out.get("clinicFee").asDouble(), 0.001, out.toString());
		} finally {
			exec("update outp_schedule_everyd_parttime set registration_fee = 5.00, clinic_fee = 20.00 where parttime_id = 'PT1021'");
		}
	}

	// cancelOrder of a paid order writes its back-fee record, which confirmRefund completes once the
	// HIS has the number back (ReleaseCancleOrder); before that the HIS refuses and so does confirmRefund.
	@Test
	public void cancelPaidThenConfirmRefund() throws Exception {
		String id = hold("SCH101", "PT1011", "P0009", "孙九", "3", "G10000009");
		assertEquals("1", call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"" + id + "\",\"paymentCode\":\"1\",\"ReceiptAmount\":\"25.00\"}").get("rc").asText());
		assertEquals("取消订单成功！", call("ReserveService", "cancelOrder", auth(), "{\"orderId\":\"" + id + "\",\"hospitalId\":\"1001\"}").get("errormsg").asText());
		String refund = "{\"hospitalId\":\"1001\",\"orderid\":\"" + id + "\",\"audopertor\":\"审核员\",\"backfeemode\":1}";
		JsonNode out = call("ReserveService", "confirmRefund", auth(), refund);
		assertEquals("-1", out.get("rc").asText(), out.toString());
		exec("update outp_reserve_freestore set sch_freedate = sysdate - interval 1 minute where reserve_id = '" + id + "'");
		assertEquals("随机释放号源成功", call("ReserveService", "ReleaseCancleOrder").get("errormsg").asText());
		out = call("ReserveService", "confirmRefund", auth(), refund);
		assertEquals("1", out.get("rc").asText(), out.toString());
		// Completion sets status 6 and backfee_money to the 25.00 paid at confirmation.
		assertEquals("6/25.00", db("select reserve_status || '/' || backfee_money from outp_reserve_list where reserve_id = '" + id + "'"));
	}

	// cancleHislOrder: only the HIS number is given back.
	@Test
	public void releaseHisOnly() throws Exception {
		String id = hold("SCH101", "PT1012", "P0004", "赵六", "3", "G10000004");
		// The HIS count is read after the hold, so cancleHislOrder must take it one lower.
		int his = Integer.parseInt(db("select reserve_num from his.yy_parttime where parttime_id = 'PT1012'"));
		JsonNode out = call("ReserveService", "cancleHislOrder", auth(), "{\"orderId\":\"" + id + "\",\"hospitalId\":\"1001\"}");
		assertEquals("销号成功", out.get("errormsg").asText(), out.toString());
		// his - 1 + "" is evaluated left to right, subtracting first and then turning the number
		// to text, so 5 gives "4".
		assertEquals(his - 1 + "", db("select reserve_num from his.yy_parttime where parttime_id = 'PT1012'"));
		assertEquals("C", db("select status from his.yy_order where order_id = '" + id + "'"));
	}

	// CancelExpireOrder: a hold left for more than 15 minutes is released in the HIS and cancelled; so is one whose HIS
	// lock failed (the HIS had stopped the schedule), without the HIS.
	@Test
	public void expiredHoldReleased() throws Exception {
		String before = nums("PT1013");
		String id = hold("SCH101", "PT1013", "P0003", "王五", "3", "G10000003");
		// Stopping SCH102 in the HIS makes the doOrder for P0008 fail with the stopped-schedule
		// message. A platform order for P0008 still remains, and the backdate and the last check
		// below reach it through patientid. The schedule is restarted right away.
		exec("update his.yy_schedule set valid_flag = 0 where schedule_id = 'SCH102'");
		assertEquals("该排班已停诊", mapper.readTree(doOrder("SCH102", "PT1021", "P0008", "周八", "3", "G10000008")).get("errormsg").asText());
		exec("update his.yy_schedule set valid_flag = 1 where schedule_id = 'SCH102'");
		// Twenty minutes back puts both orders past the 15-minute limit that CancelExpireOrder
		// applies.
		exec("update outp_reserve_list set reserve_date = sysdate - interval 20 minute where reserve_id = '" + id + "' or patientid = 'P0008'");
		assertEquals("销号调度执行完毕", call("ReserveService", "CancelExpireOrder").get("errormsg").asText());
		assertEquals("4/系统过15分钟取消", db("select reserve_status || '/' || cancel_reason from outp_reserve_list where reserve_id = '" + id + "'"));
		assertEquals("4/系统过15分钟取消", db("select reserve_status || '/' || cancel_reason from outp_reserve_list where patientid = 'P0008'"));
		// The counts of PT1013 are back to their value before the hold.
		assertEquals(before, nums("PT1013"));
	}

	// The checks of the booking path: a missing mobile, a full and a stopped schedule, a lock check without id.
	@Test
	public void bookingChecks() throws Exception {
		// A body with no reserveMobile fails the mobile check.
		JsonNode out = call("ReserveService", "doOrder", auth(), "{\"hospitalId\":\"1001\",\"scheduleId\":\"SCH101\"}");
		assertEquals("入参手机号码不能为空！", out.get("errormsg").asText());
		// SCH103 and SCH104 are booked with an empty part time id; one is full and the other
		// stopped, and each answer mentions the empty part time id.
		assertEquals("此号已约满,分时ID为空", mapper.readTree(doOrder("SCH103", "", "P0009", "孙九", "3", "G9")).get("errormsg").asText());
		assertEquals("此号停号,分时ID为空", mapper.readTree(doOrder("SCH104", "", "P0009", "孙九", "3", "G9")).get("errormsg").asText());
		assertEquals("入参订单编号不能为空！", call("ReserveService", "checkLock", auth(), "{}").get("errormsg").asText());
		// paymentCode 3 is outside the accepted 0 and 1; with 0, order id 1 is reported as
		// missing.
		out = call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"1\",\"paymentCode\":\"3\"}");
		assertEquals("支付方式有误 0表示不支付 1表示支付", out.get("errormsg").asText());
		assertEquals("订单ID不存在！", call("ReserveService", "confirmOrder", auth(), "{\"orderid\":\"1\",\"paymentCode\":\"0\"}").get("errormsg").asText());
		out = call("ReserveService", "SetOrderCheckIn", auth(), "{\"Hospitalid\":\"1001\",\"OrderId\":\"1\"}");
		assertEquals("入参是否支付标记不能为空！", out.get("errormsg").asText());
	}
}
