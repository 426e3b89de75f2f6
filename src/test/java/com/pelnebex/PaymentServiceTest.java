/*
 * Drives the PaymentService calls for outpatient bills: listing and detailing unpaid bills,
 * locking and pre-settling them, paying by several methods, paying together with blood tubes, and
 * the refusals. Before all tests, sams.SamsServer on port 8086 and bloodtube.BloodTubeServer on
 * port 8087 are started. The helpers prepend the AuthInfo, fetch a patient's unpaid bills and
 * rebuild the billGuid and billMoney array that a caller sends back. listed() tells whether a flow
 * number is still among the unpaid bills. Payments remove seeded bills for good, so each test pays
 * different flows and a rerun needs the data reloaded.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Outpatient bills and their payment (PaymentService) against the HIS stand-in (stubs/his/payment.sql), as bin/db loads it. */
public class PaymentServiceTest extends HostCase {

	@BeforeAll
	public static void servers() throws Exception {
		// Started once for the whole class, before the first test.
		sams.SamsServer.start(8086);
		bloodtube.BloodTubeServer.start(8087);
	}

	/**
	 * Shifts the given arguments one place right so auth() always comes first in the argument
	 * array.
	 */
	private static JsonNode pay(String method, String... in) throws Exception {
		String[] args = new String[in.length + 1];
		args[0] = auth();
		System.arraycopy(in, 0, args, 1, in.length);
		return call("PaymentService", method, args);
	}

	/** The unpaid bills of a patient. */
	private static JsonNode bills(String patient) throws Exception {
		// Answers the billInfo node, which is null when the answer has no such field; listed()
		// allows for that.
		return pay("OutpatientPayGetBills", "{\"hospitalID\":\"1001\",\"patientID\":\"" + patient + "\"}").get("billInfo");
	}

	/** The listed bills of the given flow numbers, as a caller sends them back (guid and money). */
	private static String pick(JsonNode bills, String... flows) {
		// The outer loop runs over the requested flows, so the array follows the order asked; a
		// flow not in the list is skipped. For F2001 and F2002 the result is one array with two
		// objects.
		StringBuilder sb = new StringBuilder();
		for (String f : flows)
			for (JsonNode b : bills)
				if (f.equals(b.get("flowNo").asText()))
					sb.append(sb.length() == 0 ? "[" : ",").append("{\"billGuid\":\"").append(b.get("billGuid").asText())
							.append("\",\"billMoney\":\"").append(b.get("billMoney").asText()).append("\"}");
		// The first object was opened with '[' and later ones joined with ','; this closes the
		// array.
		return sb.append("]").toString();
	}

	private static boolean listed(String patient, String flow) throws Exception {
		JsonNode list = bills(patient);
		// Looks for the quoted flow number anywhere in the serialized list, so any field whose
		// value is exactly that string counts as a hit.
		return list != null && list.toString().contains("\"" + flow + "\"");
	}

	/** Bills of a registration, the items of one, prescription items, diagnosis. */
	@Test
	public void billsAndDetails() throws Exception {
		JsonNode out = pay("OutpatientPayGetBillsByRegisterInfo", "{\"hospitalID\":\"1001\",\"patientID\":\"P0001\",\"orderNo\":\"RG1001\"}");
		assertEquals("1", out.get("rc").asText());
		// The regex reduces the one-element array to the value of its billGuid.
		String guid = pick(out.get("billInfo"), "F1003").replaceAll(".*\"billGuid\":\"([^\"]*)\".*", "$1");
		out = pay("OutpatientPayGetBillsDetil", "{\"hospitalID\":\"1001\",\"patientID\":\"P0001\",\"billInfo\":{\"billGuid\":\"" + guid + "\"}}");
		assertEquals("胸部正位片", out.get("billDetailInfos").get(0).get("costName").asText());
		out = pay("GetItemDetails", "{\"PatientID\":\"P0001\",\"BillNum\":\"F1001\"}");
		assertEquals(2, out.get("billItemInfo").size());
		assertEquals("37.00", out.get("billItemInfo").get(0).get("fyje").asText());
		out = pay("GetDiagnosticMessage", "{\"PatientID\":\"P0001\"}");
		assertEquals("急性上呼吸道感染", out.get("diagnosticMessage").get("jzzd").asText());
	}

