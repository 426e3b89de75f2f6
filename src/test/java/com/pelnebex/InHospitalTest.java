/*
 * Checks inpatient prepayment (InHospitalPayService), inpatient bill printing
 * (InHospitalPrintService) and outpatient bill printing (OutPatientPrintService) against the
 * seeded demo rows. Prepayments are checked by reading hosBalance before and after through
 * inHospitalGetPatientInfo. This makes the balance tests independent of earlier runs, while each
 * run still adds to patient Z0001's balance. Print tests chain calls: a master list is read first
 * and its guid is fed to the detail call. The fails helper asserts rc -1 together with the exact
 * error message.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/** Inpatient prepayment, inpatient print, outpatient print (demo data: stubs/his/inhospital.sql). */
public class InHospitalTest extends HostCase {

	/**
	 * Every prepayment call carries the test channel's AuthInfo as first argument, followed by the
	 * one JSON request object.
	 */
	private static JsonNode pay(String method, String json) throws Exception {
		return call("InHospitalPayService", method, auth(), json);
	}

	/**
	 * Builds an inHospitalPayment request: hosCardNo carries the inpatient number, patient P0001,
	 * pay type and code 7; out_trade_no is the payId prefixed with O, so distinct payIds give
	 * distinct trade numbers.
	 */
	private static String payment(String hosCardNo, String amount, String payId) {
		return "{\"hospitalid\":\"1001\",\"hosCardNo\":\"" + hosCardNo + "\",\"hosPatientID\":\"P0001\",\"pubpaymentinfo\":{\"paytype\":\"7\","
				+ "\"payCode\":\"7\",\"amount\":\"" + amount + "\",\"payId\":\"" + payId + "\",\"out_trade_no\":\"O" + payId + "\"}}";
	}

