/*
 * Exercises the GeneralService calls through HostCase.call: patient lookup by card, address
 * update, database server time, card type lists with a cache refresh, transaction records and
 * business status queries. Each call sends the test channel's AuthInfo from auth() as its first
 * argument and checks the rc, errormsg or data fields of the answer. The card-type test writes
 * straight to the platform database. The new name only shows after refreshCache, so that call must
 * come between the write and the check. A finally block restores the row and the cache, so later
 * tests and reruns see the seeded value.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

public class GeneralServiceTest extends HostCase {

	/**
	 * Same database as HostCase.DB; here it is used only to edit the mapping rows behind
	 * GetCardTypeInfos.
	 */
	private static final String PLATFORM = "jdbc:mariadb://127.0.0.1:3307/pelnebex?user=root&password=";

	@Test
	public void patientByCard() throws Exception {
		JsonNode out = call("GeneralService", "GetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"100001\"}}");
		assertEquals("1", out.get("rc").asText());
		assertEquals("张三", out.get("info").get("patientName").asText());
	}

	@Test
	public void channelAndCardChecks() throws Exception {
		JsonNode out = call("GeneralService", "GetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"\"}}");
		assertEquals("入参卡号不能为空！", out.get("errormsg").asText());
		// A source not configured as a channel is refused with an authentication message that
		// embeds the source code in brackets.
		out = call("GeneralService", "GetPatientInfo", "{\"source\":\"NOSUCH\",\"ip\":\"127.0.0.1\",\"platformId\":\"1\"}",
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"100001\"}}");
		assertEquals("（NOSUCH）鉴权失败01", out.get("errormsg").asText());
		out = call("GeneralService", "GetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"999999\"}}");
		assertEquals("获取患者信息失败", out.get("errormsg").asText());
	}

	@Test
	public void updatePatient() throws Exception {
		JsonNode out = call("GeneralService", "UpdatePatientInfo", auth(),
				"{\"cardType\":2,\"cardNO\":\"200003\",\"address\":\"北京市朝阳区新址\"}");
		assertEquals("1", out.get("rc").asText());
		out = call("GeneralService", "GetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"2\",\"number\":\"200003\"}}");
		assertEquals("北京市朝阳区新址", out.get("info").get("address").asText());
		// The same card number with card type 1 instead of 2 finds no patient, so the lookup
		// matches type and number together.
		out = call("GeneralService", "UpdatePatientInfo", auth(), "{\"cardType\":1,\"cardNO\":\"200003\",\"address\":\"x\"}");
		assertEquals("HIS中未找到卡号200003的患者", out.get("errormsg").asText());
	}

	@Test
	public void hisTime() throws Exception {
		JsonNode out = call("GeneralService", "GetDBServerTime", auth());
		assertEquals("1", out.get("rc").asText());
		// Parses the answer in the same pattern it is sent in; the check allows 600000 ms (ten
		// minutes) either way between the database clock and this JVM's clock.
		long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(out.get("value").asText()).getTime();
		assertTrue(Math.abs(t - System.currentTimeMillis()) < 600000, out.toString());
	}

	@Test
	public void cardTypesAndCacheRefresh() throws Exception {
		// The single argument is a JSON string naming the mapping group, hence the quotes inside
		// the Java string.
		JsonNode out = call("GeneralService", "GetCardTypeInfos", auth(), "\"cardTypeInfos\"");
		assertEquals("1", out.get("rc").asText());
		assertEquals(3, out.get("cardType").size());
		assertEquals("医保卡", out.get("cardType").get(1).get("cardName").asText());
		try (Connection c = DriverManager.getConnection(PLATFORM)) {
			c.createStatement().execute("UPDATE power_value_mapping SET vm_des = '社保卡' WHERE vm = 'cardTypeInfos' AND org_value = '2'");
			try {
				// Right after the UPDATE the old name is still answered, which shows the list
				// comes from a cache and not from the table on each call.
				out = call("GeneralService", "GetCardTypeInfos", auth(), "\"cardTypeInfos\"");
				assertEquals("医保卡", out.get("cardType").get(1).get("cardName").asText());
				assertEquals(1, call("GeneralService", "refreshCache").get("rc").asInt());
				out = call("GeneralService", "GetCardTypeInfos", auth(), "\"cardTypeInfos\"");
				assertEquals("社保卡", out.get("cardType").get(1).get("cardName").asText());
			} finally {
				c.createStatement().execute("UPDATE power_value_mapping SET vm_des = '医保卡' WHERE vm = 'cardTypeInfos' AND org_value = '2'");
				call("GeneralService", "refreshCache");
			}
		}
		// A mapping group with no rows answers rc -1.
		assertEquals("-1", call("GeneralService", "GetCardTypeInfos", auth(), "\"NOSUCH\"").get("rc").asText());
	}

	@Test
	public void tranRecordsAndBusQuery() throws Exception {
		JsonNode out = call("GeneralService", "GetTranRecord", auth(),
				"{\"startTime\":\"2026-01-05 00:00:00\",\"endTime\":\"2026-01-05 23:59:59\"}");
		assertEquals("1", out.get("rc").asText());
		// The one-day range holds two records; get(1) is the second of them in answer order.
		assertEquals(2, out.get("detailOutInfo").size());
		assertEquals("118.50", out.get("detailOutInfo").get(1).get("amount").asText());
		assertEquals("入参结束时间不能为空！", call("GeneralService", "GetTranRecord", auth(),
				"{\"startTime\":\"2026-01-05 00:00:00\"}").get("errormsg").asText());
		out = call("GeneralService", "GetBusQuery", auth(), "{\"hospitalId\":\"1001\",\"busCode\":\"2\",\"payId\":\"PAY20260101002\"}");
		assertEquals("1", out.get("bizState").asText());
		assertEquals("R000102", out.get("reptNum").asText());
		// The same payId under busCode 1 is not found, so the business code takes part in the
		// match.
		out = call("GeneralService", "GetBusQuery", auth(), "{\"hospitalId\":\"1001\",\"busCode\":\"1\",\"payId\":\"PAY20260101002\"}");
		assertEquals("HIS中未找到支付IDPAY20260101002的业务", out.get("errormsg").asText());
		assertEquals("入参第三方支付ID不能为空！", call("GeneralService", "GetBusQuery", auth(),
				"{\"hospitalId\":\"1001\",\"busCode\":\"1\"}").get("errormsg").asText());
	}
}