	/** Lock the bills, pre-settle two of them, unlock; another channel cannot lock them meanwhile. */
	@Test
	public void lockAndPrepare() throws Exception {
		// operType 0 locks P0004's bills for channel TEST01.
		assertEquals("1", pay("LockPayBills", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"source\":\"TEST01\",\"operType\":\"0\"}").get("rc").asText());
		JsonNode out = pay("LockPayBills", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"source\":\"KIOSK9\",\"operType\":\"0\"}");
		// A lock by a second channel is refused, and the message names the channel holding the
		// lock.
		assertEquals("-1", out.get("rc").asText());
		assertEquals("单据已被渠道TEST01锁定", out.get("errormsg").asText());
		out = pay("PayBillsSettlementPrepare", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"billInfos\":[{\"flowNo\":\"F4001\"},{\"flowNo\":\"F4002\"}]}");
		// The pre-settled amount of flows F4001 and F4002 together.
		assertEquals("78.00", out.get("amount").asText());
		// operType 1 from the holding channel releases the lock, so P0004's bills are payable
		// again in the other tests.
		assertEquals("1", pay("LockPayBills", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"source\":\"TEST01\",\"operType\":\"1\"}").get("rc").asText());
	}

	/** Pay two bills; they leave the unpaid bills, the batch checks as paid, paying them again is refused. */
	@Test
	public void payBills() throws Exception {
		String in = "{\"hospitalID\":\"1001\",\"patientId\":\"P0002\",\"billInfo\":" + pick(bills("P0002"), "F2001", "F2002")
				+ ",\"pubpaymentinfo\":{\"amount\":\"89.40\",\"payId\":\"WX0001\",\"out_trade_no\":\"OT0001\",\"paytype\":\"7\",\"payCode\":\"7\"}}";
		JsonNode out = pay("OutpatientPayExecute", in);
		assertEquals("1", out.get("rc").asText());
		String batch = out.get("payTiketInfo").get("payBatchNO").asText();
		// The paid receipt's flow number starts with R.
		assertTrue(out.get("payTiketInfo").get("payFlowNO").asText().startsWith("R"));
		assertTrue(!listed("P0002", "F2001") && !listed("P0002", "F2002"));
		// The billInfo array is cut back out of the payment request by the regex, which takes the
		// bracketed part after billInfo (it holds no ']' inside). The batch check is then sent for
		// the same bills.
		out = pay("OutpatientPayPayBillsChecking", "{\"hospitalID\":\"1001\",\"patientID\":\"P0002\",\"PayBatchNO\":\"" + batch
				+ "\",\"billInfo\":" + in.replaceAll(".*\"billInfo\":(\\[[^]]*\\]).*", "$1") + "}");
		assertEquals("1", out.get("rc").asText());
		// The same bills with a new payId: they are paid already, so the HIS write of the
		// transaction fails and that message comes back.
		assertEquals("HIS门诊缴费，写交易信息失败！", pay("OutpatientPayExecute", in.replace("WX0001", "WX0002")).get("errormsg").asText());
	}

	/** Medical card (from the card balance), stored-value account and insurance payments. */
	@Test
	public void payByCardAccountAndInsurance() throws Exception {
		// Paid from the medical card balance; payAmount is a JSON number here, not a string.
		JsonNode out = pay("OutpatientMedCardPayExecute", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"medicalCardNo\":\"110101200803150044\","
				+ "\"payAmount\":12.00,\"payCode\":\"MedCard\",\"billInfo\":" + pick(bills("P0004"), "F4001") + "}");
		assertEquals("1", out.get("rc").asText());
		out = pay("OutpatientSamsPayExecute", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\",\"medicalCardNo\":\"100001\","
				+ "\"payAmount\":45.50,\"payCode\":\"Sams\",\"billInfo\":" + pick(bills("P0001"), "F1001") + "}");
		assertEquals("1", out.get("rc").asText());
		// Insurance payment with paytype 57: YBAmount 20.00 plus OutOfPocketAmount 10.00 make the
		// 30.00 amount.
		out = pay("OutpatientYbPayExecute", "{\"hospitalID\":\"1001\",\"patientId\":\"P0003\",\"cardNO\":\"200003\",\"cardType\":2,\"YbMsg\":\"YB\",\"JZLB\":\"11\","
				+ "\"billInfo\":" + pick(bills("P0003"), "F3001") + ",\"pubpaymentinfo\":{\"amount\":\"30.00\",\"payId\":\"WX0003\",\"YbId\":\"YB0003\","
				+ "\"out_trade_no\":\"OT0003\",\"paytype\":\"57\",\"payCode\":\"7\",\"ChargeType\":\"3\",\"YBAmount\":\"20.00\",\"OutOfPocketAmount\":\"10.00\"}}");
		assertEquals("1", out.get("rc").asText());
		assertTrue(!listed("P0004", "F4001") && !listed("P0001", "F1001") && !listed("P0003", "F3001"));
	}

