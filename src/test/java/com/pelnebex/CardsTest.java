/*
 * JUnit 5 tests that drive the card-selling, signing, top-up and stored-value services through the
 * host and check both the answers and database rows. They use call, auth, mapper and db from
 * HostCase and start the stored-value account server on port 8086 before any test runs. RUN gives
 * each run fresh card, patient and order numbers, so sales and signings do not collide with
 * earlier runs against the same database. samsWithdraw instead uses a fixed order and expects
 * fixed balances, so it needs that account in its starting state.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Selling cards, bank-card signing, medical card top-up and the stored-value account against the HIS
 * stand-in stubs/his/cards.sql and the stored-value account server stand-in sams.SamsServer.
 */
public class CardsTest extends HostCase {
	/**
	 * The remainder keeps the last eight digits of the clock, e.g. 1700001234567 gives 1234567;
	 * values repeat about every 27.8 hours.
	 */
	static final String RUN = String.valueOf(System.currentTimeMillis() % 100000000);

	@BeforeAll
	static void sams() throws Exception {
		// Runs once for the class, before any test; port 8086 must be free.
		sams.SamsServer.start(8086);
	}

	/**
	 * Looks up a patient at hospital 1001 by card type and number and returns the whole answer as
	 * JSON text.
	 */
	static String patient(String cardType, String cardNo) throws Exception {
		return call("GeneralService", "GetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"" + cardType + "\",\"number\":\"" + cardNo + "\"}}").toString();
	}

	static double balance(String cardNo) throws Exception {
		// Uses card type "1"; get returns null for a missing key, so an answer without info throws
		// NullPointerException here.
		return mapper.readTree(patient("1", cardNo)).get("info").get("balance").asDouble();
	}

	@Test // Check, sell, the patient lookup finds the card; the same ID card can't have a second one
	public void sellCard() throws Exception {
		// One body serves both the check and the sale; Gender "2" must come back as the female sex
		// text, and Amount 20 as the opening balance.
		String sale = "{\"hospitalID\":\"1001\",\"PatientId\":\"T" + RUN + "\",\"CardNO\":\"S" + RUN + "\",\"IDCardNum\":\"ID" + RUN
				+ "\",\"PatientName\":\"孙七\",\"Gender\":\"2\",\"Birthday\":\"1990-01-01\",\"Amount\":20}";
		assertEquals("可以发卡", call("SellCardService", "SellMedicalCardChecking", auth(), sale).get("errormsg").asText());
		JsonNode sold = call("SellCardService", "SellMedicalCard", auth(), sale);
		assertEquals("1", sold.get("rc").asText(), sold.toString());
		JsonNode info = mapper.readTree(patient("1", "S" + RUN)).get("info");
		assertEquals("T" + RUN, info.get("patientID").asText());
		assertEquals("女", info.get("patientSex").asText());
		assertEquals(20, info.get("balance").asDouble(), 0.001);
		// Only the card and patient numbers change and the ID-card number stays, so the check must
		// refuse and name the card already issued.
		JsonNode again = call("SellCardService", "SellMedicalCardChecking", auth(), sale.replace("S" + RUN, "X" + RUN).replace("T" + RUN, "U" + RUN));
		assertEquals("该证件已办理就诊卡S" + RUN, again.get("errormsg").asText());
		// Emptying the patient id must trip the empty patient-number check.
		assertEquals("入参患者编号不能为空！", call("SellCardService", "SellMedicalCardChecking", auth(),
				sale.replace("T" + RUN, "")).get("errormsg").asText());
	}

