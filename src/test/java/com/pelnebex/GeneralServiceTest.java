package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

public class GeneralServiceTest extends HostCase {

	@Test
	public void patientByCard() throws Exception {
		JsonNode out = call("GeneralService", "GetPatientInfo", auth(),
				"{\"hospitalID\":\"1001\",\"cardininfo\":{\"cardType\":\"1\",\"number\":\"100001\"}}");
		assertEquals("1", out.get("rc").asText());
		assertEquals("张三", out.get("info").get("patientName").asText());
	}
}