	/** A lab bill takes a blood tube; bill, tube and drawing fee paid together, by WeChat (with its receipt) or by medical card. */
	@Test
	public void billsWithBloodTubes() throws Exception {
		// The answer is discarded; only the call's effect on the platform matters before the tubes
		// are asked for.
		call("GeneralService", "GetPatientInfo", auth(), "{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"100001\"}}"); // the kiosk reads the card first
		JsonNode out = pay("OutpatientPayGetBillsAndBloodTube", "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\",\"billInfo\":" + pick(bills("P0001"), "F1002") + "}");
		JsonNode tube = out.get("changeTempTubeInfo").get(0);
		assertEquals("EDTA", tube.get("CanalType").asText());
		assertEquals("1.00", tube.get("Amount").asText());
		String in = "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\",\"billInfo\":" + pick(out.get("billInfo"), "F1002")
				+ ",\"pubpaymentinfo\":{\"amount\":\"126.00\",\"payId\":\"WX0004\",\"out_trade_no\":\"OT0004\",\"paytype\":\"7\",\"payCode\":\"7\"}}";
		// The second argument is the tube list. Here the tube fee is lowered from 1.00 to 0.50 and
		// the total by the same 0.50, so the total stays consistent. The refusal therefore comes
		// from the tube check, naming tube type, tube fee and drawing fee.
		JsonNode bad = pay("OutpatientPayAndBloodTubeExecute", in.replace("126.00", "125.50"), out.get("changeTempTubeInfo").toString().replace("\"1.00\"", "\"0.50\""));
		assertEquals("单据F1002的采血管应为EDTA，管费1.00，采血费5.00", bad.get("errormsg").asText());
		// The unchanged request and tube list are accepted.
		JsonNode paid = pay("OutpatientPayAndBloodTubeExecute", in, out.get("changeTempTubeInfo").toString());
		assertEquals("1", paid.get("rc").asText());
		// The receipt is stored under the out_trade_no OT0004 and contains the paid flow number.
		assertTrue(db("select printcontent from reprint_ticket_cloud where cardno = 'OT0004'").contains(paid.get("payTiketInfo").get("payFlowNO").asText()));
		assertTrue(!listed("P0001", "F1002"));

		out = pay("OutpatientPayGetBillsAndBloodTube", "{\"hospitalID\":\"1001\",\"patientId\":\"P0004\",\"billInfo\":" + pick(bills("P0004"), "F4002") + "}");
		assertEquals("SST", out.get("changeTempTubeInfo").get(0).get("CanalType").asText());
		// Medical card payment of bill plus tube in one call; the tube list is again the second
		// argument.
		out = pay("OutpatientPayAndBloodTubeExecuteByMedicalCard", "{\"hospitalId\":\"1001\",\"patientId\":\"P0004\",\"medicalCardNo\":\"110101200803150044\","
				+ "\"payAmount\":72.50,\"payCode\":\"MedCard\",\"billInfo\":" + pick(out.get("billInfo"), "F4002") + "}", out.get("changeTempTubeInfo").toString());
		assertEquals("1", out.get("rc").asText());
	}

	/** The checks the payment calls rest on: required fields, the pay code, an amount that does not match the bills, an unknown patient. */
	@Test
	public void refusals() throws Exception {
		assertEquals("入参患者ID不能为空！", pay("OutpatientPayGetBills", "{\"hospitalID\":\"1001\"}").get("errormsg").asText());
		// A payCode other than the medical card one is refused as a wrong payment method.
		assertEquals("入参支付方式错误！", pay("OutpatientMedCardPayExecute", "{\"hospitalId\":\"1001\",\"patientId\":\"P0001\","
				+ "\"medicalCardNo\":\"100001\",\"payAmount\":80.00,\"payCode\":\"Cash\",\"billInfo\":[{}]}").get("errormsg").asText());
		JsonNode out = pay("OutpatientPayExecute", "{\"hospitalID\":\"1001\",\"patientId\":\"P0001\",\"billInfo\":" + pick(bills("P0001"), "F1003")
				+ ",\"pubpaymentinfo\":{\"amount\":\"8.00\",\"payId\":\"WX0005\",\"out_trade_no\":\"OT0005\",\"paytype\":\"7\",\"payCode\":\"7\"}}");
		// 8.00 does not match bill F1003, so the payment is refused, and the next line confirms
		// the bill is still unpaid.
		assertEquals("缴费金额不正确", out.get("errormsg").asText());
		assertTrue(listed("P0001", "F1003"));
		// An unknown patient has no diagnosis, so the call fails.
		assertEquals("获取诊断信息失败!", pay("GetDiagnosticMessage", "{\"PatientID\":\"P9999\"}").get("errormsg").asText());
	}
}