	@Test // An unsigned card, a new patient on it, its patient; a second card bound to a patient on file
	public void signCards() throws Exception {
		String card = "{\"hospitalID\":\"1001\",\"cardType\":4,\"cardNO\":\"62" + RUN + "\"}";
		// A card built from RUN has never been signed, so the check reports it unsigned.
		assertEquals("卡号62" + RUN + "未签约", call("SigningService", "CheckCardSign", auth(), card).get("errormsg").asText());
		String sign = "{\"hospitalID\":\"1001\",\"CardType\":\"4\",\"CardNO\":\"62" + RUN + "\",\"Name\":\"周八\",\"Sex\":\"男\","
				+ "\"DOB\":\"1985-02-03\",\"IDType\":\"1\",\"IDCode\":\"SIGN" + RUN + "\",\"Mobile\":\"13900000008\"}";
		// Creates a patient and signs the card; the new patient id read here must match the card's
		// lookup.
		JsonNode created = call("SigningService", "CardSignNewPatient", auth(), sign);
		assertEquals("建档成功", created.get("errormsg").asText(), created.toString());
		String id = created.get("info").get("patientID").asText();
		assertEquals(id, call("SigningService", "CardSignPatient", auth(), card).get("info").get("patientID").asText());
		assertEquals("1", call("SigningService", "CheckCardSign", auth(), card).get("rc").asText());
		// Binding a card that is already signed is refused with the check-failure message.
		assertEquals("检查卡片是否签约失败", call("SigningService", "CardSignBindPatient", auth(), sign).get("errormsg").asText());
		// The same call made with a KIOSK01 caller identity instead of auth() is refused for lack
		// of access to SigningService.
		assertEquals("没有权限访问SigningService", call("SigningService", "CardSignBindPatient", "{\"source\":\"KIOSK01\",\"ip\":\"127.0.0.1\",\"platformId\":\"1\"}",
				sign.replace("62" + RUN, "63" + RUN).replace("{", "{\"PatientID\":\"P0002\",")).get("errormsg").asText());
		// The card with the 63 prefix is new, and PatientID P0002 is put at the front of the body,
		// so it binds to that existing patient instead of creating one.
		JsonNode bound = call("SigningService", "CardSignBindPatient", auth(), sign.replace("62" + RUN, "63" + RUN).replace("{", "{\"PatientID\":\"P0002\","));
		assertEquals("李四", bound.get("info").get("patientName").asText(), bound.toString());
		assertEquals("P0002", call("SigningService", "CardSignPatient", auth(), card.replace("62" + RUN, "63" + RUN)).get("info").get("patientID").asText());
		// An empty mobile number is rejected, and so is an empty card number in the check.
		assertEquals("手机号码不能为空", call("SigningService", "CardSignNewPatient", auth(), sign.replace("13900000008", "")).get("errormsg").asText());
		assertEquals("入参卡号不能为空！", call("SigningService", "CheckCardSign", auth(), card.replace("62" + RUN, "")).get("errormsg").asText());
	}

	@Test // A top-up raises the balance and shows in the charge query; its withdrawal takes it back
	public void topUpAndWithdraw() throws Exception {
		// Works from the current balance, not a fixed one, so repeated runs on this card pass as
		// long as each top-up is withdrawn again.
		double before = balance("100002");
		// A 50.00 top-up whose payId and out_trade_no are unique to this run.
		JsonNode paid = call("MedicalCardChargeService", "ChargeMedicalCard", auth(), "{\"HospitalId\":\"1001\",\"PatientId\":\"P0002\","
				+ "\"PatientName\":\"李四\",\"MedicalCardNo\":\"100002\",\"pubpaymentinfo\":{\"paytype\":\"1\",\"payCode\":\"1\",\"amount\":\"50.00\","
				+ "\"payId\":\"C" + RUN + "\",\"out_trade_no\":\"OT" + RUN + "\",\"paydate\":\"2026-12-12 10:00:00\"}}");
		assertEquals("1", paid.get("rc").asText(), paid.toString());
		assertEquals(before + 50, balance("100002"), 0.001);
		String query = "{\"hospitalId\":\"1001\",\"medicalCardNo\":\"100002\",\"patientId\":\"P0002\"}";
		JsonNode charges = call("MedicalCardChargeService", "MedicalCardChargeQuery", auth(), query).get("detailOutInfos");
		// Takes the last charge as the one just made, which relies on the query listing charges in
		// the order they were made.
		String tranId = charges.get(charges.size() - 1).get("tranId").asText();
		// Withdraws the same 50 against that tranId and the receipt number from the top-up answer.
		String withdraw = "{\"hospitalId\":\"1001\",\"medicalCardNo\":\"100002\",\"patientId\":\"P0002\",\"patientName\":\"李四\",\"withdrawAmount\":\"50\","
				+ "\"detailOutInfos\":[{\"tranId\":\"" + tranId + "\",\"rcptNo\":\"" + paid.get("rcptNo").asText() + "\",\"payType\":\"1\"}]}";
		JsonNode back = call("MedicalCardChargeService", "MedicalCardWithdraw", auth(), withdraw);
		assertEquals("1", back.get("rc").asText(), back.toString());
		assertEquals(before, balance("100002"), 0.001);
		String batch = back.get("detailInfos").get(0).get("payBatchNo").asText();
		// The withdrawal's payBatchNo is stored as cardno in reprint_generalinfo, whose
		// printcontent JSON records the original tranId as PowerTranId.
		assertEquals(tranId, mapper.readTree(db("select printcontent from reprint_generalinfo where cardno = '" + batch + "'")).get(0).get("PowerTranId").asText());
		// A withdrawn charge drops out of the query, so there is one row fewer; path gives size 0
		// if the list is absent.
		assertEquals(charges.size() - 1, call("MedicalCardChargeService", "MedicalCardChargeQuery", auth(), query).path("detailOutInfos").size());
		// Repeating the same withdrawal must now fail with rc -1.
		assertEquals("-1", call("MedicalCardChargeService", "MedicalCardWithdraw", auth(), withdraw).get("rc").asText());
		// 100000 exceeds the balance; the expected message is built from the same double, in
		// Java's default double text.
		assertEquals("提现金额不得超过就诊卡余额" + before + "元", call("MedicalCardChargeService", "MedicalCardWithdraw", auth(),
				withdraw.replace("\"50\"", "\"100000\"")).get("errormsg").asText());
		// An unknown card number 999999 makes the top-up fail; this answer uses the key errorMsg,
		// not errormsg.
		JsonNode unknown = call("MedicalCardChargeService", "ChargeMedicalCard", auth(), "{\"HospitalId\":\"1001\",\"PatientId\":\"P0002\","
				+ "\"MedicalCardNo\":\"999999\",\"pubpaymentinfo\":{\"paytype\":\"1\",\"payCode\":\"1\",\"amount\":\"5\",\"payId\":\"D" + RUN
				+ "\",\"out_trade_no\":\"OD" + RUN + "\"}}");
		assertEquals("HIS就诊卡充值失败!!!", unknown.get("errorMsg").asText());
	}