	/**
	 * Asserts rc 1 before reading the balance, so a failed lookup reports the whole answer instead
	 * of failing on a missing patientInfo node.
	 */
	private static BigDecimal balance(String inHosNo) throws Exception {
		JsonNode out = pay("inHospitalGetPatientInfo", "{\"hospitalid\":\"1001\",\"cardType\":\"1\",\"queryCode\":\"" + inHosNo + "\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		return new BigDecimal(out.get("patientInfo").get("hosBalance").asText());
	}

	/**
	 * The answer is passed as the assertion message so a mismatch shows what actually came back.
	 */
	private static void fails(JsonNode out, String message) {
		assertEquals("-1", out.get("rc").asText(), out.toString());
		assertEquals(message, out.get("errormsg").asText());
	}

	@Test
	public void inpatientPrepayment() throws Exception {
		BigDecimal before = balance("Z0001");
		// System.nanoTime() keeps the payId unique across runs on the same database.
		JsonNode out = pay("inHospitalPayment", payment("Z0001", "100.00", "H1P" + System.nanoTime()));
		assertEquals("1", out.get("rc").asText(), out.toString());
		assertTrue(out.get("payFlowNO").asText().startsWith("YJ"));
		// BigDecimal.equals also compares scale, so this holds only when hosBalance comes back
		// with two decimals like 100.00; a balance of 200.00 must read 300.00 afterwards.
		assertEquals(before.add(new BigDecimal("100.00")), balance("Z0001"));
		String ref = "H1C" + System.nanoTime();
		// A charge with transType 2 raises the balance by its amount too; after the 100.00 payment
		// and this 50 the balance is 150.00 above the start.
		out = pay("inHospitalCharge", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"amount\":\"50\",\"transType\":\"2\",\"bankFlowNo\":\"B1\",\"referNum\":\"" + ref + "\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		// The charge is found by its referNum, which is stored in ext1; its isua flag must be 0.
		assertEquals("0", db("select isua from yyjs_masterrecord where ext1 = '" + ref + "'"));
		assertEquals(before.add(new BigDecimal("150.00")), balance("Z0001"));
	}

	@Test
	public void prepaymentChecks() throws Exception {
		fails(pay("inHospitalGetPatientInfo", "{\"hospitalid\":\"1001\",\"cardType\":\"1\",\"queryCode\":\"Z9999\"}"), "获取住院患者信息失败！");
		fails(pay("inHospitalPayment", payment("", "10", "H1E1")), "住院号码不能为空！");
		fails(pay("inHospitalPayment", payment("Z0001", "ten", "H1E2")), "缴费失败，支付金额不是数字！");
		BigDecimal before = balance("Z0002");
		// Z0002's payment is refused by the HIS; reading the balance again shows nothing was
		// booked.
		fails(pay("inHospitalPayment", payment("Z0002", "10", "H1E3")), "HIS住院缴费失败!!!");
		assertEquals(before, balance("Z0002"));
		fails(pay("inHospitalCharge", "{\"hospitalId\":\"1001\",\"amount\":\"50\",\"transType\":\"2\"}"), "患者ID不能为空！");
		// Without transType the charge is refused before the patient is looked up.
		fails(pay("inHospitalCharge", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"amount\":\"50\"}"), "交易类型为空");
		fails(pay("inHospitalCharge", "{\"hospitalId\":\"1001\",\"patientId\":\"P0009\",\"amount\":\"50\",\"transType\":\"0\"}"),
				"HIS中未找到P0009的住院记录");
	}

	@Test
	public void inpatientPrint() throws Exception {
		JsonNode out = call("InHospitalPrintService", "InHospitalPrintGetMasterInfo", auth(),
				"{\"hospitalID\":\"1001\",\"codeNum\":\"100001\",\"codeType\":\"1\",\"inOutHosType\":\"2\"}");
		assertEquals("1", out.get("rc").asText(), out.toString());
		JsonNode master = out.get("inHospitalPrintMasterInfo").get(0);
		assertEquals("Z0001", master.get("inHosNum").asText());
		assertEquals(835.5, master.get("totalAmount").asDouble());
		// Balance is payTotalAmount minus the 835.5 total, e.g. 1000.0 paid gives 164.5; the
		// tolerance absorbs double rounding.
		assertEquals(master.get("payTotalAmount").asDouble() - 835.5, master.get("hosBalance").asDouble(), 0.001);
		// Details are looked up by the guid of the master row just read, so this call depends on
		// the one above.
		out = call("InHospitalPrintService", "InHospitalPrintGetDetailInfo", auth(),
				"{\"hospitalID\":\"1001\",\"guid\":\"" + master.get("guid").asText() + "\",\"InOutHosType\":\"2\"}");
		// The answer's array key is spelled nHospitalPrintDetailInfo, and the tests read it under
		// that name.
		assertEquals(3, out.get("nHospitalPrintDetailInfo").size(), out.toString());
		out = call("InHospitalPrintService", "InHospitalPrintGetDetailInfoExt", auth(),
				"{\"hospitalID\":\"1001\",\"InHosNum\":\"Z0001\",\"startDate\":\"2026-12-02\",\"endDate\":\"2026-12-03\"}");
		// The two-day range returns two lines; the second must be the named examination.
		assertEquals("心脏彩超", out.get("nHospitalPrintDetailInfo").get(1).get("itemName").asText(), out.toString());
		assertEquals(2, out.get("nHospitalPrintDetailInfo").size());
		out = call("InHospitalPrintService", "InHospitalCostGetList", auth(), "{\"HospitalId\":\"1001\",\"CodeNum\":\"Z0002\",\"CodeType\":\"1\"}");
		// The first cost entry of Z0002 carries the prepayment number in tranMth and its amount in
		// tranAmount.
		assertEquals("YJ00000002", out.get("costgetlistinfo").get(0).get("tranMth").asText(), out.toString());
		assertEquals("3000.00", out.get("costgetlistinfo").get(0).get("tranAmount").asText());
	}

	@Test
	public void inpatientPrintChecks() throws Exception {
		fails(call("InHospitalPrintService", "InHospitalPrintGetMasterInfo", auth(), "{\"hospitalID\":\"1001\",\"codeType\":\"1\"}"),
				"入参查询号码不能为空！");
		// An inpatient number with no master rows gives the list failure rather than an empty
		// list.
		fails(call("InHospitalPrintService", "InHospitalPrintGetMasterInfo", auth(), "{\"hospitalID\":\"1001\",\"codeNum\":\"Z9999\",\"codeType\":\"1\"}"),
				"获取住院清单主列表信息失败！");
		fails(call("InHospitalPrintService", "InHospitalPrintGetDetailInfoExt", auth(), "{\"hospitalID\":\"1001\"}"), "入参查询号码不能为空！");
	}

	@Test
	public void outpatientPrint() throws Exception {
		JsonNode out = call("OutPatientPrintService", "outPatientPrintGetMasterInfo", auth(),
				"{\"hospitalID\":\"1001\",\"queryCode\":\"100001\",\"codeType\":\"1\"}");
		// Card 100001 has two outpatient receipts; the first is R0001 totalling 80.00.
		assertEquals(2, out.get("outpatientPrintMasterInfos").size(), out.toString());
		JsonNode master = out.get("outpatientPrintMasterInfos").get(0);
		assertEquals("R0001", master.get("rcptNo").asText());
		assertEquals("80.00", master.get("totalCost").asText());
		// The method name is spelled outPatientPrintGetDetailnfo exactly as the service dispatches
		// it.
		out = call("OutPatientPrintService", "outPatientPrintGetDetailnfo", auth(),
				"{\"hospitalId\":\"1001\",\"guid\":\"" + master.get("guid").asText() + "\"}");
		assertEquals("阿莫西林胶囊", out.get("outpatientPrintDetailInfos").get(0).get("billName").asText(), out.toString());
		assertEquals(2, out.get("outpatientPrintDetailInfos").size());
		out = call("OutPatientPrintService", "outPatientPrintGetDetailnfoExt", auth(),
				"{\"hospitalId\":\"1001\",\"queryCode\":\"100001\",\"patientId\":\"P0001\",\"startTime\":\"2026-12-08\",\"endTime\":\"2026-12-31\"}");
		assertEquals("清创缝合", out.get("outpatientPrintDetailInfos").get(0).get("billName").asText(), out.toString());
		// Cost details are looked up by patientCode alone, without a card number.
		out = call("OutPatientPrintService", "outPatientGetCostDetailInfo", auth(), "{\"hospitalId\":\"1001\",\"patientCode\":\"P0002\"}");
		assertEquals("22.00", out.get("outpatientPrintDetailInfos").get(0).get("amount").asText(), out.toString());
	}

	@Test
	public void outpatientPrintChecks() throws Exception {
		fails(call("OutPatientPrintService", "outPatientPrintGetMasterInfo", auth(), "{\"hospitalID\":\"1001\",\"codeType\":\"1\"}"),
				"入参查询号码不能为空！");
		fails(call("OutPatientPrintService", "outPatientPrintGetMasterInfo", auth(), "{\"hospitalID\":\"1001\",\"queryCode\":\"999\"}"),
				"获取门诊清单信息失败！");
		// A query code without patientId is refused as incorrect patient information.
		fails(call("OutPatientPrintService", "outPatientPrintGetDetailnfoExt", auth(), "{\"hospitalId\":\"1001\",\"queryCode\":\"100001\"}"),
				"患者信息不正确！");
		fails(call("OutPatientPrintService", "outPatientGetCostDetailInfo", auth(), "{\"hospitalId\":\"1001\"}"), "入参患者id不能为空！");
	}
}