	@Test // How a withdrawal spreads over the account's top-ups; two withdrawals from one top-up, each refunded; what is left
	public void samsWithdraw() throws Exception {
		// A request to withdraw 30 for P0003 puts the whole 30 on order SAMSDEMO0003.
		JsonNode spread = call("SamsService", "SamsPayWithQuery", auth(), "{\"hospitalId\":\"1001\",\"patientId\":\"P0003\",\"withdrawMoney\":\"30\"}");
		assertEquals("SAMSDEMO0003", spread.get("detailOutInfo").get(0).get("payOrderId").asText(), spread.toString());
		assertEquals(30, spread.get("detailOutInfo").get(0).get("retreatAmount").asDouble(), 0.001);
		String withdraw = "{\"hospitalId\":\"1001\",\"patientId\":\"P0003\",\"patientName\":\"王五\",\"userPwd\":\"123456\","
				+ "\"detailInInfos\":[{\"payOrderId\":\"SAMSDEMO0003\",\"withdrawMoney\":\"30\"}]}";
		// Each withdrawal of 30 lowers the account by 30: from 200 to 170, then to 140.
		JsonNode out = call("SamsService", "SamsPayWithdraw", auth(), withdraw);
		assertEquals("储值账户余额170.00", out.get("detailOutInfos").get(0).get("ext1").asText(), out.toString());
		out = call("SamsService", "SamsPayWithdraw", auth(), withdraw);
		assertEquals("储值账户余额140.00", out.get("detailOutInfos").get(0).get("ext1").asText(), out.toString());
		// Both refunds are recorded against the order with trantype S2, at 30.00 each.
		assertEquals("30.00,30.00", db("select group_concat(payamount) from bus_pay_inmaster where orderid = 'SAMSDEMO0003' and trantype = 'S2'"));
		// A 141 refund on the order is refused as more than the original transaction; only the end
		// of msg is checked.
		out = call("SamsService", "SamsPayWithdraw", auth(), withdraw.replace("\"30\"", "\"141\""));
		assertTrue(out.get("detailOutInfos").get(0).get("msg").asText().endsWith("交易SAMSDEMO0003的退款超过原交易金额"), out.toString());
		// The query sees 140 available, so 141 is short by 1.00.
		assertEquals("可提现金额不足，还差1.00", call("SamsService", "SamsPayWithQuery", auth(),
				"{\"hospitalId\":\"1001\",\"patientId\":\"P0003\",\"withdrawMoney\":\"141\"}").get("errormsg").asText());
	}
}
